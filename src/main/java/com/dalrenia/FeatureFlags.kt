package com.dalrenia

/**
 * The SDK's flags ([ProvisioningManager]) as the [WatchdogMonitor] reads them: its sync timeouts,
 * in milliseconds.
 */
internal typealias FeatureFlags = ProvisioningManager

/**
 * Each call reads the flag again rather than caching it, so a changed remote value counts at the
 * next check.
 */
internal fun FeatureFlags.getSyncProgressTimeout(): Long = syncProgressWatchdogThreshold

internal fun FeatureFlags.getStickerSyncTimeout(): Long = syncTimeoutBioStickerThreshold

internal fun FeatureFlags.getButtonSyncTimeout(): Long = syncTimeoutBioButtonThreshold

/** The longest a sync of any device type may take; 0 turns sync monitoring off. */
internal fun FeatureFlags.getSyncOverallTimeout(): Long = maxOf(getStickerSyncTimeout(), getButtonSyncTimeout())
