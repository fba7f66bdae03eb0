/*
 * Declares the settings the SDK reads, plus calls to initialize, identify a user, watch single
 * flags and tear down. Other files see this interface under the FeatureFlags alias, so the sync
 * watchdog takes its timeouts from three of these properties.
 */
package com.dalrenia

import com.launchdarkly.sdk.android.FeatureFlagChangeListener

/**
 * Remote provisioning settings and feature flags of the SDK. Durations are in milliseconds unless
 * the name says otherwise; each value falls back to its default until [initialize] succeeds.
 */
interface ProvisioningManager {
    val isHalfDeviceDeactivationEnabled: Boolean
    val isDeviceReprovisionEnabled: Boolean
    val gdrPeriodicRefreshInterval: Int
    val scanDuration: Long
    /**
     * Read by the watchdog through getSyncProgressTimeout.
     */
    val syncProgressWatchdogThreshold: Long
    val isDeviceSetEnvVarsEnabled: Boolean
    val gdrFailureAutoRetryInterval: Long
    val bbnrCriticalBatteryThreshold: Int
    val isDeviceActivationFromMfgStateEnabled: Boolean
    val csvUploadFrequency: Long
    val apiEndpoint: String
    val gdrApiEndpoint: String
    val isFirmwareUpdateEnabled: Boolean
    val gcpAuthReprovisioningRole: String
    val isDeviceShippingModeEnabled: Boolean
    val isPreDeviceActivationEnabled: Boolean
    val isAuditLoggingEnabled: Boolean
    val isConnectedMode: Boolean
    val opModePassFailCriteria: ProcessingResultCriteria
    val bbnrLowBatteryThreshold: Int
    val otaBatteryThreshold: Int
    val isDeviceStartingStateEnabled: Boolean
    val isHalfDeviceActivation: Boolean
    val lastSyncTimeFetchFrequency: Long
    val isDeviceConfigurationEnabled: Boolean
    val isAvsOffload: Boolean
    /**
     * Combined with syncTimeoutBioButtonThreshold by maxOf into the overall sync timeout. For
     * example, 60000 here and 90000 for the button gives 90000. Only when both are 0 is the result
     * 0, which turns sync monitoring off.
     */
    val syncTimeoutBioStickerThreshold: Long
    val opModeStartDelay: Long
    val opModeStopTimer: Long
    val isWriteDekVerificationEnabled: Boolean
    val deviceRebootTimeoutForOta: Long
    fun destroy()
    val isGlobalApiKeyEnabled: Boolean
    val isBbnrLowBatteryNotification: Boolean
    val isDeviceFormatEnabled: Boolean
    val isBleSecurityStatus: Boolean
    val bioDeviceTypes: List<BioDeviceType>
    val disconnectionThresholdWhileReconnection: Int
    val reconnectionTimeout: Long
    val isDeviceSyncing: Boolean
    val connectionTimeout: Long
    val bioDeviceEnvironment: Int
    /**
     * The button counterpart of syncTimeoutBioStickerThreshold. Raising either one alone can
     * lengthen the overall sync timeout, since the larger of the two always wins.
     */
    val syncTimeoutBioButtonThreshold: Long
    val deviceCooldownIntervalBeforeConnecting: Long
    val rssiThreshold: Int
    val isDeviceEndingStateEnabled: Boolean
    val mode_: String
    val watchdogCheckInterval: Long
    val heartbeatPingWatchdogThreshold: Long
    val isActivationStatusCheckEnabled: Boolean
    val gdrApiEndpointImplemented: Boolean
    val rssiThresholdHospitalToHome: Int
    val isDeviceActivationEnabled: Boolean
    val heartBeatInterval: Long
    val scanInterval: Long
    val scanResultsUploadFrequency: Long
    val coolDownInterval: Long
    val isFcmSilentPushNotificationEnabled: Boolean
    val isMtuEnabled: Boolean
    val isDeviceDeactivationEnabled: Boolean
    val isInitialized: Boolean
    val rebootInterval: Int
    val deviceHistoryStorageDuration: Int
    val deviceHistoryResetInterval: Long
    val isPreHalfDeviceActivation: Boolean
    val operatingModeProcessingCriteria: OperatingModeProcessingCriteria
    val connectedModeSupportedFw: String?
    fun addFeatureFlagListener(featureFlag: String, listener: FeatureFlagChangeListener)
    /**
     * Takes the same flag name and listener pair that was passed to addFeatureFlagListener. A
     * listener registered under one flag name is matched against that name.
     */
    fun removeFeatureFlagListener(featureFlag: String, listener: FeatureFlagChangeListener)
    fun identifyUser(userId: Long)
    /**
     * Returns whether initialization succeeded. On false, every property keeps reporting its
     * fallback default.
     */
    fun initialize(): Boolean
}
