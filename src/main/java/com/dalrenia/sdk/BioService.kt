/*
 * Runs the SDK as a long-lived Android service. On the first start command or bind it enters the
 * foreground with a status notification, loads the auto-scan, token and reg-code settings from the
 * intent or from preferences, builds the DeviceManager, passing itself in, and registers broadcast
 * receivers. Clients use BioServiceBinder, which forwards most requests to that DeviceManager and
 * exposes read-only state flows. The DalreNiaCallback methods update the foreground notification
 * where relevant, mostly publish to a flow, and then call the client callback. mRequestHandler
 * must be assigned by initializeSdk before any binder member, callback or WorkManager
 * configuration reads it.
 */
package com.dalrenia.sdk

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import com.dalrenia.AndroidNotificationController
import com.dalrenia.DeviceUtils
import com.dalrenia.DeviceReadiness
import com.dalrenia.DataReceiver
import com.dalrenia.DeviceIdleReceiver
import com.dalrenia.DeviceManager
import com.dalrenia.DeviceTypeNames
import com.dalrenia.NotificationController
import com.dalrenia.PairingReceiver
import com.dalrenia.PreferenceStore
import com.dalrenia.RequestWorkerFactory
import com.dalrenia.formatOneDecimal
import com.dalrenia.isAndroid11LocationRestricted
import com.dalrenia.isIgnoringBatteryOptimizations
import com.dalrenia.normalizeRegCode
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceActivationResult
import com.dalrenia.sdk.enums.DeviceDeactivationResult
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.ScanMode
import com.dalrenia.sdk.exceptions.BISError
import com.dalrenia.sdk.models.ActivationEvent
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.BioDeviceEvent
import com.dalrenia.sdk.models.FirmwareUpdateEvent
import com.dalrenia.sdk.models.ScanFilters
import com.dalrenia.sdk.models.UserDeviceInfo
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The background service of the SDK.
 *
 * Callbacks received by the service are published through state flows and forwarded to the
 * [DalreNiaCallback] set through [BioServiceBinder].
 *
 */
class BioService : Service(), DalreNiaCallback, Configuration.Provider {

    /**
     * Callback set by the client through the service binder.
     */
    internal var mCallback: DalreNiaCallback? = null

    /**
     * Internal Boolean to maintain if the SDK has started.
     */
    private var isInitialized = false

    /**
     * Internal variable handling the device and server requests of the SDK.
     */
    internal lateinit var mRequestHandler: DeviceManager

    /**
     * Filters from the last startScan(isManualScan, scanFilters) call, reused by
     * onConnectionStateChanged when a READY state starts a scan. The device-list startScan
     * overload leaves this value unchanged, and null means no filters were given.
     */
    private var mScanFilters: ScanFilters? = null

    /**
     * Keep CPU working even if Screen sleeps.
     */
    private lateinit var mWakeLock: PowerManager.WakeLock

    /**
     * Set from the auto-scan setting in initializeSdk and cleared by the first READY transition
     * that starts a scan, so it contributes to only one such scan per initialization.
     */
    private var shouldAutoScan = false

    /**
     * Intent action and extra keys. initializeSdk reads EXTRA_AUTO_SCAN, EXTRA_FCM_TOKEN and
     * EXTRA_REG_CODE from the start or bind intent, and onStartCommand reads IS_DEVICE_REBOOTED,
     * so these strings must match what senders put into their intents.
     */
    companion object {
        const val PERMISSION_DEVICE_INFO_EVENT = "com.dalrenia.sdk.DEVICE_INFO_EVENT"
        const val EXTRA_AUTO_SCAN = "EXTRA_AUTO_SCAN"
        const val EXTRA_FCM_TOKEN = "EXTRA_FCM_TOKEN"
        const val EXTRA_REG_CODE = "EXTRA_REG_CODE"

        const val EXTRA_DISCONNECT_REASON_CODE = "EXTRA_DISCONNECT_REASON_CODE"
        const val ACTION_SCANNING_FAILED = "com.dalrenia.sdk.SCANNING_FAILED"
        const val EXTRA_SCANNING_FAILED_ERROR_CODE = "EXTRA_SCANNING_FAILED_ERROR_CODE"
        const val EXTRA_SCANNING_FAILED_ERROR_MESSAGE = "EXTRA_SCANNING_FAILED_ERROR_MESSAGE"

        const val ACTION_GDR_CONFIG = "com.dalrenia.sdk.GDR_CONFIG"
        const val ACTION_DISCONNECT = "com.dalrenia.sdk.DISCONNECT"
        const val ACTION_SYNC_COMPLETE = "com.dalrenia.sdk.ACTION_SYNC_COMPLETE"
        const val ACTION_REBOOT_DEVICE = "com.dalrenia.sdk.REBOOT"

        const val EXTRA_REBOOT_SUCCESS = "EXTRA_REBOOT_SUCCESS"
        const val EXTRA_MANUAL_REBOOT = "EXTRA_MANUAL_REBOOT"
        const val EXTRA_SERVER_URL = "EXTRA_SERVER_URL"
        const val EXTRA_SERVER_REGION = "EXTRA_SERVER_REGION"
        const val EXTRA_FOREGROUND_SYNC = "EXTRA_FOREGROUND_SYNC"
        const val EXTRA_SYNC_STATUS = "EXTRA_SYNC_STATUS"
        const val EXTRA_SYNC_DURATION = "EXTRA_SYNC_DURATION"
        const val EXTRA_SYNC_SIZE = "EXTRA_SYNC_SIZE"

        const val IS_DEVICE_REBOOTED = "IS_DEVICE_REBOOTED"
        /**
         * Id passed to startForeground in initializeSdk for the service's ongoing notification.
         */
        private const val SDK_NOTIFICATION_ID = 99999
    }

    /**
     * Binder and broadcast receivers of the service.
     */
    private val mBinder = BioServiceBinder()
    /**
     * Kept as fields so onDestroy unregisters the same instances initializeSdk registered. The
     * pairing and data receivers are registered only when DeviceUtils.isBasicDeviceType is true.
     */
    private val pairingRequestReceiver = PairingReceiver()
    private val deviceIdleModeReceiver = DeviceIdleReceiver()
    private val dataReceiver = DataReceiver()

    /**
     * Internal variables used for the communication between the threads.
     */
    private val mMainThreadScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Null means no scan start or stop has been reported since creation or the last binder reset.
     * onScanStarted sets it to true and onScanStopped to false.
     */
    private val mScanningFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    /**
     * Starts at INITIALIZING and is written only at the end of onConnectionStateChanged. Unlike
     * the event flows below, binder reset does not clear it.
     */
    private val mConnectionStateFlow: MutableStateFlow<ConnectionState> =
        MutableStateFlow(ConnectionState.INITIALIZING)
    /**
     * Each event flow holds only the latest event and stays null until the first one. A StateFlow
     * keeps a single value, so a slow collector sees the newest event and can miss those in
     * between, and assigning a value equal to the current one emits nothing.
     */
    private val mBioDeviceEventFlow: MutableStateFlow<BioDeviceEvent?> =
        MutableStateFlow(null)
    private val mActivationEventFlow: MutableStateFlow<ActivationEvent?> =
        MutableStateFlow(null)
    private val mFirmwareUpdateEventFlow: MutableStateFlow<FirmwareUpdateEvent?> =
        MutableStateFlow(null)
    private val mErrorEventFlow: MutableStateFlow<BISError?> =
        MutableStateFlow(null)

    /**
     * Notification variables
     */
    private var oldProgress = -1

    /**
     * Built on first use with the application context. On both the start path and the bind path,
     * createNotificationChannel is the first caller.
     */
    private val mBioNotificationManager by lazy {
        AndroidNotificationController(applicationContext)
    }

    /**
     * Binder class to access service across the activities.
     */
    inner class BioServiceBinder : Binder() {
        // Methods

        fun getDeviceConfigurationName(bioId: String): String =
            requestHandler.getConfigurationName(bioId)

        /**
         * Reads straight through requestHandler, as getDeviceConfigurationName does, so
         * initializeSdk must already have assigned the handler.
         */
        fun getFirmwarePlatformVersion(bioId: String): String =
            requestHandler.findPlatformVersion(bioId)

        fun startPairing(userDeviceInfo: UserDeviceInfo) {
            requestHandler.pairDevice(userDeviceInfo)
        }

        /**
         * Stores the filters before scanning so a later READY transition reuses them. The
         * notification switches to the scanning text only when the connection is READY and the
         * device is not connected.
         */
        fun startScan(isManualScan: Boolean = false, scanFilters: ScanFilters? = null) {
            mScanFilters = scanFilters
            updateNotificationOnStartScan()
            requestHandler.startScanning(isManualScan, scanFilters)
        }

        /**
         * Scans for the given devices; the filters stored by the other overload are kept as they
         * were.
         */
        fun startScan(devices: List<UserDeviceInfo>, isManualScan: Boolean = false) {
            updateNotificationOnStartScan()
            requestHandler.startScanning(devices, isManualScan)
        }

        /**
         * Forwards to requestHandler.notifySyncStarted and touches neither the notification nor
         * scanningFlow itself.
         */
        fun stopScan() {
            requestHandler.notifySyncStarted()
        }

        /**
         * Runs the service's verifyBioId in a main-dispatcher coroutine, so the binder call
         * returns at once with no result. Because the scope uses a SupervisorJob, one failing
         * launched call does not cancel the scope or other calls.
         */
        fun verifyBioId(bioId: String, isStaticBioId: Boolean = false) {
            mMainThreadScope.launch {
                this@BioService.verifyBioId(bioId, isStaticBioId)
            }
        }

        /**
         * Same as verifyBioId with isStaticBioId set to true.
         */
        fun verifyStaticBioId(bioId: String) {
            verifyBioId(bioId, true)
        }

        fun unpairDevices(devices: List<UserDeviceInfo>) {
            requestHandler.removeDevices(devices)
        }

        fun getConfigFromServer() {
            // Configuration is requested by calling requestHandler.onSessionChanged with true.
            requestHandler.onSessionChanged(true)
        }

        fun syncTimeWithServer() {
            requestHandler.startBackgroundSync()
        }

        fun reset(clearPairedDevices: Boolean = false, clearDeviceHistory: Boolean = false) {
            Timber.d("BioService: Resetting SDK.")

            // Both flags default to false, so a bare reset() keeps paired devices and their
            // history. DeviceManager state is reset before the flows below are cleared.
            requestHandler.resetDevicesAndHistory(clearPairedDevices, clearDeviceHistory)

            // Cleared to null so collectors that subscribe after the reset do not receive events
            // from before it. connectionStateFlow is left alone and still reports the current
            // connection.
            mScanningFlow.value = null
            mBioDeviceEventFlow.value = null
            mActivationEventFlow.value = null
            mFirmwareUpdateEventFlow.value = null
            mErrorEventFlow.value = null

            // With oldProgress back at -1, the next sync or firmware percentage, even 0, differs
            // from it and redraws the notification.
            resetProgress()
        }

        fun getLastSyncTime(bioId: String, shouldFetchFromCloud: Boolean = false) {
            mMainThreadScope.launch {
                // Like the other launched requests, this returns before the work runs and gives no
                // value back to the caller.
                this@BioService.getLastSyncTime(bioId, shouldFetchFromCloud)
            }
        }

        fun resetAndUpdateBioHubId() {
            mMainThreadScope.launch {
                // Passes this binder instance to the service's resetAndUpdateBioHubId.
                this@BioService.resetAndUpdateBioHubId(this@BioServiceBinder)
            }
        }

        fun getPreviouslyConnectedDevices() {
            mMainThreadScope.launch {
                this@BioService.getPreviouslyConnectedDevices()
            }
        }

        fun getBioHubId() {
            mMainThreadScope.launch {
                this@BioService.getBioHubId()
            }
        }

        fun getDeviceHistory(bioId: String) {
            mMainThreadScope.launch {
                this@BioService.getDeviceHistory(bioId)
            }
        }

        fun generateDeviceHistoryCSV(bioIds: List<Pair<String, String>>) {
            mMainThreadScope.launch {
                this@BioService.generateDeviceHistoryCSV(bioIds)
            }
        }

        fun setScanMode(scanMode: ScanMode) {
            requestHandler.setScanMode(scanMode)
        }

        fun updateRegCode(regCode: String) {
            requestHandler.updateRegCode(regCode)
        }

        fun getQueuedBioDevices() {
            mMainThreadScope.launch {
                this@BioService.getQueuedBioDevices()
            }
        }

        fun registerFCMToken(fcmToken: String) {
            requestHandler.registerFcmToken(fcmToken)
        }

        fun onSilentPushNotificationReceived() {
            requestHandler.onSilentPushReceived()
        }

        fun retryGatewayLoginToServer() {
            requestHandler.loginGateway()
        }

        fun retryGdr() {
            requestHandler.retryServiceDiscovery()
        }

        fun getRSSIFromLD(): Int = requestHandler.getRssiThreshold()

        /**
         * Reads the time from DeviceUtils.getNowMillis and, unlike the requestHandler members,
         * needs no DeviceManager.
         */
        fun getNTPTimeInMillis(): Long = DeviceUtils.getNowMillis()

        // Fields
        val isScanning: Boolean
            get() = requestHandler.isScanning()

        /**
         * Each of these properties is evaluated through requestHandler on every read, so values
         * are never cached in the binder.
         */
        val startScanDelayFromLD: Long
            get() = requestHandler.getRetryDelay()

        val stopScanTimerFromLD: Long
            get() = requestHandler.getScanDuration()

        /**
         * Returns whatever requestHandler.getPairedDeviceCopy produces, anew on each access.
         */
        val pairedDevice: BioDevice
            get() = requestHandler.getPairedDeviceCopy()

        val isNotificationChannelDisabled: Boolean
            get() = requestHandler.isNotificationChannelDisabled()

        val connectionState: ConnectionState
            get() = requestHandler.getConnectionState()

        val targetPlatformVersion: String?
            get() = requestHandler.getTargetPlatformVersion()

        /**
         * The flow properties expose the mutable flows only as StateFlow, so only the service
         * writes them.
         */
        val connectionStateFlow: StateFlow<ConnectionState>
            get() = mConnectionStateFlow

        val scanningFlow: StateFlow<Boolean?>
            get() = mScanningFlow

        val activationEventFlow: StateFlow<ActivationEvent?>
            get() = mActivationEventFlow

        val bioDeviceEventFlow: StateFlow<BioDeviceEvent?>
            get() = mBioDeviceEventFlow

        val errorEventFlow: StateFlow<BISError?>
            get() = mErrorEventFlow

        val firmwareUpdateEventFlow: StateFlow<FirmwareUpdateEvent?>
            get() = mFirmwareUpdateEventFlow

        /**
         * Must stay equal to the version name and code logged by printSystemInfo.
         */
        val targetSDKVersion: Pair<String, Int>
            get() = Pair("1.8.1", 346)

        val gdrConfiguration: Pair<String, String>
            get() = requestHandler.getGatewayConfig()

        val isConnectedMode: Boolean
            get() = requestHandler.isConnectedMode()

        /**
         * Replaces any earlier callback, so only one client callback is kept. The flows are still
         * written while it is null.
         */
        fun setBioServiceCallback(callback: DalreNiaCallback) {
            mCallback = callback
        }

        /**
         * Reads the lateinit handler, so access before initializeSdk assigns it throws
         * UninitializedPropertyAccessException. onBind initializes before returning this binder,
         * but initializeSdk returns without assigning the handler when the foreground start is
         * refused.
         */
        internal val requestHandler: DeviceManager
            get() = mRequestHandler
    }

    /**
     * Function to create notification channel for SDK
     */
    private fun createNotificationChannel() {
        // Name, description and id come from string resources and go to the notification
        // controller. onStartCommand runs this on every start command, and onBind runs it only
        // before initialization.
        val name = getString(R.string.sdk_notification_channel_name)
        val description = getString(R.string.sdk_notification_channel_description)
        val channelId = getString(R.string.sdk_notification_channel_id)

        mBioNotificationManager.showDetailedAlert(
            name = name,
            description = description,
            channelId = channelId
        )
    }

    /**
     * Builds an Android [Notification] without progress using the [mBioNotificationManager].
     *
     * @param title Title for notification.
     * @param content Body text for notification.
     * @param actions [List] of [NotificationCompat.Action] to be shown in notification.
     *  Defaults to empty list.
     * @param shouldUpdateNotification Flag to show notification using NotificationManager.
     *  Defaults to false.
     */
    private fun getNotificationWithoutProgress(
        title: String?,
        content: String?,
        actions: List<NotificationCompat.Action> = emptyList(),
        shouldUpdateNotification: Boolean = false
    ): Notification = mBioNotificationManager.buildNotification(
        progress = null,
        channelId = getString(R.string.sdk_notification_channel_id),
        title = title,
        text = content,
        actions = actions,
        indeterminate = false
    ).also {
        // The notification is posted here only when the flag is set. initializeSdk leaves the flag
        // false and hands the result to startForeground instead.
        if (shouldUpdateNotification) mBioNotificationManager.showNotification(it)
    }

    /**
     * Guarded by isInitialized, so repeated start commands and binds set up only once. The order
     * matters: foreground state comes first, then preferences, then the DeviceManager, and
     * WorkManager comes last because its worker factory captures the handler.
     */
    private fun initializeSdk(intent: Intent?, isDeviceRebooted: Boolean = false) {
        if (isInitialized) return
        try {
            val notification =
                getNotificationWithoutProgress(
                    title = getString(R.string.sdk_notification_initializing_text),
                    content = null
                )

            // Enters the foreground with the initializing notification under SDK_NOTIFICATION_ID.
            // On API 29 and later it declares the connected-device service type, and on older
            // versions it passes 0.
            ServiceCompat.startForeground(
                this,
                SDK_NOTIFICATION_ID,
                notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                } else {
                    0
                }
            )
        } catch (e: Exception) {
            // On API 31+, a refused foreground start aborts with isInitialized still false, so a
            // later onStartCommand or onBind runs initializeSdk again. Any other exception is
            // swallowed and setup continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                e is ForegroundServiceStartNotAllowedException
            ) {
                // App not in a valid state to start foreground service
                Timber.e("App not in valid state to start foreground service: ${e.message}")
                return
            }
        }

        // The store is initialized before configStore is read.
        PreferenceStore.ConfigStoreProvider.initialize(applicationContext)
        val preferenceStore = PreferenceStore.ConfigStoreProvider.configStore

        // getBoolean falls back to true, not to the stored value, when the intent has extras but
        // no EXTRA_AUTO_SCAN. The stored KEY_AUTO_SCAN is used only when the intent or its extras
        // are null. Example: an intent carrying only EXTRA_REG_CODE gives true even if false was
        // stored, while the null intent of a sticky restart gives the stored value.
        val isAutoScanEnabled = intent?.extras?.getBoolean(EXTRA_AUTO_SCAN, true)
            ?: preferenceStore.getBoolean("KEY_AUTO_SCAN", true)

        shouldAutoScan = isAutoScanEnabled

        // Written back so that a restart with a null intent reuses the latest choice.
        preferenceStore.putBoolean("KEY_AUTO_SCAN", isAutoScanEnabled)

        // Token from the intent, falling back to the saved one.
        val savedFcmToken = preferenceStore.getString("KEY_FIREBASE_TOKEN", "") ?: ""
        // The default argument covers a missing key, and the elvis branch covers a null intent or
        // a null extras bundle.
        val fcmToken = intent?.extras?.getString(EXTRA_FCM_TOKEN, savedFcmToken) ?: savedFcmToken

        // Taken from the intent, falling back to preferences when the intent has no reg code.
        val savedRegCode = preferenceStore.getString("KEY_REG_CODE", "") ?: ""
        // Uses the same two-level fallback as the token: a missing key takes the default argument,
        // and a null intent or bundle takes the elvis branch.
        val regCode = intent?.extras?.getString(EXTRA_REG_CODE, savedRegCode) ?: savedRegCode

        // An intent that has extras but no reg code keeps the stored reg code.
        // The value is normalized before it is stored.
        preferenceStore.putString("KEY_REG_CODE", normalizeRegCode(regCode))

        // Clear GDR configuration from previous connection.
        preferenceStore.remove("KEY_GDR_GATEWAY_BASE_URL")
        // Both GDR keys are removed on every initialization, so the gateway URL and region from an
        // earlier run are not carried into this one.
        preferenceStore.remove("KEY_GDR_SERVER_REGION")

        // Built only after the preferences above are updated, with the service passed as the last
        // argument.
        mRequestHandler =
            DeviceManager(
                application,
                fcmToken,
                isDeviceRebooted,
                this
            )
        // Called right after construction, before WorkManager setup and receiver registration.
        mRequestHandler.startDeviceSync()

        // WorkManager.initialize throws if WorkManager is already set up, hence the check. The
        // configuration reads mRequestHandler, which is assigned just above.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(applicationContext, getWorkManagerConfiguration())
        }

        // Set before the receivers are registered; onDestroy unregisters them only while this is
        // true.
        isInitialized = true

        registerIdleModeReceiver()
        // onDestroy checks the same DeviceUtils.isBasicDeviceType value, so registrations and
        // unregistrations pair up as long as that value does not change while the service lives.
        if (DeviceUtils.isBasicDeviceType) {
            registerPairingRequestReceiver()
            registerDataReceiver()
        }
    }

    /**
     * Function to print Android and SDK versions.
     */
    private fun printSystemInfo() {
        // Builds one log entry with OS, hardware, device type and SDK build details. The version
        // text must match targetSDKVersion in the binder.
        val stringBuffer = StringBuffer()
        stringBuffer.append("\nDalreNia SDK started.\n")
        stringBuffer.append("Android OS: ${Build.VERSION.RELEASE}\n")
        stringBuffer.append("Android API level: ${Build.VERSION.SDK_INT}\n")
        stringBuffer.append("Device manufacturer: ${Build.MANUFACTURER}\n")
        stringBuffer.append("Device model: ${Build.MODEL}\n")
        stringBuffer.append("Device type: ${DeviceTypeNames.getName(DeviceUtils.getDeviceType())}\n")
        stringBuffer.append("SDK version: 1.8.1\nSDK version code: 346\nSDK flavor: production\nSDK type: release\n")
        // The hex device ID is appended only when DeviceUtils.getDeviceType returns 2.
        if (DeviceUtils.getDeviceType() == 2) {
            stringBuffer.append("Device ID: ${DeviceUtils.getDeviceIdHex()}")
        }
        Timber.d(stringBuffer.toString())
    }

    /**
     * Function to register receiver for the SDK's data broadcasts.
     */
    private fun registerDataReceiver() {
        val filter = IntentFilter().apply {
            addAction("com.dalrenia.sdk.ACTION_DATA_RECEIVER")
        }
        // Not exported, and senders must hold the com.dalrenia.sdk.ACCESS_RECEIVER permission. The
        // null scheduler means onReceive runs on the main thread.
        ContextCompat.registerReceiver(
            this,
            dataReceiver,
            filter,
            "com.dalrenia.sdk.ACCESS_RECEIVER",
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Function to register receiver that receives signals related to device screen and power
     * saving modes.
     */
    private fun registerIdleModeReceiver() {
        // Screen on and off broadcasts reach only receivers registered at runtime, so they arrive
        // only while this registration exists. Idle-mode changes go to the same receiver.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
        }
        ContextCompat.registerReceiver(
            this,
            deviceIdleModeReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Function to register receiver for Bluetooth pairing requests.
     */
    private fun registerPairingRequestReceiver() {
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
            // The high priority lets this receiver run ahead of lower-priority receivers of the
            // ordered pairing broadcast.
            priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        }
        ContextCompat.registerReceiver(
            this,
            pairingRequestReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Function to update notification with firmware update progress
     */
    private fun updateFirmwareProgress(
        currentFirmwareProgress: Int,
        bioId: String,
        notificationText: String
    ) {
        // Skips redrawing when the rounded percentage equals oldProgress, a value that sync
        // progress also writes. For example, firmware reports of 40.2 and 39.6 both round to 40,
        // so only the first one redraws.
        if (currentFirmwareProgress == oldProgress) return

        mBioNotificationManager.showNotification(
            notification = NotificationController.NotificationDefaults.buildDefaultNotification(
                mBioNotificationManager,
                getString(R.string.sdk_notification_channel_id),
                bioId,
                notificationText,
                false,
                currentFirmwareProgress
            )
        )

        // Recorded only after the notification has been posted.
        oldProgress = currentFirmwareProgress
    }

    /**
     * Function to reset progress in notification
     */
    private fun resetProgress() {
        // -1 differs from every percentage from 0 upward, so the next progress update always
        // redraws.
        oldProgress = -1
    }

    /**
     * Uses the same condition as onScanStarted: the scanning text appears only when the connection
     * is READY and the device is not connected, so a connected device's notification is not
     * replaced.
     */
    private fun updateNotificationOnStartScan() {
        if (mRequestHandler.getConnectionState() == ConnectionState.READY &&
            mRequestHandler.getReadiness() != DeviceReadiness.CONNECTED
        ) {
            getNotificationWithoutProgress(
                title = getString(R.string.sdk_notification_scanning_for_devices_text),
                content = null,
                shouldUpdateNotification = true
            )
        }
    }

    // [START] Work Manager Configuration
    override fun getWorkManagerConfiguration(): Configuration {
        val delegatingWorkerFactory = DelegatingWorkerFactory()
        // Workers come from RequestWorkerFactory with the current handler. The lateinit is read
        // here, so this must run after initializeSdk assigns it, as the initialize call in that
        // method does.
        delegatingWorkerFactory.addFactory(RequestWorkerFactory(mRequestHandler))

        return Configuration.Builder()
            .setWorkerFactory(delegatingWorkerFactory)
            .build()
    }

    // [END] Work Manager Configuration

    // Interface Callback functions.
    override fun onBioDeviceDiscovered(bioDevice: BioDevice) {
        // The flow is written first and the client callback second, both on the calling thread.
        mBioDeviceEventFlow.value = BioDeviceEvent.Discover(bioDevice)
        mCallback?.onBioDeviceDiscovered(bioDevice)
    }

    override fun onBioDeviceStateChanged(bioDevice: BioDevice) {
        // The notification changes only while the connection is READY, leaving the status text
        // from onConnectionStateChanged in other states. The flow and the client callback still
        // receive every state change.
        val connectionState = mRequestHandler.getConnectionState()

        if (connectionState == ConnectionState.READY) {
            when (bioDevice.deviceState) {
                // For CONNECTED and SYNC_FINISHED, the title is the device's bioId and the body is
                // the connected text.
                DeviceState.CONNECTED, DeviceState.SYNC_FINISHED -> {
                    getNotificationWithoutProgress(
                        title = bioDevice.bioId,
                        content = getString(R.string.sdk_notification_connected_text),
                        shouldUpdateNotification = true
                    )
                }

                DeviceState.DISCONNECTED -> {
                    if (mRequestHandler.getConnectionState() == ConnectionState.READY) {
                        getNotificationWithoutProgress(
                            title = if (mRequestHandler.isScanning()) {
                                getString(R.string.sdk_notification_scanning_for_devices_text)
                            } else {
                                getString(R.string.sdk_notification_idle_text)
                            },
                            content = null,
                            shouldUpdateNotification = true
                        )
                        resetProgress()
                    }
                }

                // The bar uses syncProgress.toInt(), which truncates, while
                // onBioSyncProgressChanged rounds: 42.7 shows 42 here and 43 there. This branch
                // leaves oldProgress unchanged.
                DeviceState.SYNCING -> {
                    mBioNotificationManager.showNotification(
                        notification = NotificationController.NotificationDefaults
                            .buildDefaultNotification(
                                mBioNotificationManager,
                                getString(R.string.sdk_notification_channel_id),
                                bioDevice.bioId,
                                getString(
                                    R.string.sdk_notification_syncing_text,
                                    bioDevice.syncProgress.formatOneDecimal()
                                ),
                                false,
                                bioDevice.syncProgress.toInt()
                            )
                    )
                }

                DeviceState.CONNECTING -> {
                    mBioNotificationManager.showNotification(
                        notification = NotificationController.NotificationDefaults
                            .buildDefaultNotification(
                                mBioNotificationManager,
                                getString(R.string.sdk_notification_channel_id),
                                bioDevice.bioId,
                                getString(R.string.sdk_notification_connecting_text),
                                true,
                                0
                            )
                    )
                }

                // Download and install notifications start at a fixed 0. Later percentages come
                // from onFirmwareUpdateProgressChanged through updateFirmwareProgress.
                DeviceState.FIRMWARE_DOWNLOADING -> {
                    mBioNotificationManager.showNotification(
                        notification = NotificationController.NotificationDefaults
                            .buildDefaultNotification(
                                mBioNotificationManager,
                                getString(R.string.sdk_notification_channel_id),
                                bioDevice.bioId,
                                getString(R.string.sdk_notification_downloading_text, "0"),
                                false,
                                0
                            )
                    )
                }

                DeviceState.FIRMWARE_INSTALLING -> {
                    mBioNotificationManager.showNotification(
                        notification = NotificationController.NotificationDefaults
                            .buildDefaultNotification(
                                mBioNotificationManager,
                                getString(R.string.sdk_notification_channel_id),
                                bioDevice.bioId,
                                getString(R.string.sdk_notification_installing_text, "0"),
                                false,
                                0
                            )
                    )
                }

                DeviceState.FIRMWARE_VERIFICATION -> {
                    mBioNotificationManager.showNotification(
                        notification = NotificationController.NotificationDefaults
                            .buildDefaultNotification(
                                mBioNotificationManager,
                                getString(R.string.sdk_notification_channel_id),
                                bioDevice.bioId,
                                getString(R.string.sdk_notification_verifying),
                                true,
                                0
                            )
                    )
                }

                // reprovisioningProgress is converted to Double only for the formatted text; the
                // unconverted value fills the bar.
                DeviceState.RE_PROVISIONING -> {
                    mBioNotificationManager.showNotification(
                        notification = NotificationController.NotificationDefaults
                            .buildDefaultNotification(
                                mBioNotificationManager,
                                getString(R.string.sdk_notification_channel_id),
                                bioDevice.bioId,
                                getString(
                                    R.string.sdk_notification_reprovisioning_text,
                                    bioDevice.reprovisioningProgress.toDouble().formatOneDecimal()
                                ),
                                false,
                                bioDevice.reprovisioningProgress
                            )
                    )
                }

                else -> {}
            }
        }

        // Runs outside the READY check, so every state change reaches the flow and then the
        // callback.
        mBioDeviceEventFlow.value = BioDeviceEvent.StateChange(bioDevice.deviceState, bioDevice)

        mCallback?.onBioDeviceStateChanged(bioDevice)
    }

    override fun onBioSyncProgressChanged(bioDevice: BioDevice) {
        // Rounded to a whole percent to decide whether anything changed. With oldProgress at 42, a
        // report of 42.4 rounds to 42 and skips both the notification and the flow event, while
        // 42.6 rounds to 43 and posts both. The client callback at the end runs for every report.
        val currentSyncProgress = bioDevice.syncProgress.roundToInt()

        if (currentSyncProgress != oldProgress) {
            mBioNotificationManager.showNotification(
                notification = NotificationController.NotificationDefaults
                    .buildDefaultNotification(
                        mBioNotificationManager,
                        getString(R.string.sdk_notification_channel_id),
                        bioDevice.bioId,
                        getString(
                            R.string.sdk_notification_syncing_text,
                            "$currentSyncProgress"
                        ),
                        false,
                        currentSyncProgress
                    )
            )

            // The flow event carries the unrounded value, while the notification text and bar use
            // the rounded one.
            mBioDeviceEventFlow.value =
                BioDeviceEvent.SyncProgress(bioDevice.syncProgress, bioDevice)

            // Sync and firmware progress share this value, so a firmware report that rounds to the
            // last sync percentage does not redraw, and vice versa.
            oldProgress = currentSyncProgress
        }

        mCallback?.onBioSyncProgressChanged(bioDevice)
    }

    override fun onConnectionStateChanged(newState: ConnectionState) {
        when (newState) {
            // A READY state starts a scan if a retry or prompt is pending, if connected mode is
            // on, or if the one-time auto scan is still armed. It reuses the filters saved by the
            // last filtered startScan.
            ConnectionState.READY -> {
                if (mRequestHandler.isPendingRetry ||
                    mRequestHandler.isPendingPrompt ||
                    (mRequestHandler.isConnectedMode() || shouldAutoScan)
                ) {
                    mRequestHandler.startScanning(scanFilters = mScanFilters)

                    // Cleared after startScanning, so a later READY transition does not scan again
                    // for the same pending reason.
                    mRequestHandler.clearPendingRetry()
                    mRequestHandler.clearPendingPrompt()

                    // Auto scan is applied only once.
                    if (shouldAutoScan) {
                        shouldAutoScan = false
                    }
                }

                // Posted on every READY transition, whether or not a scan was started, after any
                // startScanning call has returned.
                getNotificationWithoutProgress(
                    title = getString(R.string.sdk_notification_idle_text),
                    content = null,
                    shouldUpdateNotification = true
                )
            }

            ConnectionState.BLUETOOTH_OFF -> {
                getNotificationWithoutProgress(
                    title = null,
                    content = getString(R.string.sdk_notification_bluetooth_off_text),
                    shouldUpdateNotification = true
                )
            }

            ConnectionState.INTERNET_OFF -> {
                getNotificationWithoutProgress(
                    title = null,
                    content = getString(R.string.sdk_notification_internet_off_text),
                    shouldUpdateNotification = true
                )
            }

            ConnectionState.INITIALIZING -> {
                getNotificationWithoutProgress(
                    title = getString(R.string.sdk_notification_initializing_text),
                    content = null,
                    shouldUpdateNotification = true
                )
            }

            // Login, service discovery and time syncing share the trying-to-connect text, and the
            // four failure states below share the sync-failed text. States without a branch change
            // only the flow and the callback.
            ConnectionState.START_GATEWAY_LOGIN, ConnectionState.START_SERVICE_DISCOVERY, ConnectionState.TIME_SYNCING -> {
                getNotificationWithoutProgress(
                    title = null,
                    content = getString(R.string.sdk_notification_trying_to_connect_with_server),
                    shouldUpdateNotification = true
                )
            }

            ConnectionState.TIME_SYNC_FAILED, ConnectionState.GATEWAY_LOGIN_FAILED, ConnectionState.GET_CONFIG_FAILED, ConnectionState.SERVICE_DISCOVERY_FAILED -> {
                getNotificationWithoutProgress(
                    title = null,
                    content = getString(R.string.sdk_notification_sync_failed),
                    shouldUpdateNotification = true
                )
            }

            ConnectionState.BLE_STACK_FAILED -> {
                getNotificationWithoutProgress(
                    title = null,
                    content = getString(R.string.sdk_notification_bluetooth_stack_fail),
                    shouldUpdateNotification = true
                )
            }

            else -> {}
        }

        // Written for every state, including those with no notification branch, and before the
        // client callback.
        mConnectionStateFlow.value = newState

        mCallback?.onConnectionStateChanged(newState)
    }

    override fun onCreate() {
        printSystemInfo()

        // A partial wake lock keeps the CPU running with the screen off. It is acquired without a
        // timeout and held until onDestroy releases it.
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        mWakeLock = pm.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "DalreNia::SDKWakeLock"
        )

        // onCreate runs before onStartCommand and onBind, so the lock exists before any
        // initialization.
        if (!mWakeLock.isHeld) {
            mWakeLock.acquire()
            Timber.d("WakeLock acquired.")
        } else {
            Timber.w("WakeLock not acquired as already held.")
        }

        // Only logged; nothing in this class branches on the battery-optimization result.
        Timber.d("Battery optimisation ignored: ${isIgnoringBatteryOptimizations(this)}")
    }

    override fun onDeviceActivationFailed(bioDevice: BioDevice) {
        mActivationEventFlow.value = ActivationEvent.Failed(bioDevice)
        mCallback?.onDeviceActivationFailed(bioDevice)
    }

    override fun onDeviceActivationSuccessful(
        bioDevice: BioDevice,
        activationResult: DeviceActivationResult
    ) {
        mActivationEventFlow.value =
            ActivationEvent.Successful(activationResult, bioDevice)

        mCallback?.onDeviceActivationSuccessful(bioDevice, activationResult)
    }

    override fun onDeviceDeactivationSuccessful(
        bioDevice: BioDevice,
        deviceDeactivationResult: DeviceDeactivationResult
    ) {
        // Unlike most callbacks, this one writes no flow and posts the client call to the main
        // thread through mMainThreadScope, so the call runs after this method returns.
        mMainThreadScope.launch {
            mCallback?.onDeviceDeactivationSuccessful(bioDevice, deviceDeactivationResult)
        }
    }

    override fun onError(error: BISError) {
        // The flow keeps only the most recent error, so each new error replaces the previous one.
        mErrorEventFlow.value = error
        mCallback?.onError(error)
    }

    override fun onFirmwareUpdateAvailabilityReceived(
        bioDevice: BioDevice,
        isUpdateAvailable: Boolean,
        newPlatformVersion: String
    ) {
        // Availability, failure, progress and success all share one flow, so a collector sees only
        // the newest of them.
        mFirmwareUpdateEventFlow.value =
            FirmwareUpdateEvent.Availability(bioDevice, isUpdateAvailable, newPlatformVersion)

        mCallback?.onFirmwareUpdateAvailabilityReceived(
            bioDevice,
            isUpdateAvailable,
            newPlatformVersion
        )
    }

    override fun onFirmwareUpdateFailed(bioDevice: BioDevice, error: BISError) {
        mFirmwareUpdateEventFlow.value =
            FirmwareUpdateEvent.Failed(bioDevice, error)
        mCallback?.onFirmwareUpdateFailed(bioDevice, error)
    }

    override fun onFirmwareUpdateProgressChanged(
        bioDevice: BioDevice,
        firmwareName: String,
        progress: Double
    ) {
        // Unless readiness is CONNECTED, the report is dropped entirely, including the flow event
        // and the client callback.
        if (mRequestHandler.getReadiness() != DeviceReadiness.CONNECTED) return

        // The device from getDevice(), not the bioDevice parameter, supplies the state, the bioId,
        // the flow event and the callback argument.
        val device = mRequestHandler.getDevice()

        // roundToInt rounds halves up, so 57.5 becomes 58.
        val currentFirmwareProgress = progress.roundToInt()

        // The text follows the device's current state; 73.4 while FIRMWARE_DOWNLOADING gives the
        // downloading text with 73. In any other state the text is empty and nothing is drawn, but
        // the flow and the callback still get the progress.
        val notificationText = when (device.deviceState) {
            DeviceState.FIRMWARE_INSTALLING -> getString(
                R.string.sdk_notification_installing_text,
                currentFirmwareProgress.toString()
            )

            DeviceState.FIRMWARE_DOWNLOADING -> getString(
                R.string.sdk_notification_downloading_text,
                currentFirmwareProgress.toString()
            )

            else -> ""
        }

        if (notificationText.isNotEmpty()) {
            updateFirmwareProgress(
                currentFirmwareProgress = currentFirmwareProgress,
                bioId = device.bioId,
                notificationText = notificationText
            )
        }

        // The flow receives the raw progress, not the rounded percentage.
        mFirmwareUpdateEventFlow.value =
            FirmwareUpdateEvent.ProgressUpdate(device, firmwareName, progress)
        mCallback?.onFirmwareUpdateProgressChanged(device, firmwareName, progress)
    }

    override fun onFirmwareUpdateSuccessful(bioDevice: BioDevice) {
        mFirmwareUpdateEventFlow.value = FirmwareUpdateEvent.Successful(bioDevice)
        mCallback?.onFirmwareUpdateSuccessful(bioDevice)
    }

    override fun onLastSyncTimeReceived(bioId: String, lastSyncTime: Long) {
        // Posted to the main thread like the deactivation callback, with no flow involved.
        mMainThreadScope.launch { mCallback?.onLastSyncTimeReceived(bioId, lastSyncTime) }
    }

    override fun onReprovisionProgressChanged(bioDevice: BioDevice) {
        // Unlike sync and firmware progress, reprovisioning redraws on every report. It neither
        // checks nor updates oldProgress, and it publishes nothing to a flow.
        mBioNotificationManager.showNotification(
            notification = NotificationController.NotificationDefaults
                .buildDefaultNotification(
                    mBioNotificationManager,
                    getString(R.string.sdk_notification_channel_id),
                    bioDevice.bioId,
                    getString(
                        R.string.sdk_notification_reprovisioning_text,
                        bioDevice.reprovisioningProgress.toString()
                    ),
                    false,
                    bioDevice.reprovisioningProgress
                )
        )

        mCallback?.onReprovisionProgressChanged(bioDevice)
    }

    override fun onScanStarted() {
        // The notification changes only while READY and not connected, but scanningFlow and the
        // callback are updated in every case.
        if (mRequestHandler.getConnectionState() == ConnectionState.READY &&
            mRequestHandler.getReadiness() != DeviceReadiness.CONNECTED
        ) {
            getNotificationWithoutProgress(
                title = getString(R.string.sdk_notification_scanning_for_devices_text),
                content = null,
                shouldUpdateNotification = true
            )
        }

        mScanningFlow.value = true
        mCallback?.onScanStarted()
    }

    override fun onScanStopped() {
        // Mirrors onScanStarted, with the idle text and false.
        if (mRequestHandler.getConnectionState() == ConnectionState.READY &&
            mRequestHandler.getReadiness() != DeviceReadiness.CONNECTED
        ) {
            getNotificationWithoutProgress(
                title = getString(R.string.sdk_notification_idle_text),
                content = null,
                shouldUpdateNotification = true
            )
        }

        mScanningFlow.value = false
        mCallback?.onScanStopped()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start command, before the initialization guard.
        createNotificationChannel()

        // A null intent, as a sticky restart delivers, counts as not rebooted.
        val isDeviceRebooted = intent?.getBooleanExtra(IS_DEVICE_REBOOTED, false) ?: false

        Timber.d("Phone/BioHub WiFi Rebooted: $isDeviceRebooted")

        initializeSdk(intent, isDeviceRebooted)

        // Requires mRequestHandler to be assigned by initializeSdk above. Pending work is
        // cancelled only on a rebooted start where isAndroid11LocationRestricted is true.
        if (isDeviceRebooted && isAndroid11LocationRestricted(context = this)) {
            mRequestHandler.cancelPendingWork()
        }

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand with a null intent, which makes initializeSdk fall back to stored
        // preferences.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder {
        // A bind before any start command initializes with the bind intent's extras. No reboot
        // flag is passed, so isDeviceRebooted stays false.
        if (!isInitialized) {
            createNotificationChannel()
            initializeSdk(intent)
        }

        // The same binder instance is returned to every client.
        return mBinder
    }

    override fun onDestroy() {
        try {
            // Receivers are unregistered only if initializeSdk completed, matching its
            // registrations.
            if (isInitialized) {
                unregisterReceiver(deviceIdleModeReceiver)
                if (DeviceUtils.isBasicDeviceType) {
                    unregisterReceiver(pairingRequestReceiver)
                    unregisterReceiver(dataReceiver)
                }
            }

            // Reset so the flag agrees with the receivers just removed.
            isInitialized = false

            // mWakeLock is assigned in onCreate, which always runs before onDestroy.
            if (mWakeLock.isHeld) mWakeLock.release()

            // The isInitialized check on the lateinit avoids reading a handler that initializeSdk
            // never assigned.
            if (::mRequestHandler.isInitialized) {
                mRequestHandler.shutdown()
            }
        } catch (e: Exception) {
            // An exception in any step is logged, and the steps after it in the try block do not
            // run.
            Timber.e(e)
        } finally {
            Timber.d("BioService destroyed.")
        }
    }
}
