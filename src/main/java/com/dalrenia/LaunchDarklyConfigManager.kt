/*
 * Serves typed configuration values read from LaunchDarkly feature flags, falling back to built-in
 * defaults whenever the client has not been created. The constructor builds the SDK config and an
 * anonymous evaluation context from device, app and stored user data. initialize() then creates
 * the client, and until it succeeds every property getter returns its default. Each getter calls
 * one of the typed getXxxFlag helpers, which all check isInitialized before asking the client.
 * Listener registration and user identification also act only on an initialized client, and the
 * companion keeps a single shared instance.
 */
package com.dalrenia

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.Components
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * This class manages all main things related to LaunchDarkly feature flags.
 */
class LaunchDarklyConfigManager(private val application: Application, private val scope: CoroutineScope) :
    ProvisioningManager {

    /**
     * Built once in the init block and passed to LDClient.init by initialize().
     */
    private val ldConfig: LDConfig

    /**
     * Anonymous evaluation context built in the init block; identifyUser copies it but never
     * reassigns it.
     */
    private val ldContext: LDContext

    /**
     * Resolved on first use, which happens while building the context in the init block; it throws
     * if PreferenceStore.instance is still null at that moment.
     */
    private val preferenceUtilLazy: Lazy<PreferenceStore> =
        lazy { PreferenceStore.instance ?: throw RuntimeException("PreferenceUtil is not initialized.") }
    private val deviceInfo = DeviceUtils

    override val isHalfDeviceDeactivationEnabled: Boolean
        get() = getBooleanFlag("half-device-deactivation-enabled", false)

    override val isDeviceReprovisionEnabled: Boolean
        get() = getBooleanFlag("device-reprovision-enabled", false)

    override val gdrPeriodicRefreshInterval: Int
        get() = getIntFlag(60, "gdr-periodic-refresh-interval")

    /**
     * Duration flags with inSeconds = true come back in milliseconds, so the default 65 becomes
     * 65000.
     */
    override val scanDuration: Long
        get() = getLongFlag("scan-duration", 65, true)

    override val syncProgressWatchdogThreshold: Long
        get() = getLongFlag("sync-progress-watchdog-threshold", 60, true)

    override val isDeviceSetEnvVarsEnabled: Boolean
        get() = getBooleanFlag("device-set-env-vars-enabled", false)

    override val gdrFailureAutoRetryInterval: Long
        get() = getLongFlag("gdr-failure-auto-retry-interval", 300, true)

    override val bbnrCriticalBatteryThreshold: Int
        get() = getIntFlag(10, "bbnr-critical-battery-threshold")

    override val isDeviceActivationFromMfgStateEnabled: Boolean
        get() = getBooleanFlag("device-activation-from-mfg-state-enabled", false)

    override val csvUploadFrequency: Long
        get() = getLongFlag("csv-upload-frequency", 43200, true)

    override val apiEndpoint: String
        get() = getStringFlag("api-endpoint", "https://api.example")

    override val gdrApiEndpoint: String
        get() = getStringFlag("gdr-api-endpoint", "-1")

    override val isFirmwareUpdateEnabled: Boolean
        get() = getBooleanFlag("firmware-update-enabled", true)

    override val gcpAuthReprovisioningRole: String
        get() = getStringFlag("gcp-auth-reprovisioning-role", "provision")

    override val isDeviceShippingModeEnabled: Boolean
        get() = getBooleanFlag("device-shipping-mode-enabled", false)

    override val isPreDeviceActivationEnabled: Boolean
        get() = getBooleanFlag("pre-device-activation-enabled", true)

    /**
     * The default is true only when the context builder has set mode to the stage name, which
     * happens for just one package name; otherwise mode_ is empty and the default is false.
     */
    override val isAuditLoggingEnabled: Boolean
        get() = getBooleanFlag(
            "audit-logging-enabled",
            mode_ == StageNames.getStageName(4)
        )

    override val isConnectedMode: Boolean
        get() = getBooleanFlag("connected-mode", false)

    override val opModePassFailCriteria: ProcessingResultCriteria
        get() {
            // The default JSON object is converted through Gson like a live flag value. Gson skips
            // JSON keys that match no field in ProcessingResultCriteria.
            val defaultValue = LDValue.parse("{\n  \"ld_default\": true\n}")
            val opModePFC = getJsonFlag("op-mode-pass-fail-criteria", defaultValue)
            return Gson().fromJson(opModePFC.toJsonString(), ProcessingResultCriteria::class.java)
        }

    override val bbnrLowBatteryThreshold: Int
        get() = getIntFlag(20, "bbnr-low-battery-threshold")

    override val otaBatteryThreshold: Int
        get() {
            // The default battery threshold is 10 for the one package name checked here and 5 for
            // every other app.
            val otaThreshold = if (application.packageName == "com.dalrenia.opsutil.android") 10 else 5
            return getIntFlag(otaThreshold, "ota-battery-threshold")
        }

    override val isDeviceStartingStateEnabled: Boolean
        get() = getBooleanFlag("device-starting-state-enabled", false)

    override val isHalfDeviceActivation: Boolean
        get() = getBooleanFlag("half-device-activation", false)

    override val lastSyncTimeFetchFrequency: Long
        get() = getLongFlag("last-sync-time-fetch-frequency", 600, true)

    override val isDeviceConfigurationEnabled: Boolean
        get() = getBooleanFlag("device-configuration-enabled", true)

    override val isAvsOffload: Boolean
        get() = getBooleanFlag("avs-offload", false)

    override val syncTimeoutBioStickerThreshold: Long
        get() = getLongFlag("sync-timeout-bio-sticker-threshold", 900, true)

    /**
     * The -1 default is scaled like any other seconds value, so this getter returns -1000 when the
     * flag is absent.
     */
    override val opModeStartDelay: Long
        get() = getLongFlag("op-mode-start-delay", -1, true)

    override val opModeStopTimer: Long
        get() = getLongFlag("op-mode-stop-timer", -1, true)

    override val isWriteDekVerificationEnabled: Boolean
        get() = getBooleanFlag("write-dek-verification-enabled", true)

    override val deviceRebootTimeoutForOta: Long
        get() = getLongFlag("device-reboot-timeout-for-ota", 180, true)

    override fun destroy() {
        // Cancels coroutines started in the scope, such as pending identify calls launched by
        // identifyUser.
        scope.coroutineContext.cancelChildren()
        // Closes the client only when initialize succeeded, because ldClient is lateinit and is
        // only set there.
        if (isInitialized) ldClient.close()
    }

    override val isGlobalApiKeyEnabled: Boolean
        get() = getBooleanFlag("global-api-key-enabled", true)

    override val isBbnrLowBatteryNotification: Boolean
        get() = getBooleanFlag("bbnr-low-battery-notification", false)

    override val isDeviceFormatEnabled: Boolean
        get() = getBooleanFlag("device-format-enabled", false)

    override val isBleSecurityStatus: Boolean
        get() = getBooleanFlag("ble-security-status", true)

    override val bioDeviceTypes: List<BioDeviceType>
        get() {
            val defaultValue = LDValue.parse("[\n  {\n    \"deviceType\": \"BioSticker\",\n    \"subDeviceTypes\": [\n      \"biosticker\",\n      \"biosticker_ekg\"\n    ]\n  },\n  {\n    \"deviceType\": \"BioButton\",\n    \"subDeviceTypes\": [\n      \"biobutton\",\n      \"biobutton_rechargeable\"\n    ]\n  }\n]")
            val bioDeviceTypes = getJsonFlag("bio-device-types", defaultValue)
            // The TypeToken subclass keeps the List<BioDeviceType> element type at runtime, so Gson
            // builds BioDeviceType objects and not plain maps.
            return Gson().fromJson(bioDeviceTypes.toJsonString(), BioDeviceTypeListToken().type)
        }

    override val disconnectionThresholdWhileReconnection: Int
        get() {
            return getIntFlag(
                30,
                "disconnection-threshold-while-reconnection"
            )
        }

    override val reconnectionTimeout: Long
        get() {
            // The default is 30 seconds (30000 ms) for DUAL_MODE devices and 90 seconds (90000 ms)
            // for all other types.
            val defaultTimeout = if (deviceInfo.getDeviceType() == DUAL_MODE) {
                30
            } else {
                90
            }
            return getLongFlag("reconnection-timeout", defaultTimeout, true)
        }

    override val isDeviceSyncing: Boolean
        get() {
            return getBooleanFlag("device-syncing", true)
        }

    override val connectionTimeout: Long
        get() {
            val defaultTimeout = if (deviceInfo.getDeviceType() == DUAL_MODE) {
                30
            } else {
                90
            }
            return getLongFlag("connection-timeout", defaultTimeout, true)
        }

    override val bioDeviceEnvironment: Int
        get() {
            return getIntFlag(3, "bio-device-environment")
        }

    override val syncTimeoutBioButtonThreshold: Long
        get() = getLongFlag("sync-timeout-bio-button-threshold", 300, true)

    /**
     * Passes inSeconds = false, so the 600 default and any flag value are returned as they are,
     * with no multiplication.
     */
    override val deviceCooldownIntervalBeforeConnecting: Long
        get() = getLongFlag(
            "device-cooldown-interval-before-connecting",
            600, false
        )

    override val rssiThreshold: Int
        get() = getIntFlag(0, "rssi-threshold")

    override val isDeviceEndingStateEnabled: Boolean
        get() = getBooleanFlag("device-ending-state-enabled", false)

    /**
     * Set only by a successful initialize(); isInitialized tests this field, and every flag helper
     * falls back to its default while it is unset.
     */
    private lateinit var ldClient: LDClient

    /**
     * Declared above the init block, so this "" initializer runs before prepareLDContextBuilder
     * can assign the stage name; if it were placed after init, it would wipe that value.
     */
    private var mode: String = ""
    override val mode_: String
        get() = mode

    /**
     * Variation method with long value
     * @return long
     * */
    private fun getLongFlag(key: String, defaultValue: Int, inSeconds: Boolean): Long {
        // The value is widened to Long before any scaling, so multiplying by 1000 is done in Long
        // arithmetic, e.g. 43200 becomes 43,200,000.
        var returnValue = defaultValue.toLong()
        if (isInitialized) {
            // Reads the flag as an Int through intVariation, so a long flag can only carry values
            // within Int range.
            returnValue = ldClient.intVariation(key, defaultValue).toLong()
            if (inSeconds) {
                // The seconds-to-milliseconds scaling is applied in both branches, so defaults and
                // live values share the same unit.
                returnValue *= 1000
            }
            Timber.d("Requested configuration for $key :: Current value: $returnValue, Default value: $defaultValue")
        } else {
            Timber.d(
                "LDClient is not initialized yet, return Default value: $returnValue for: $key"
            )
            if (inSeconds) returnValue *= 1000
        }
        return returnValue
    }

    /**
     * Variation method with integer value
     * @return int
     * */
    private fun getIntFlag(defaultValue: Int, key: String): Int {
        // Unlike getLongFlag, integer flags are returned as they are, with no unit scaling.
        var returnValue = defaultValue
        if (isInitialized) {
            returnValue = ldClient.intVariation(key, defaultValue)
            Timber.d("Requested configuration for $key :: Current value: $returnValue, Default value: $defaultValue")
        } else {
            Timber.d(
                "LDClient is not initialized yet, return Default value: $returnValue for: $key"
            )
        }
        return returnValue
    }

    /**
     * Variation method with string value
     * @return string
     * */
    private fun getStringFlag(key: String, defaultValue: String): String {
        var returnValue = defaultValue
        if (isInitialized) {
            returnValue = ldClient.stringVariation(key, defaultValue)
            Timber.d("Requested configuration for $key :: Current value: $returnValue, Default value: $defaultValue")
        } else {
            Timber.d(
                "LDClient is not initialized yet, return Default value: $returnValue for: $key"
            )
        }
        return returnValue
    }

    /**
     * Variation method with boolean value
     * @return boolean
     * */
    private fun getBooleanFlag(key: String, defaultValue: Boolean): Boolean {
        var returnValue = defaultValue
        if (isInitialized) {
            returnValue = ldClient.boolVariation(key, defaultValue)
            Timber.d("Requested configuration for $key :: Current value: $returnValue, Default value: $defaultValue")
        } else {
            Timber.d(
                "LDClient is not initialized yet, return Default value: $returnValue for: $key"
            )
        }
        return returnValue
    }

    /**
     * Variation method with JSON value
     * @return LDValue
     * */
    private fun getJsonFlag(key: String, defaultValue: LDValue): LDValue {
        // Returns the raw LDValue; callers turn it into typed objects with Gson by way of its JSON
        // string.
        var returnValue = defaultValue
        if (isInitialized) {
            returnValue = ldClient.jsonValueVariation(key, defaultValue)
            Timber.d("Requested configuration for $key :: Current value: $returnValue, Default value: $defaultValue")
        } else {
            Timber.d(
                "LDClient is not initialized yet, return Default value: $returnValue for: $key"
            )
        }
        return returnValue
    }

    override val watchdogCheckInterval: Long
        get() {
            return getLongFlag("watchdog-check-interval", 15, true)
        }

    override val heartbeatPingWatchdogThreshold: Long
        get() {
            // Returns the same 600 s × 1000 = 600000 ms that getLongFlag would give for an unset
            // client, without the log line.
            if (!isInitialized) {
                return 600_000L
            }
            return getLongFlag("heartbeat-ping-watchdog-threshold", 600, true)
        }

    override val isActivationStatusCheckEnabled: Boolean
        get() = getBooleanFlag("activation-status-check-enabled", false)

    override val gdrApiEndpointImplemented: Boolean
        get() {
            val gdrEndpoint = gdrApiEndpoint
            // True only when isValidUrl accepts the endpoint, including when the flag
            // is unset and the "-1" default is used.
            return isValidUrl(gdrEndpoint)
        }

    override val rssiThresholdHospitalToHome: Int
        get() {
            return getIntFlag(
                -70,
                "rssi-threshold-hospital-to-home"
            )
        }

    /**
     * Defaults to enabled for every app except the one package name that also sets the stage mode.
     */
    override val isDeviceActivationEnabled: Boolean
        get() = getBooleanFlag(
            "device-activation-enabled",
            application.packageName != "com.dalrenia.opsutil.android"
        )

    override val heartBeatInterval: Long
        get() = getLongFlag("heart-beat-interval", 300, true)

    override val scanInterval: Long
        get() {
            // WEARABLE and DUAL_MODE devices default to 1 s (1000 ms), and any other type defaults
            // to 900 s (900000 ms).
            val defaultInterval = when (deviceInfo.getDeviceType()) {
                WEARABLE, DUAL_MODE -> 1
                else -> 900
            }
            return getLongFlag("scan-interval", defaultInterval, true)
        }

    override val scanResultsUploadFrequency: Long
        get() = getLongFlag("scan-results-upload-frequency", 900, true)

    override val coolDownInterval: Long
        get() = getLongFlag("cool-down-interval", 600, false)

    override val isFcmSilentPushNotificationEnabled: Boolean
        get() = getBooleanFlag("fcm-silent-push-notification-enabled", true)

    override val isMtuEnabled: Boolean
        get() = getBooleanFlag("mtu-enabled", false)

    override val isDeviceDeactivationEnabled: Boolean
        get() = getBooleanFlag("device-deactivation-enabled", false)

    /**
     * True only after initialize() has assigned ldClient; this is the gate that every helper,
     * listener method and identifyUser checks.
     */
    override val isInitialized: Boolean
        get() = this::ldClient.isInitialized

    override val rebootInterval: Int
        get() = getIntFlag(60, "reboot-interval")

    /**
     * The default is 1 for basic device types and 90 for all others, returned with no scaling.
     */
    override val deviceHistoryStorageDuration: Int
        get() = getIntFlag(
            if (deviceInfo.isBasicDeviceType) 1 else 90,
            "device-history-storage-duration"
        )

    override val deviceHistoryResetInterval: Long
        get() = getLongFlag("device-history-reset-interval", -1, false)

    /**
     * Records the (flag, listener) pairs registered with the client so that duplicates are not
     * registered twice; access goes through explicit synchronized blocks on the list.
     */
    private val featureFlagChangeListeners: MutableList<Pair<String, FeatureFlagChangeListener>> =
        Collections.synchronizedList(mutableListOf())

    /**
     * Automatic environment attributes and generated keys for anonymous contexts are turned on, so
     * the SDK fills in a key for the anonymous context built below.
     */
    private fun prepareLDConfigBuilder() = LDConfig.Builder(
        LDConfig.Builder.AutoEnvAttributes.Enabled
    ).generateAnonymousKeys(true).mobileKey("mob-xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx").apply {
        if (deviceInfo.getDeviceType() == WEARABLE) {
            // Only WEARABLE devices get a streaming source with a background poll interval of 15 ×
            // 60 × 1000 = 900000 ms; other types keep the SDK's default data source.
            dataSource(Components.streamingDataSource().backgroundPollIntervalMillis(15 * 60 * 1000))
        }
    }


    /**
     * Builds an anonymous context whose attributes are set only when data exists: device details
     * for basic types, the stored user id, and version fields that are not empty.
     */
    private fun prepareLDContextBuilder() =
        LDContext.builder("placeholder-key").anonymous(true).apply {
            val versionName = getVersionName(application)
            val versionCode = getVersionCode(application)
            // Device attributes are added only for basic device types, and the device id hex is
            // added only when that type is DUAL_MODE.
            if (deviceInfo.isBasicDeviceType) {
                val deviceType = deviceInfo.getDeviceType()
                set("macAddress", deviceInfo.getWlanMacAddress())
                set("deviceType", DeviceTypeNames.getName(deviceType))
                if (deviceType == DUAL_MODE) {
                    set("deviceId", deviceInfo.getDeviceIdHex())
                }
            }
            // A stored value of -1 means no user id is saved, and in that case the bioSyncUserId
            // attribute is left out.
            val userId = preferenceUtilLazy.value.getLong("KEY_DEVICE_USER_ID", -1)
            if (userId != -1L) {
                set("bioSyncUserId", LDValue.of(userId))
            }
            set("platform", "Android")
            set("packageName", application.packageName)
            set("bioSdkVersion", "1.8.1")
            set("bioSdkBuildNumber", 346)
            if (versionName.isNotEmpty()) {
                set("appVersion", versionName)
            }
            if (versionCode.isNotEmpty()) {
                set("appBuildNumber", versionCode)
            }
            // For this one package, sets the mode field as a side effect, which
            // isAuditLoggingEnabled and mode_ read later.
            if (application.packageName == "com.dalrenia.opsutil.android") {
                mode = StageNames.getStageName(4)
                set("mode", mode_)
            }
        }

    init {
        // Runs before the context is built, because building the context reads preferenceUtilLazy,
        // and that throws if PreferenceStore.instance is null.
        PreferenceStore.ConfigStoreProvider.initialize(application)
        ldConfig = prepareLDConfigBuilder().build()
        ldContext = prepareLDContextBuilder().build()
    }

    override val isPreHalfDeviceActivation: Boolean
        get() = getBooleanFlag("pre-half-device-activation", false)

    override val operatingModeProcessingCriteria: OperatingModeProcessingCriteria
        get() {
            // With an empty JSON object as default, Gson returns an instance in which no field is
            // filled from JSON.
            val defaultValue = LDValue.parse("{}")
            val operatingModeProcessingCriteria =
                getJsonFlag("operating-mode-processing-criteria", defaultValue)
            return Gson().fromJson(
                operatingModeProcessingCriteria.toJsonString(),
                OperatingModeProcessingCriteria::class.java
            )
        }

    override val connectedModeSupportedFw: String?
        get() = getStringFlag("connected-mode-supported-fw", "1.1078")

    override fun addFeatureFlagListener(
        featureFlag: String, listener: FeatureFlagChangeListener
    ) {
        with(featureFlagChangeListeners) {
            // Only the lookup is synchronized; the registration and add below run after the lock
            // is released.
            val isRegistered = synchronized(this) {
                firstOrNull { registeredPair ->
                    registeredPair.first == featureFlag && registeredPair.second == listener
                }
            }
            // Calls made before initialize() succeeds are dropped and not recorded, so a listener
            // must be added again once the client exists; a repeated pair is ignored.
            if (isInitialized && isRegistered == null) {
                ldClient.registerFeatureFlagListener(featureFlag, listener)
                add(Pair(featureFlag, listener))
            }
        }
    }

    override fun removeFeatureFlagListener(
        featureFlag: String, listener: FeatureFlagChangeListener
    ) {
        // Does nothing while the client is unset; otherwise it unregisters from the client and
        // removes every matching pair from the local list.
        if (isInitialized) {
            ldClient.unregisterFeatureFlagListener(featureFlag, listener)
            with(featureFlagChangeListeners) {
                synchronized(this) {
                    removeAll { registeredPair ->
                        registeredPair.first == featureFlag && registeredPair.second == listener
                    }
                }
            }
        }
    }

    override fun identifyUser(userId: Long) {
        // Copies the stored anonymous context and adds the user id; the local ldContext below
        // shadows the field, so the field keeps its original attributes.
        val builder = LDContext.builderFromContext(ldContext)
        builder.set("bioSyncUserId", LDValue.of(userId))
        val ldContext = builder.build()
        if (isInitialized) {
            // Identify runs asynchronously in the scope, so the method returns before flag values
            // for the new context arrive; destroy() cancels a pending call.
            scope.launch {
                ldClient.identify(ldContext)
            }
        }
    }

    /**
     * Blocks the calling thread on the scope's context until the client is ready or fails, and
     * returns true only if the client was created.
     */
    override fun initialize() = runBlocking(scope.coroutineContext) {
        try {
            // Without connectivity, ldClient is never assigned and false is returned, so every
            // getter keeps returning its default until a later call succeeds.
            if (isInternetAvailable(application)) {
                // get() waits on the future returned by LDClient.init; any exception is caught
                // below, leaving ldClient unset.
                ldClient = LDClient.init(application, ldConfig, ldContext).get()
                Timber.d("Launch darkly client has been initialized with the latest feature flag values.")
                return@runBlocking true
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Launch darkly client initialization failed.")
        }
        return@runBlocking false
    }

    class BioDeviceTypeListToken : TypeToken<List<BioDeviceType>>()

    /**
     * Holds a single process-wide ProvisioningManager created on first request.
     */
    companion object LibConfigFactory {
        @Volatile
        private var INSTANCE: ProvisioningManager? = null

        fun getOrCreate(
            application: Application,
            libConfigThreadScope: CoroutineScope
        ): ProvisioningManager {
            // Double-checked locking: the @Volatile read avoids the lock once the instance is set,
            // and the second check inside the lock stops two threads from both creating one;
            // arguments passed on later calls are ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LaunchDarklyConfigManager(
                    application,
                    libConfigThreadScope
                ).also { INSTANCE = it }
            }
        }

        /**
         * Throws unless getOrCreate has run at least once.
         */
        val instance: ProvisioningManager
            get() = INSTANCE
                ?: throw RuntimeException("LibConfigManager is not initialized.")
    }
}
