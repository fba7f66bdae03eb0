/*
 * Prunes stored event history using the configured retention in days, then tells the service that
 * the reset is complete.
 */
package com.dalrenia

import com.dalrenia.sdk.utils.ResetDeviceHistoryService

internal suspend fun ResetDeviceHistoryService.resetDeviceHistoryCoroutine() {
    val context = applicationContext
    val repo = EventHistoryRepository(context)

    val days = LaunchDarklyConfigManager.instance.deviceHistoryStorageDuration
    if (days <= 0) {
        repo.deleteAll()
    } else {
        // For example, 30 days puts the cutoff 2,592,000 seconds before now.
        val cutoffSeconds = (DeviceUtils.getNowMillis() - days * 24L * 60L * 60L * 1000L) / 1000L
        repo.deleteOlderThan(cutoffSeconds)
    }
    ResetDeviceHistoryService.completeReset(this)
}
