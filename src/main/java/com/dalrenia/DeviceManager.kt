package com.dalrenia

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.R
import com.dalrenia.sdk.enums.AdvertisedActivationState
import com.dalrenia.sdk.enums.CommandType
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceActivationResult
import com.dalrenia.sdk.enums.DeviceDeactivationResult
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.DeviceSyncState
import com.dalrenia.sdk.enums.DisconnectReason
import com.dalrenia.sdk.enums.EventResult
import com.dalrenia.sdk.enums.EventType
import com.dalrenia.sdk.enums.ProcessingResult
import com.dalrenia.sdk.enums.ScanMode
import com.dalrenia.sdk.exceptions.BISError
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.BioEvent
import com.dalrenia.sdk.models.BioIdVerificationResult
import com.dalrenia.sdk.models.ConnectedEventMetadata
import com.dalrenia.sdk.models.DisconnectedEventMetadata
import com.dalrenia.sdk.models.GcpAuthMetadata
import com.dalrenia.sdk.models.MaxPacketSizeMetadata
import com.dalrenia.sdk.models.NoPermissionMetadata
import com.dalrenia.sdk.models.OTAEventMetadata
import com.dalrenia.sdk.models.ReprovisionEventMetadata
import com.dalrenia.sdk.models.ScanFilters
import com.dalrenia.sdk.models.ScannedDevice
import com.dalrenia.sdk.models.UserDeviceInfo
import com.dalrenia.sdk.workmanager.ScanWorker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

/**
 * The SDK's engine. [com.dalrenia.sdk.BioService] creates it as
 * `DeviceManager(application, fcmToken, isDeviceRebooted, this)` and drives every device job
 * through it; the SDK's helpers reach it as `manager`, `owner` or `service`.
 *
 * It owns the parts the Default*Provider classes build (the BLE side [BioDeviceManager], the event
 * history, the firmware updater, the notification controller, the flags and the watchdog), the
 * cloud client and the connection [CentralStateMachine], and reports to the service's
 * [DalreNiaCallback].
 *
 * How the names join: the Java interface that stood under this name is the contract of the BLE
 * side and is now [DeviceController], which [BioDeviceManager] fulfils; this class keeps the name
 * every caller uses and fulfils the engine's own contract, [DeviceManager2] (its Continuation
 * methods are Kotlin suspend functions here).
 *
 * One sync runs as the device answers (BioDeviceManager frames the commands and reassembles the
 * answers, [onCommandResponse] takes the next step): device info, platform version, the device
 * token (written, read back and verified by the cloud), the time, the configuration, the
 * activation, the file list, each file read, offloaded and deleted, the sync timestamp, then a
 * firmware update when one is offered. Every step is recorded in the event history.
 */
class DeviceManager(
    val application: Application,
    private var fcmToken: String,
    private val isDeviceRebooted: Boolean,
    callback: DalreNiaCallback?
) : StateListener, EventResultHandler, SuspendableTask, DeviceManager2, FirmwareUpdateListener {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The service's callback; every report to the app goes through it. Reports are made from the
     * BLE and cloud threads and reach it on the main thread, in order, where the app's screens take them.
     */
    var callback: DalreNiaCallback? = callback?.let(::onMainThread)
        set(value) { field = value?.let(::onMainThread) }

    /**
     * Methods declared on Object run at once on the target, so equals, hashCode and toString
     * return real results. Every callback method is posted to the main looper in call order and
     * returns null at once. Every DalreNiaCallback method must therefore return void: a primitive
     * result would fail on that null.
     */
    private fun onMainThread(target: DalreNiaCallback): DalreNiaCallback =
        Proxy.newProxyInstance(DalreNiaCallback::class.java.classLoader, arrayOf(DalreNiaCallback::class.java)) { _, method, args ->
            if (method.declaringClass == Any::class.java) return@newProxyInstance method.invoke(target, *args.orEmpty())
            // args is null for methods without parameters, hence orEmpty().
            mainHandler.post { method.invoke(target, *args.orEmpty()) }
            null
        } as DalreNiaCallback

    val appContext: Context = application.applicationContext
    val context: Context get() = appContext
    val mContext: Context get() = appContext

    /** Cloud and database work. */
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** BLE work, one step at a time. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val bleScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())

    /** Scope of the FCM token registration, cleared once it succeeded. */
    private var mainScope: CoroutineScope? = null

    /**
     * The store must be initialised with the application before configStore is read.
     */
    val preferences: PreferenceStore = PreferenceStore.ConfigStoreProvider.run {
        initialize(application)
        configStore
    }

    /**
     * Property initialisers run in declaration order. The flags must exist before apiClient, which
     * reads apiEndpoint from them.
     */
    val launchDarklyFlags: ProvisioningManager = DefaultProvisioningManagerProvider(null, this).invoke()
    val flags: ProvisioningManager get() = launchDarklyFlags

    private val authManager = GatewayAuthManager()

    internal val apiClient: CloudApiClient = CloudApiClient(launchDarklyFlags.apiEndpoint, authManager)
    internal val activationApi: CloudApi get() = apiClient

    /** Internet availability, observed while the engine runs. */
    val connectionListener = BluetoothStateMonitor(appContext)

    /** The BLE side; the provider builds a [BioDeviceManager] unless given another controller. */
    val deviceManager: BioDeviceManager =
        DefaultBioDeviceControllerProvider(null, this).invoke() as BioDeviceManager
    val deviceController: BioDeviceManager get() = deviceManager
    val deviceConnection: BioDeviceManager get() = deviceManager

    val eventHistoryDao: EventHistoryDao = DefaultEventHistoryDaoProvider(null, this).invoke()
    internal val firmwareUpdater: FirmwareUpdater = DefaultFirmwareUpdaterProvider(null, this).invoke()
    val notificationController: NotificationController = DefaultNotificationControllerProvider(null, this).invoke()
    internal val watchdog: WatchdogMonitor = DefaultWatchdogMonitorProvider(null, this).invoke()

    private val base64 = ByteTransformDelegate()
    /**
     * Needs apiClient and base64, so it must stay below both.
     */
    private val settingsDownloader = SettingsDownloader(apiClient, base64, this)

    /** Writes the BLE and sync milestones to the message logs and uploads them. */
    private val messageLogger = FileReader(appContext, apiClient, base64, ioScope)

    val fileUriProvider = FileUriProvider()
    /** The app's FileProvider, which shares the history CSV (the manifest names it so). */
    val fileProviderAuthority: String get() = "${appContext.packageName}.fileprovider"

    // State

    private var connectionState = ConnectionState.INITIALIZING
    private var readiness = DeviceReadiness.NOT_READY
    private var lastDeviceCommand: DeviceCommand? = null
    private var scanMode = ScanMode.NORMAL
    private var pendingRetry = false
    private var pendingPrompt = false
    private var isRunning = false
    private var initJob: Job? = null
    private var heartbeatJob: Job? = null
    private var gdrRefreshJob: Job? = null
    private var communicationJob: Job? = null
    private var ntpRetryJob: Job? = null

    /** Devices the app paired, as it passed them; kept across restarts. */
    private val userDevices: MutableList<UserDeviceInfo> = loadUserDevices()

    /** Devices to connect to on the next scan (pairing, or the queue the app passed). */
    private val queuedDevices: MutableList<UserDeviceInfo> = mutableListOf()

    /** The current sync: the files still to read, what was read, and the step the firmware is at. */
    private var fileQueue: MutableList<BioFile> = mutableListOf()
    private var currentFile: BioFile? = null
    private var fileRetries = 0
    private var totalSyncBytes = 0L
    private var readSyncBytes = 0L
    private var activationRequested = false
    /** Pairing installs the firmware the cloud offers before it activates the device: set once that was checked. */
    private var pairingFirmwareChecked = false
    private var firmwareStep = FirmwareStep.NONE
    private var deviceToken: String? = null

    private enum class FirmwareStep { NONE, WRITING_IMAGE, CHECKING_IMAGE, WRITING_AUTO_UPDATE, CHECKING_AUTO_UPDATE, REBOOTING }

    private val internetObserver = Observer<Boolean> { online -> onInternetChanged(online) }

    /** The connection states; built last, since entering the first state reports to this engine. */
    internal val stateMachine = CentralStateMachine(deviceManager, this)

    // [START] Engine life cycle

    /** Starts the engine: cloud set-up, then READY, from which BioService starts scanning. */
    fun startDeviceSync() {
        // A second start while running returns before the observer, the set-up or the FCM
        // registration could be added twice.
        if (isRunning) return
        isRunning = true
        Timber.d("Starting device manager. Rebooted: $isDeviceRebooted")
        deviceManager.initialize()
        // observeForever must be called on the main thread.
        ioScope.launch(Dispatchers.Main) { connectionListener.observeForever(internetObserver) }
        if (isDeviceRebooted) {
            // Only after a reboot: events still marked in progress can no longer finish.
            ioScope.launch { eventHistoryDao.markInProgressEventsFailed("", true) }
        }
        // Kept in initJob so restartInitialization can tell whether a pass is still running.
        initJob = ioScope.launch { initialize() }
        if (fcmToken.isNotEmpty()) registerFcmToken(fcmToken)
    }

    /**
     * INITIALIZING, flags, service discovery (which names the gateway host), gateway login, time:
     * each step that fails reports its state and leaves the machine NOT_READY until it is retried.
     */
    private suspend fun initialize() {
        setConnectionState(ConnectionState.INITIALIZING)
        // initialize() is called only when the flags are not up yet. A failure is reported, but
        // the set-up goes on.
        if (!flags.isInitialized && !flags.initialize()) {
            // READY and CONNECTED name the same failure differently.
            dispatchAction(LaunchDarklyInitFailure)
            dispatchAction(FeatureFlagInitFailure)
        }
        // The missing Bluetooth or internet has already been reported. onBluetoothStateChanged or
        // onInternetChanged start the set-up again.
        if (!checkDeviceConfiguration()) return
        setConnectionState(ConnectionState.START_SERVICE_DISCOVERY)
        if (!fetchGdrConfig()) {
            setConnectionState(ConnectionState.SERVICE_DISCOVERY_FAILED)
            dispatchAction(ServiceDiscoveryFailure)
            return
        }
        if (!loginGatewayNow()) return
        // A failed time sync schedules its own retry, which restarts the set-up.
        if (!syncTime()) return
        messageLogger.setScanning(true)
        // ConnectionReadyAction is accepted only from NOT_READY. In any other readiness the state
        // is set directly, and setConnectionState lets READY repeat.
        if (readiness == DeviceReadiness.NOT_READY) {
            dispatchAction(ConnectionReadyAction)
        } else {
            setConnectionState(ConnectionState.READY)
        }
        if (DeviceUtils.isBasicDeviceType) {
            // Cancelled first, so a rerun of initialize never leaves two heartbeat loops.
            heartbeatJob?.cancel()
            heartbeatJob = ioScope.launch { HeartbeatPingJob(this@DeviceManager).run() }
            watchdog.startPingMonitoring()
        }
        // Likewise, only one GDR refresh loop runs.
        gdrRefreshJob?.cancel()
        gdrRefreshJob = ioScope.launch { periodicGdrRefresh(this@DeviceManager, true) }
        // In connected mode the device is looked for whenever the set-up is done.
        if (isConnectedMode()) bleScope.launch { ConnectedModeScanner(deviceManager, true, false).run() }
    }

    /** Time from the NTP server; a failure retries after five minutes. */
    private fun syncTime(): Boolean {
        setConnectionState(ConnectionState.TIME_SYNCING)
        return try {
            DeviceUtils.setTrueTimeEnabled(false)
            true
        } catch (e: Exception) {
            Timber.e(e, "NTP time sync failed.")
            setConnectionState(ConnectionState.TIME_SYNC_FAILED)
            dispatchAction(NtpSyncFailure)
            ntpRetryJob?.cancel()
            // Started on bleScope, so shutdown's cancelChildren ends it. Any earlier retry is
            // cancelled first, so only one waits.
            ntpRetryJob = bleScope.launch {
                autoRetryNtpSync(deviceManager)
                // restartInitialization does nothing if a set-up pass is still active at that
                // point.
                restartInitialization()
            }
            false
        }
    }

    /**
     * Bluetooth and internet: reports BLUETOOTH_OFF or INTERNET_OFF and returns false when one is
     * missing.
     */
    suspend fun checkDeviceConfiguration(): Boolean {
        return when {
            // Bluetooth is checked first, so only one missing service is reported per pass.
            !deviceManager.isBluetoothOn() -> {
                setConnectionState(ConnectionState.BLUETOOTH_OFF)
                dispatchAction(BluetoothOffAction)
                false
            }
            !isInternetAvailable(appContext) -> {
                setConnectionState(ConnectionState.INTERNET_OFF)
                dispatchInternetLost()
                false
            }
            else -> true
        }
    }

    private fun onInternetChanged(online: Boolean) {
        if (!isRunning) return
        if (!online) {
            // Loss is reported only from READY. A return is acted on only from INTERNET_OFF, so a
            // change during the set-up does not start a second pass.
            if (connectionState == ConnectionState.READY) {
                setConnectionState(ConnectionState.INTERNET_OFF)
                dispatchInternetLost()
            }
        } else if (connectionState == ConnectionState.INTERNET_OFF) {
            restartInitialization()
        }
    }

    /** Bluetooth came back on or went off; the BLE side tells. */
    fun onBluetoothStateChanged(on: Boolean) {
        if (!isRunning) return
        if (on) {
            // Going off is reported in any state; coming back restarts only from BLUETOOTH_OFF.
            if (connectionState == ConnectionState.BLUETOOTH_OFF) restartInitialization()
        } else {
            setConnectionState(ConnectionState.BLUETOOTH_OFF)
            dispatchAction(BluetoothOffAction)
        }
    }

    /** READY and CONNECTED name the loss of internet differently. */
    private fun dispatchInternetLost() {
        dispatchAction(InternetLostAction)
        dispatchAction(DisconnectingState.INSTANCE)
    }

    private fun restartInitialization() {
        // At most one set-up pass runs; a request made while one is active is dropped, not queued.
        if (initJob?.isActive == true) return
        initJob = ioScope.launch { initialize() }
    }

    /** Stops everything this engine runs; BioService calls it from onDestroy. */
    fun shutdown() {
        Timber.d("Shutting down device manager.")
        // Cleared first, so internet and Bluetooth changes that arrive during teardown return
        // early.
        isRunning = false
        deviceManager.release()
        messageLogger.setScanning(false)
        ioScope.launch(Dispatchers.Main) { connectionListener.removeObserver(internetObserver) }
        watchdog.stopMonitoring()
        // Ends any FCM token registration still retrying.
        mainScope?.cancel()
        // the process-wide flags run in this scope too (DefaultProvisioningManagerProvider): only its jobs end
        bleScope.coroutineContext.cancelChildren()
        // After this, launches on ioScope never run, so this engine cannot be started again;
        // stopDeviceSync is the call that keeps it restartable.
        ioScope.cancel()
    }

    /** Cancels the scans scheduled with WorkManager. */
    fun cancelPendingWork() {
        WorkManagerProvider(null, this).invoke().cancelAllWorkByTag(ScanWorker::class.java.name)
    }

    // [END] Engine life cycle

    // [START] Connection state

    fun getConnectionState(): ConnectionState = connectionState

    /** The readiness of the state machine: READY, NOT_READY, or CONNECTED while a device is linked. */
    fun getReadiness(): DeviceReadiness = readiness

    fun applyConnectionState(state: ConnectionState) = setConnectionState(state)

    private fun setConnectionState(state: ConnectionState) {
        // Repeats are dropped, except READY, which is stored and reported again each time.
        if (state == connectionState && state != ConnectionState.READY) return
        Timber.d("Connection state: $connectionState -> $state")
        connectionState = state
        // Stored by constant name, so renaming a ConnectionState constant changes the stored
        // value.
        preferences.putString("KEY_CONNECTION_STATE", state.name)
        callback?.onConnectionStateChanged(state)
    }

    override fun onStateChanged(state: DeviceReadiness) {
        val previous = readiness
        readiness = state
        when (state) {
            // Only NOT_READY to READY sets the connection state; CONNECTED to READY leaves it as
            // it is.
            DeviceReadiness.READY -> if (previous == DeviceReadiness.NOT_READY) setConnectionState(ConnectionState.READY)
            else -> {}
        }
    }

    override fun onCommand(command: DeviceCommand) {
        lastDeviceCommand = command
    }

    /** Hands an action to the connection state in force. */
    fun dispatchAction(action: Action) {
        // false means the state in force does not accept this action. It is logged, not reported
        // as an error.
        if (!stateMachine.dispatch(action)) {
            Timber.d("Action ${action.javaClass.simpleName} not handled in $readiness.")
        }
    }

    fun onCommand(action: Action) = dispatchAction(action)

    override fun getState(): DeviceReadiness = readiness

    // [END] Connection state

    // [START] Scanning

    fun setScanMode(scanMode: ScanMode) {
        this.scanMode = scanMode
    }

    fun getScanMode(): ScanMode = scanMode

    /**
     * Starts a scan for the paired devices (or any device, in pairing mode). While not READY the
     * request is kept and runs once READY.
     */
    fun startScanning(isManualScan: Boolean = false, scanFilters: ScanFilters? = null) {
        // once shut down it scans no more (WorkManager's workers may still name this engine)
        if (!isRunning) return
        // A request made before READY is only remembered: a manual one as pendingPrompt, any other
        // as pendingRetry.
        if (connectionState != ConnectionState.READY) {
            Timber.d("Scan requested while $connectionState; it will start once ready.")
            if (isManualScan) pendingPrompt = true else pendingRetry = true
            return
        }
        // An empty queue is refilled with every paired device, so a plain scan looks for all of
        // them.
        if (queuedDevices.isEmpty()) queuedDevices.addAll(userDevices)
        // getScanDuration() returns flags.scanDuration too, so both branches use the same
        // duration.
        val duration = if (isManualScan) flags.scanDuration else getScanDuration()
        dispatchAction(ScanStartEvent(duration, isManualScan, scanFilters))
    }

    fun startScanning(devices: List<UserDeviceInfo>, isManualScan: Boolean) {
        // Replaces the queue. An empty list leaves it empty, and startScanning then refills it
        // from the paired devices.
        queuedDevices.clear()
        queuedDevices.addAll(devices)
        startScanning(isManualScan, null)
    }

    /** The scan ScanWorker and the default helpers start: the queued devices, filters as given. */
    fun scan(withPairing: Boolean, scanFilters: ScanFilters?) = startScanning(withPairing, scanFilters)

    fun startScan(withPairing: Boolean, scanFilters: ScanFilters?) = startScanning(withPairing, scanFilters)

    fun restartScanning() = startScanning(false, null)

    /** Stops the scan in progress. */
    fun notifySyncStarted() {
        deviceManager.stopScanning()
    }

    fun isScanning(): Boolean = deviceManager.isScanning()

    /** Pairs the device with the given id: scans for it and syncs it once found. */
    fun pairDevice(userDeviceInfo: UserDeviceInfo) {
        Timber.d("Pairing ${userDeviceInfo.bioId}")
        scanMode = ScanMode.PAIRING
        pairingFirmwareChecked = false
        // Any earlier entry is removed before the device goes to the front, so it appears once and
        // is matched first.
        queuedDevices.removeAll { it.bioId == userDeviceInfo.bioId }
        queuedDevices.add(0, userDeviceInfo)
        // Added to the paired list at most once per bio id, and saved at once.
        if (userDevices.none { it.bioId == userDeviceInfo.bioId }) {
            userDevices.add(userDeviceInfo)
            saveUserDevices()
        }
        // While a device is linked no scan starts; the device stays queued for the next one.
        if (deviceManager.isConnected()) return
        startScanning(true, null)
    }

    fun removeDevices(devices: List<UserDeviceInfo>) {
        // Matching here is by exact bio id, while onDeviceFound ignores case.
        val ids = devices.map { it.bioId }.toSet()
        userDevices.removeAll { it.bioId in ids }
        queuedDevices.removeAll { it.bioId in ids }
        saveUserDevices()
        if (deviceManager.isConnected() && deviceManager.mBioDevice.bioId in ids) {
            dispatchAction(DisconnectAction)
        }
    }

    fun getPairedDevices(): List<UserDeviceInfo> = userDevices

    fun scanResults(): List<BioDevice> = deviceManager.getBioDevices().toList()

    /** A device the scan found; the BLE side connects when this returns true. */
    fun onDeviceFound(device: BioDevice): Boolean {
        // The app hears of every device found, including ones that are not connected.
        onBioDeviceDiscovered(device)
        // outside pairing and a firmware restart, a device that says it synced recently has nothing to offload yet
        if (scanMode != ScanMode.PAIRING && firmwareStep != FirmwareStep.REBOOTING
            && device.advertisedActivationState == AdvertisedActivationState.ACTIVATED_AND_SYNCED_RECENTLY) return false
        // Matched by bio id ignoring case, then by device id ignoring case. An empty queued device
        // id never matches.
        val match = queuedDevices.firstOrNull { it.bioId.equals(device.bioId, true) }
            ?: queuedDevices.firstOrNull { it.deviceId.isNotEmpty() && it.deviceId.equals(device.deviceId, true) }
            ?: return false
        // Checked after the match but before any change, so a refused device leaves the queue
        // untouched.
        if (readiness != DeviceReadiness.READY || deviceManager.isConnected()) return false
        // A numeric queued session id replaces the advertised one; a non-empty queued device type
        // replaces the advertised type.
        device.sessionId = match.sessionId.toLongOrNull() ?: device.sessionId
        device.deviceType = match.deviceType.ifEmpty { device.deviceType }
        // Leaves the queue as it is accepted, so the same scan does not connect it again.
        queuedDevices.remove(match)
        return true
    }

    override fun onBioDeviceDiscovered(device: BioDevice) {
        callback?.onBioDeviceDiscovered(device.clone())
    }

    override fun onScanStarted() {
        callback?.onScanStarted()
    }

    /** The scan ended: by its timeout, or because a device was found. */
    override fun onScanStopped() {
        callback?.onScanStopped()
    }

    override suspend fun recordScannedDevice(device: ScannedDevice) {
        eventHistoryDao.saveScannedDevice(device)
    }

    override fun isPendingRetry(): Boolean = pendingRetry
    override fun isPendingPrompt(): Boolean = pendingPrompt
    override fun clearPendingRetry() { pendingRetry = false }
    override fun clearPendingPrompt() { pendingPrompt = false }

    // [END] Scanning

    // [START] Connection

    /** The GATT link is up and notifications are on: the sync starts with the device's info. */
    fun onDeviceConnected(device: BioDevice) {
        Timber.d("Connected to ${device.bioId}")
        dispatchAction(DeviceConnectedAction.INSTANCE)
        device.syncStartTime = DeviceUtils.currentTimeSeconds()
        device.syncProgress = 0.0
        // Per-sync counters start from zero, so nothing from an earlier link carries over.
        fileQueue.clear()
        currentFile = null
        totalSyncBytes = 0
        readSyncBytes = 0
        activationRequested = false
        deviceToken = null
        notifyDeviceStateChanged(device, DeviceState.CONNECTED)
        ioScope.launch {
            messageLogger.handleScanEvent(ConnectedMessageEvent(device.bioId))
            recordEvent(BioEvent(device.bioId, EventType.CONNECTED, DeviceUtils.currentTimeSeconds(),
                metadata = ConnectedEventMetadata(device.deviceId, device.deviceType, device.battery)))
        }
        // Not started on the reconnect after a firmware restart, while firmwareStep is still
        // REBOOTING.
        if (firmwareStep == FirmwareStep.NONE) watchdog.startMonitoring(device)
        // On bleScope, so it runs one step at a time with the other BLE work.
        bleScope.launch { ConnectionCoroutine(deviceManager).invoke() }
    }

    /** The link went down; the sync (if any) ends with the given reason. */
    fun onDisconnected(device: BioDevice, reason: DisconnectReason, code: Int) {
        Timber.d("Disconnected from ${device.bioId}: $reason ($code)")
        communicationJob?.cancel()
        watchdog.stopMonitoring()
        // A link that drops before SYNC_FINISHED counts as a failed sync.
        val syncing = device.deviceState !in listOf(DeviceState.SYNC_FINISHED, DeviceState.DISCONNECTED)
        device.disconnectionReason = code
        device.syncEndTime = DeviceUtils.currentTimeSeconds()
        if (syncing && firmwareStep != FirmwareStep.REBOOTING) {
            recordProcessingResult(ProcessingResult.FAILED)
            // PARTIAL when any byte was uploaded, FAIL when none was.
            device.syncResult = if (readSyncBytes > 0) EventResult.PARTIAL else EventResult.FAIL
        }
        // a restart onto new firmware is no lost link: the app goes on showing its verification
        if (firmwareStep != FirmwareStep.REBOOTING) notifyDeviceStateChanged(device, DeviceState.DISCONNECTED)
        // The machine goes back to READY whatever the reason for the drop.
        dispatchAction(SetReadyAction)
        ioScope.launch {
            messageLogger.handleScanEvent(ClosedState.INSTANCE)
            eventHistoryDao.recordSyncHistory(device, device.isBackground)
            eventHistoryDao.resetSyncRowId()
            recordEvent(BioEvent(device.bioId, EventType.DISCONNECTED, DeviceUtils.currentTimeSeconds(),
                metadata = DisconnectedEventMetadata().apply { reasonCode = code }))
        }
        if (firmwareStep == FirmwareStep.REBOOTING) {
            // The device restarts on its new firmware; connect again to confirm it.
            queuedDevices.add(0, UserDeviceInfo(device.bioId, device.deviceId, device.sessionId.toString(), null))
            // The device was queued at the front, so this manual scan reconnects it first; before
            // READY it waits as pendingPrompt.
            startScanning(true, null)
        }
    }

    fun notifyDisconnect(reason: DisconnectReason, code: Int) =
        onDisconnected(deviceManager.mBioDevice, reason, code)

    fun disconnectOrAbortProcessing() {
        Timber.d("Aborting processing of the current device.")
        dispatchAction(DisconnectAction)
    }

    fun markStopped() = deviceManager.stopScanning()

    fun clearDeviceJob() {
        communicationJob?.cancel()
        communicationJob = null
    }

    /** Restarts the 60 s wait for the device's next answer. */
    private fun restartCommunicationTimeout() {
        communicationJob?.cancel()
        // Each answer cancels the previous wait, so only one timeout is pending at a time.
        communicationJob = bleScope.launch { handleCommunicationTimeout(this@DeviceManager) }
    }

    fun reconnectDevice() {
        if (!deviceManager.isConnected()) startScanning(false, null)
    }

    // [END] Connection

    // [START] Device answers

    /**
     * One assembled answer of the device: the next step of the sync follows from what was asked.
     */
    override fun onCommandResponse(assembler: CommandPayloadAssembler, data: ByteArray) {
        // Taken before the launch, so the handler works on the device that was linked when the
        // answer arrived.
        val device = deviceManager.mBioDevice
        // The wait restarts as the answer arrives; the cloud calls the handling makes fall inside
        // the new wait.
        restartCommunicationTimeout()
        Timber.d("Response to ${assembler.commandType}: ${data.size} bytes")
        ioScope.launch {
            try {
                when (assembler.commandType) {
                    CommandType.LOAD_DEVICE_INFO -> onDeviceInfo(device, data)
                    CommandType.PLATFORM_VERSION -> onPlatformVersion(device, data)
                    CommandType.WRITE_JWT -> onJwtWritten(device, data)
                    CommandType.READ_JWT -> onJwtRead(data)
                    CommandType.SET_TIME -> onTimeSet(device, data)
                    CommandType.GET_ACTIVATION_STATE -> onActivationState(device, data)
                    CommandType.SET_ACTIVATION_STATE -> onActivationSet(device, data)
                    CommandType.FILE_LOAD_LIST -> onFileList(device, data)
                    CommandType.FILE_READ -> onFileRead(device, data)
                    CommandType.FILE_DELETE -> onFileDeleted(device)
                    CommandType.FILE_WRITE -> onFileWritten(data)
                    CommandType.CHECK_SYNC_STATE -> device.deviceSyncState = SyncStateParser.parseSyncState(data)
                    // The first byte names the refused command; an empty answer passes null.
                    CommandType.NO_PERMISSIONS -> sendNoPermissionEvent(CommandType.fromValue(data.firstOrNull()?.toInt()))
                    else -> Timber.d("No step follows ${assembler.commandType}.")
                }
            } catch (e: Exception) {
                // Any failure in a step reports UNKNOWN_ERROR and disconnects, rather than leaving
                // the link to the timeout.
                Timber.e(e, "Unable to process the response to ${assembler.commandType}")
                handleDeviceEvent(BISError.UNKNOWN_ERROR)
            }
        }
    }

    /**
     * An empty answer counts as success; otherwise byte 0 is the result code.
     */
    private fun isSuccess(data: ByteArray) = data.isEmpty() || data[0].toInt() == TransferResultCode.SUCCESS.value

    private suspend fun onDeviceInfo(device: BioDevice, data: ByteArray) {
        val (valid, info) = DeviceInfoFrameParser.parseFrame(data)
        if (!valid) {
            Timber.d("Device info checksum mismatch.")
            handleDeviceEvent(BISError.INVALID_DEVICE_INFO)
            return
        }
        info.lastSeenTime = DeviceUtils.currentTimeSeconds()
        device.deviceInfo = info
        // a device not paired with its session yet is known by the user it reports
        if (device.sessionId == 0L) device.sessionId = resolveSessionId(info)
        device.firmware = info.mcuVersion
        userDevices.findDeviceByBioId(device.bioId)?.let {
            it.mcuVersion = info.mcuVersion
            // the app knows the paired device by this session id too (its last sync time)
            if (it.sessionId.isEmpty()) it.sessionId = device.sessionId.toString()
        }
        callback?.onBioDeviceStateChanged(device.clone())
        // The device info is stored before this step, which reads the platform version.
        deviceManager.sendCommand(CommandType.PLATFORM_VERSION)
    }

    private suspend fun onPlatformVersion(device: BioDevice, data: ByteArray) {
        val platformVersion = data.toString(Charsets.UTF_8).trim('\u0000', ' ')
        // The device's own host, when service discovery names one.
        serviceDiscoverySync(this) { Timber.d("Wearable host of ${device.bioId} known.") }
        PlatformVersionUpdater(this, platformVersion).update()
        saveUserDevices()
        if (firmwareStep == FirmwareStep.REBOOTING) {
            // The first answer after a firmware restart decides whether the update took. The step
            // is cleared first, so either outcome leaves it NONE.
            firmwareStep = FirmwareStep.NONE
            // A mismatch ends the sync through reportError, before any authorisation.
            if (firmwareUpdater.matchesPlatformVersion(platformVersion)) {
                Timber.d("Firmware updated to $platformVersion")
                recordEvent(BioEvent(device.bioId, EventType.OTA, DeviceUtils.currentTimeSeconds(),
                    metadata = OTAEventMetadata().apply { result = EventResult.COMPLETE }))
                firmwareUpdater.reset()
                callback?.let { DeviceUpdateCallbackJob(it, device.clone()).notifySuccess() }
            } else {
                reportError(BISError.errorFor(BISError.FIRMWARE_VERIFICATION_FAILED))
                firmwareUpdater.reset()
                return
            }
        }
        authorizeDevice(device)
    }

    /** The device token: asked from the cloud, written to the device, read back and verified. */
    private suspend fun authorizeDevice(device: BioDevice) {
        notifyDeviceStateChanged(device, DeviceState.GCP_AUTHENTICATING)
        RequestBioIdJwtTask(this).run()
    }

    private suspend fun onJwtWritten(device: BioDevice, data: ByteArray) {
        if (!isSuccess(data)) {
            GcpAuthFailureNotifier(this).run()
            handleDeviceEvent(BISError.AUTHORIZE_DEVICE_COMMAND_FAILED)
            return
        }
        device.deviceInfo?.lastSeenTime = DeviceUtils.currentTimeSeconds()
        // The token was accepted, so it is read back (READ_JWT) to be verified by the cloud.
        deviceManager.writePacketList(JwtCommandReader.create().filterIsInstance<ByteArray>())
    }

    private suspend fun onJwtRead(data: ByteArray) {
        val token = data.toString(Charsets.UTF_8).trim('\u0000', ' ')
        // A blank read means the device holds no token; the link is ended.
        if (token.isEmpty()) {
            JwtFailureNotifier(this).notifyReadFailure()
            handleDeviceEvent(BISError.AUTHORIZE_DEVICE_COMMAND_FAILED)
            return
        }
        deviceToken = token
        VerifyDeviceTokenLambda(this, token, null).invoke()
    }

    /** The device is authorised: its time comes next. */
    fun onDeviceAuthorized(errorCode: Int?) {
        errorCode?.let { Timber.d("Authorised with code $it") }
        dispatchAction(SyncDeviceTimeAction.INSTANCE)
    }

    private suspend fun onTimeSet(device: BioDevice, data: ByteArray) {
        // A refused time is only logged; the sync goes on to the configuration.
        if (!isSuccess(data)) Timber.d("Device did not accept the time.")
        // Set to the phone's time, so timeOffset reads about 0 right after.
        device.deviceInfo?.timeStamp = DeviceUtils.currentTimeSeconds().toInt()
        configureDevice(device)
    }

    /** The device's configuration is checked against the one the cloud has for it. */
    private suspend fun configureDevice(device: BioDevice) {
        if (!flags.isDeviceConfigurationEnabled) {
            readActivationState(device)
            return
        }
        notifyDeviceStateChanged(device, DeviceState.CHECKING_CONFIGURATION)
        // An empty stored name counts as none.
        val name = userDevices.findDeviceByBioId(device.bioId)?.configurationName?.ifEmpty { null }
        val available = try {
            settingsDownloader.downloadSettings(device.bioId, name)
        } catch (e: Exception) {
            Timber.e(e, "Device configuration not available.")
            false
        }
        if (!available) {
            readActivationState(device)
            return
        }
        // The list answer for settings.pb arrives while the state is CHECKING_CONFIGURATION, so
        // onFileList hands it to the settings downloader.
        dispatchAction(FileNameRequest("settings.pb"))
    }

    /** The device holds the configuration the cloud has: it is recorded, then activation follows. */
    suspend fun updateConfigurationName() {
        val device = deviceManager.mBioDevice
        userDevices.findDeviceByBioId(device.bioId)?.configurationName = settingsDownloader.settingsName()
        saveUserDevices()
        settingsDownloader.reset()
        readActivationState(device)
    }

    /** The device's configuration differs: written again while retries remain, else left as it is. */
    suspend fun handleSettingsReset(retry: Boolean) {
        val device = deviceManager.mBioDevice
        // It gives up only when no retry is left, a download is under way and the device is
        // already CONFIGURING_DEVICE. Otherwise it writes again.
        if (!retry && settingsDownloader.isDownloading() && device.deviceState == DeviceState.CONFIGURING_DEVICE) {
            Timber.d("Device configuration could not be written.")
            settingsDownloader.reset()
            readActivationState(device)
            return
        }
        notifyDeviceStateChanged(device, DeviceState.CONFIGURING_DEVICE)
        sendSettingsPackets(null)
    }

    /** Writes the next eight packets of the configuration, or checks it once all are written. */
    override suspend fun sendSettingsPackets(remainingBytes: Int?) {
        val chunk = settingsDownloader.nextChunk()
        // remainingBytes 0 means the device needs nothing more; the list read then checks the
        // file.
        if (chunk.isEmpty() || remainingBytes == 0) {
            dispatchAction(FileNameRequest("settings.pb"))
        } else {
            dispatchAction(PacketList(chunk.toList()))
        }
    }

    private suspend fun readActivationState(device: BioDevice) {
        deviceManager.sendCommand(CommandType.GET_ACTIVATION_STATE)
    }

    private suspend fun onActivationState(device: BioDevice, data: ByteArray) {
        val info = parseFrame(data)
        // An unknown code is stored as UNKNOWN, never as null.
        device.deviceActivationState = info.state ?: ActivationState.UNKNOWN
        when {
            info.state == ActivationState.NOT_ACTIVATED && !activationRequested && flags.isDeviceActivationEnabled
                    && scanMode == ScanMode.PAIRING && flags.isFirmwareUpdateEnabled && !pairingFirmwareChecked -> {
                // pairing: the device is updated to the firmware the cloud offers, then activated
                pairingFirmwareChecked = true
                // The same answer is handled again when no update is offered. The flag set just
                // above then sends it to the activation branch.
                checkFirmware(device) { onActivationState(device, data) }
            }
            info.state == ActivationState.NOT_ACTIVATED && !activationRequested
                    && flags.isDeviceActivationEnabled -> {
                // Set before the cloud check, so a second state answer in this sync does not try
                // to activate again.
                activationRequested = true
                // A refused activation still syncs the files.
                if (!apiClient.isActivationAllowed(device.bioId)) {
                    Timber.d("Activation of ${device.bioId} is not allowed.")
                    callback?.let { DeviceActivationFailedNotifier(it, device.clone()).run() }
                    startFileSync(device)
                    return
                }
                notifyDeviceStateChanged(device, DeviceState.ACTIVATING_DEVICE)
                dispatchAction(ActivatePatientMonitoringAction)
            }
            info.state == ActivationState.MANUFACTURING && !activationRequested
                    && flags.isDeviceActivationFromMfgStateEnabled -> {
                // Only once per sync, since this branch also sets activationRequested.
                activationRequested = true
                notifyDeviceStateChanged(device, DeviceState.PRE_ACTIVATING_DEVICE)
                dispatchAction(DeactivateManufacturingAction)
            }
            else -> startFileSync(device)
        }
    }

    private suspend fun onActivationSet(device: BioDevice, data: ByteArray) {
        if (!isSuccess(data)) {
            callback?.let { DeviceActivationFailedNotifier(it, device.clone()).run() }
            startFileSync(device)
            return
        }
        if (device.deviceState == DeviceState.PRE_ACTIVATING_DEVICE) {
            // Out of manufacturing; the next read moves it on to patient monitoring.
            activationRequested = false
            // Cleared so the NOT_ACTIVATED answer this read brings can take the activation branch.
            readActivationState(device)
            return
        }
        device.deviceActivationState = ActivationState.PATIENT_MONITORING
        apiClient.activateDevice(device.bioId)
        callback?.let {
            DeviceActivationSuccessNotifier(it, device.clone(), DeviceActivationResult.ACTIVATED).run()
        }
        ActivationStateDelay(this).onSetActivationStateResponse()
        startFileSync(device)
    }

    /** Reads the list of the device's data files. */
    private suspend fun startFileSync(device: BioDevice) {
        notifyDeviceStateChanged(device, DeviceState.SYNCING)
        messageLogger.handleScanEvent(SyncStartMessageEvent(device.deviceId, loadUserId()))
        eventHistoryDao.recordSyncHistory(device, device.isBackground)
        // An empty file name asks for the whole list.
        dispatchAction(FileNameRequest(""))
    }

    private suspend fun onFileList(device: BioDevice, data: ByteArray) {
        when {
            // One FILE_LOAD_LIST answer serves three purposes, told apart by device state and
            // firmware step. The configuration check comes first.
            device.deviceState == DeviceState.CHECKING_CONFIGURATION
                    || device.deviceState == DeviceState.CONFIGURING_DEVICE -> settingsDownloader.processSettingsFile(data)
            firmwareStep == FirmwareStep.CHECKING_IMAGE || firmwareStep == FirmwareStep.CHECKING_AUTO_UPDATE ->
                firmwareUpdater.processFileList(data)
            else -> {
                val fileList = FileListParser.parseFileList(data)
                // .totals is never synced. The lengths of the rest add up to the total, e.g. 1000
                // and 2000 bytes give 3000.
                fileQueue = fileList.files.filter { it.fileName != ".totals" }.toMutableList()
                totalSyncBytes = fileQueue.sumOf { it.fileLength.toLong() }
                readSyncBytes = 0
                Timber.d("Files to sync: ${fileQueue.size}, $totalSyncBytes bytes")
                readNextFile(device)
            }
        }
    }

    private suspend fun readNextFile(device: BioDevice) {
        val next = fileQueue.firstOrNull()
        // An empty queue ends the sync at once, including a device that had no files.
        if (next == null) {
            currentFile = null
            finishFileSync(device)
            return
        }
        // The retry count resets only when a different file comes up; reading the same file again
        // keeps it.
        if (currentFile != next) fileRetries = 0
        currentFile = next
        dispatchAction(FileRequest(next.fileName))
    }

    /** A file's content: checked against the CRC the list gave, offloaded, then deleted. */
    private suspend fun onFileRead(device: BioDevice, data: ByteArray) {
        // An answer that arrives with no file pending is dropped.
        val file = currentFile ?: return
        val crc = Crc16Calculator.computeCrc16(data)
        if (crc != file.crc) {
            Timber.d("CRC mismatch for ${file.fileName}: ${unsignedShort(crc)} != ${unsignedShort(file.crc)}")
            // With MAX_FILE_RETRIES at 3, a file is read at most four times: the first read and
            // three retries.
            if (++fileRetries <= MAX_FILE_RETRIES) {
                RetryFileReadCoroutine(file, this, BioFileInfo(listOf(file))).run()
            } else {
                // The file stays on the device for the next sync.
                fileQueue.remove(file)
                // The sync goes on, but its result can no longer be COMPLETE.
                device.syncResult = EventResult.PARTIAL
                readNextFile(device)
            }
            return
        }
        val offload = buildFileOffload(device, file, data)
        val (uploaded, httpStatus) = apiClient.updateStatus(offload)
        messageLogger.handleScanEvent(FilePostMessageEvent(httpStatus))
        // The file is not deleted, so the next sync reads it again.
        if (!uploaded) {
            Timber.d("Upload of ${file.fileName} failed ($httpStatus); the file stays on the device.")
            fileQueue.remove(file)
            device.syncResult = EventResult.PARTIAL
            readNextFile(device)
            return
        }
        // Progress counts only uploaded bytes, never bytes that were read and then failed.
        readSyncBytes += data.size
        device.uploadedBytes += data.size
        device.syncProgress = DeviceUtils.calculatePercent(totalSyncBytes, readSyncBytes)
        NotifyBioSyncProgress(this, device).notifyProgress()
        watchdog.handleEvent(SyncProgress)
        eventHistoryDao.recordSyncHistory(device, device.isBackground)
        // Asks the device to delete the file just offloaded; its FILE_DELETE answer moves on to
        // the next file.
        dispatchAction(FileName(file.fileName))
    }

    private suspend fun onFileDeleted(device: BioDevice) {
        // The head of the queue is the current file, so removing by equality drops it.
        currentFile?.let { fileQueue.remove(it) }
        readNextFile(device)
    }

    /** All files are offloaded: the sync timestamp, then the firmware check. */
    private suspend fun finishFileSync(device: BioDevice) {
        device.syncEndTime = DeviceUtils.currentTimeSeconds()
        device.syncCompleteTimestamp = DeviceUtils.formatNow()
        MarkSyncCompleteLambda(this, device.deviceId).invoke()
        messageLogger.handleScanEvent(SyncEndMessageEvent((totalSyncBytes - readSyncBytes).let { fileQueue.size.toLong() }, readSyncBytes))
        // A sync already marked PARTIAL or FAIL keeps that result.
        if (device.syncResult == EventResult.IN_PROGRESS) device.syncResult = EventResult.COMPLETE
        recordEvent(BioEvent(device.bioId, EventType.SYNC, device.syncStartTime, device.syncEndTime))
        // The firmware check runs only when no firmware step is under way.
        if (flags.isFirmwareUpdateEnabled && firmwareStep == FirmwareStep.NONE) {
            checkFirmware(device)
        } else {
            completeSync(device)
        }
    }

    private suspend fun completeSync(device: BioDevice) {
        recordProcessingResult(ProcessingResult.PASSED)
        device.syncProgress = 100.0
        notifyDeviceStateChanged(device, DeviceState.SYNC_FINISHED)
        eventHistoryDao.recordSyncHistory(device, device.isBackground)
        userDevices.findDeviceByBioId(device.bioId)?.lastNotifyTime = System.currentTimeMillis()
        saveUserDevices()
        callback?.onLastSyncTimeReceived(device.bioId, device.syncEndTime)
        // Every sync ends with this disconnect. onDisconnected then sees SYNC_FINISHED and counts
        // no failure.
        dispatchAction(DisconnectAction)
    }

    // [END] Device answers

    // [START] Firmware

    /** Asks the cloud for newer firmware and installs it; [noUpdate] follows when none is offered. */
    private suspend fun checkFirmware(device: BioDevice, noUpdate: suspend () -> Unit = { completeSync(device) }) {
        notifyDeviceStateChanged(device, DeviceState.FIRMWARE_UPDATE_CHECKING)
        val result = firmwareUpdater.requestFirmwareInfo(device.deviceId, device.devicePlatformVersion)
        val available = result is FirmwareUpdateState.FirmwareUpdateAvailable
        FirmwareAvailabilityNotifier(this, device.clone(), available).notifyAvailability()
        if (!available) {
            firmwareUpdater.reset()
            // Defaults to completeSync; pairing passes the activation step instead.
            noUpdate()
            return
        }
        // A negative level is outside the range and does not block. With a threshold of 30, levels
        // 0 to 29 stop the update.
        if (device.battery in 0 until flags.otaBatteryThreshold) {
            Timber.d("Battery too low for a firmware update: ${device.battery}")
            reportError(BISError.errorFor(BISError.BATTERY_LOW))
            completeSync(device)
            return
        }
        downloadFirmware()
    }

    /** Downloads the offered image, then writes it to the device eight packets at a time. */
    override suspend fun downloadFirmware() {
        val device = deviceManager.mBioDevice
        notifyDeviceStateChanged(device, DeviceState.FIRMWARE_DOWNLOADING)
        // A failed download ends through reportError, which completes the sync.
        if (!firmwareUpdater.downloadFirmware()) {
            reportError(BISError.errorFor(BISError.FIRMWARE_DOWNLOAD_FAILED))
            return
        }
        firmwareStep = FirmwareStep.WRITING_IMAGE
        // Progress reports and the CRC check after the write use this name.
        firmwareUpdater.firmwareFileName = "MCU.bin"
        notifyDeviceStateChanged(device, DeviceState.FIRMWARE_INSTALLING)
        installFirmware(null)
    }

    /** Writes the next batch of the image; once the device has it all, its CRC is checked. */
    override suspend fun installFirmware(remainingBytes: Int?) {
        val device = deviceManager.mBioDevice
        val batch = firmwareUpdater.takeNextChunks()
        // Done when no chunk is left or the device reports 0 bytes remaining; the list read then
        // checks the image.
        if (batch.isEmpty() || remainingBytes == 0) {
            firmwareStep = FirmwareStep.CHECKING_IMAGE
            dispatchAction(FileNameRequest("MCU.bin"))
            return
        }
        // At least 1, so the division never divides by zero: chunk 40 of 80 gives 50.0.
        val total = firmwareUpdater.pendingChunkCount.coerceAtLeast(1)
        firmwareUpdater.progress = firmwareUpdater.chunkIndex * 100.0 / total
        callback?.onFirmwareUpdateProgressChanged(device.clone(), firmwareUpdater.firmwareFileName, firmwareUpdater.progress)
        deviceManager.writeFirmwareBatch(batch)
    }

    private suspend fun onFileWritten(data: ByteArray) {
        // The step tells which write this answer belongs to: an image batch, or the auto-update
        // marker.
        when (firmwareStep) {
            FirmwareStep.WRITING_IMAGE -> SendRemainingBytesLambda(data, this).invoke()
            FirmwareStep.WRITING_AUTO_UPDATE -> {
                firmwareStep = FirmwareStep.CHECKING_AUTO_UPDATE
                dispatchAction(FileNameRequest("auto_update.txt"))
            }
            else -> ProcessRemainingBytesCoroutine(this, data).run()
        }
    }

    /** The image arrived intact: the device is told to install it on its next start. */
    override suspend fun checkAutoUpdate() {
        firmwareStep = FirmwareStep.WRITING_AUTO_UPDATE
        firmwareUpdater.firmwareFileName = "auto_update.txt"
        // auto_update.txt is written with the single byte 1.
        dispatchAction(PacketList(FileListBuilder.buildCommandPacket(CommandType.FILE_WRITE, "auto_update.txt", byteArrayOf(1))))
    }

    /** The device will install the image: it restarts, and the next connection confirms the version. */
    override suspend fun verifyFirmware() {
        val device = deviceManager.mBioDevice
        // Set before the reboot command, so the coming disconnect is not a failed sync and the
        // device is queued to be found again.
        firmwareStep = FirmwareStep.REBOOTING
        notifyDeviceStateChanged(device, DeviceState.FIRMWARE_VERIFICATION)
        deviceManager.sendCommand(CommandType.REBOOT)
    }

    override fun onFirmwareUpdateProgress(total: Long, downloaded: Long) {
        val progress = DeviceUtils.calculatePercent(total, downloaded)
        firmwareUpdater.downloadProgress = progress
        callback?.onFirmwareUpdateProgressChanged(deviceManager.mBioDevice.clone(), "MCU.bin", progress)
    }

    /** A firmware step failed: reported, recorded, and the sync ends. */
    override suspend fun reportError(error: BISError) {
        val device = deviceManager.mBioDevice
        // Cleared first, so the disconnect that completeSync causes is an ordinary end.
        firmwareStep = FirmwareStep.NONE
        firmwareUpdater.reset()
        FirmwareUpdateFailedNotifier(this, device.clone(), error).run()
        recordEvent(BioEvent(device.bioId, EventType.OTA, DeviceUtils.currentTimeSeconds(),
            metadata = OTAEventMetadata().apply { result = EventResult.FAIL }))
        completeSync(device)
    }

    override fun isUpdateInProgress(): Boolean = firmwareUpdater.updating

    /** The platform version the offered firmware brings, if any. */
    fun getTargetPlatformVersion(): String? = firmwareUpdater.firmwareVersion.ifEmpty { null }

    fun sendFirmwareWakeEvent(state: DeviceSyncState) {
        deviceManager.mBioDevice.deviceSyncState = state
        ioScope.launch {
            recordEvent(BioEvent(deviceManager.mBioDevice.bioId, EventType.FIRMWARE_WAKE, DeviceUtils.currentTimeSeconds()))
        }
    }

    // [END] Firmware

    // [START] Reports and history

    override fun notifyDeviceStateChanged(device: BioDevice) {
        callback?.onBioDeviceStateChanged(device.clone())
    }

    private fun notifyDeviceStateChanged(device: BioDevice, state: DeviceState) {
        device.deviceState = state
        notifyDeviceStateChanged(device)
    }

    fun isNotifyEnabled(): Boolean = callback != null

    fun refreshState() {
        dispatchAction(DisconnectAction)
    }

    fun getBioDevice(): BioDevice = deviceManager.mBioDevice

    fun getDevice(): BioDevice = deviceManager.mBioDevice

    /** The paired device as last seen; one with only its bio id before it was seen, an empty one when none is paired. */
    fun getPairedDeviceCopy(): BioDevice {
        val current = deviceManager.getActiveDevice()
        val paired = userDevices.firstOrNull()
        return when {
            // Only the first paired device is considered. The active device wins when it matches
            // it or when none is paired.
            current != null && (paired == null || current.bioId == paired.bioId) -> current.clone()
            paired != null -> BioDevice(paired.bioId).also {
                it.deviceId = paired.deviceId
                it.deviceType = paired.deviceType
            }
            else -> BioDevice("")
        }
    }

    /** Records an event in the history. */
    override suspend fun recordEvent(event: BioEvent) {
        eventHistoryDao.saveEvent(event)
    }

    override fun recordProcessingResult(result: ProcessingResult) {
        deviceManager.mBioDevice.processingResult = result
    }

    /** A device-side failure with a [BISError] code: reported, and the device disconnected. */
    fun handleDeviceEvent(code: Int) {
        val error = BISError.errorFor(code)
        Timber.d("Device event $code: ${error.message}")
        // The report and the history record are separate launches, with no order between them.
        ioScope.launch { ErrorCallbackNotifier(this@DeviceManager, code).run() }
        ioScope.launch {
            recordEvent(BioEvent(deviceManager.mBioDevice.bioId, EventType.ERROR, DeviceUtils.currentTimeSeconds()))
        }
        dispatchAction(DisconnectAction)
    }

    suspend fun sendNoPermissionEvent(command: CommandType) {
        recordEvent(BioEvent(deviceManager.mBioDevice.bioId, EventType.NO_PERMISSION, DeviceUtils.currentTimeSeconds(),
            metadata = NoPermissionMetadata().apply { this.command = command.name }))
        handleDeviceEvent(BISError.NO_PERMISSION)
    }

    suspend fun sendGcpAuthEvent(message: String? = null) {
        recordEvent(BioEvent(deviceManager.mBioDevice.bioId, EventType.GCP_AUTH, DeviceUtils.currentTimeSeconds(),
            metadata = GcpAuthMetadata().apply { status = message == null; reason = message ?: "" }))
    }

    override suspend fun insertReprovisionEvent(result: EventResult, code: Int?) {
        recordEvent(BioEvent(deviceManager.mBioDevice.bioId, EventType.RE_PROVISION, DeviceUtils.currentTimeSeconds(),
            metadata = ReprovisionEventMetadata().apply { eventResult = result; failureReasonCode = code }))
    }

    /** Stores the end of the device's last session, as the given ten-digit session id. */
    override suspend fun postEvent(endTime: Long, sessionId: String) {
        Timber.d("Session $sessionId ended at $endTime")
        eventHistoryDao.updateEventTimes(deviceManager.mBioDevice.bioId, deviceManager.mBioDevice.syncStartTime, endTime)
    }

    /** The history of one device, newest first (the binder asks on the main thread; Room reads off it). */
    suspend fun fetchEvents(bioId: String): List<BioEvent> = withContext(Dispatchers.IO) { eventHistoryDao.getEventHistory(bioId) }

    /** The devices this hub connected to before. */
    suspend fun loadFilteredDevices(): List<BioDevice> = withContext(Dispatchers.IO) { eventHistoryDao.getConnectedDevices() }

    /** The devices waiting for their turn to sync. */
    suspend fun getFilteredDevices(): List<BioDevice> = queuedDevices.map { info ->
        BioDevice(info.bioId).also { it.deviceId = info.deviceId; it.deviceType = info.deviceType }
    }

    /** The last sync time of a device in seconds, from the cloud when asked, else from the history. */
    suspend fun getLastSyncTime(bioId: String, fetchFromDsx: Boolean): Long {
        // a paired device may be named by its session id; the history keeps its bio id
        val historyId = userDevices.firstOrNull { it.sessionId == bioId }?.bioId ?: bioId
        // 0 when the history has no disconnect for the device.
        val local = withContext(Dispatchers.IO) { eventHistoryDao.getLastDisconnectTime(historyId) } ?: 0L
        if (!fetchFromDsx) return local
        // The cloud is asked with the id as given, not the bio id it may map to.
        return resolveServerTime(bioId)
    }

    suspend fun loadLong(key: String): Long = eventHistoryDao.getLastDisconnectTime(key) ?: 0L

    suspend fun resolveServerTime(key: String): Long = apiClient.getLastSyncTime(key) ?: 0L

    /** When the cloud last heard of the device, in milliseconds; 0 when unknown. */
    override suspend fun getLastSeenTime(key: String): Long =
        userDevices.findDeviceByDeviceId(key)?.let { apiClient.getLastSyncTime(it.bioId) }
            ?.let { TimeUnit.SECONDS.toMillis(it) } ?: 0L

    /** Verifies a bio id with the cloud. */
    suspend fun verifyBioId(bioId: String, staticId: Boolean): BioIdVerificationResult =
        when (val result = VerifyBioUserIdCoroutine(this, bioId, staticId).run()) {
            is BioIdResult.BioIdVerifiedSuccessfully -> BioIdVerificationResult(result.statusCode, result.deviceId,
                result.deviceType, result.staticId, result.sessionId, null)
            is BioIdResult.BioIdNotRecognized -> BioIdVerificationResult(result.statusCode, "", "", "", "",
                BISError.errorFor(BISError.BIO_ID_NOT_RECOGNIZED))
            is BioIdResult.ServerError -> BioIdVerificationResult(result.statusCode, "", "", "", "",
                BISError.errorFor(BISError.BIO_ID_SERVER_ERROR))
        }

    /** The cloud's answer about a bio id: its device and session, or why there is none. */
    internal fun toBioIdVerificationResult(response: Response<GetUserResponse>?): BioIdResult {
        val code = response?.code() ?: 0
        val data = response?.body()?.data
        return when {
            // No response at all is a server error with code 0. Only 404 means the bio id is
            // unknown.
            response == null -> BioIdResult.ServerError()
            code == 404 -> BioIdResult.BioIdNotRecognized(code)
            // Any other non-2xx, or a 2xx without data.
            !response.isSuccessful || data == null -> BioIdResult.ServerError(code)
            else -> {
                // The user is the device's session; its device relationship names the device.
                val device = data.relationships?.device?.data
                BioIdResult.BioIdVerifiedSuccessfully(code, device?.id ?: "", device?.deviceType ?: "",
                    device?.staticId ?: "", data.id ?: "")
            }
        }
    }

    /** The devices' history as a CSV file for each (bio id, device id) pair, shared by a URI. */
    suspend fun queryDeviceData(bioIds: List<Pair<String, String>>): Pair<List<String>, Uri?> =
        ShareFilesCoroutine(this, bioIds).run()

    /** The CSV of one device's history. */
    suspend fun writeDeviceHistoryCsv(bioId: String, deviceId: String): File? =
        writeHistoryCsv(listOf(bioId to deviceId), "${bioId}_history.csv")

    /** A failed device token check: recorded as a GCP auth event with its message. */
    suspend fun reportTokenVerificationFailure(message: String) = sendGcpAuthEvent(message)

    /** The CSV of several devices' history. */
    suspend fun writeDevicesHistoryCsv(pairs: List<Pair<String, String>>): File? =
        writeHistoryCsv(pairs, "device_history.csv")

    /** Reads Room, so off the main thread, from which the binder asks for it. */
    private suspend fun writeHistoryCsv(pairs: List<Pair<String, String>>, name: String): File? = withContext(Dispatchers.IO) {
        val dir = File(appContext.cacheDir, "history").apply { mkdirs() }
        val file = File(dir, name)
        val lines = mutableListOf("bio_id,device_id,event,start_time,end_time,processing_result")
        for ((bioId, deviceId) in pairs) {
            for (event in eventHistoryDao.getEventHistory(bioId)) {
                lines += listOf(bioId, deviceId, event.eventType.name, event.startTime, event.endTime,
                    event.processingResult.name).joinToString(",")
            }
        }
        // Written only when at least one event row follows the header; otherwise no file is
        // written and null is returned.
        file.takeIf { lines.size > 1 }?.apply { writeText(lines.joinToString("\n")) }
    }

    /** The uploaded form of a CSV file of the devices' history. */
    fun buildCsvUpload(file: File, crc: Int, bytes: ByteArray): GenericFileOffload =
        GenericFileOffload(appContext.packageName, android.os.Build.VERSION.RELEASE, userId,
            listOf(OffloadFile2(crc, crc, file.name, String(base64.encode(bytes), Charsets.UTF_8),
                DeviceUtils.formatNow(), DeviceUtils.getTimezoneOffsetQuarters())), null)

    private fun buildFileOffload(device: BioDevice, file: BioFile, data: ByteArray): GenericFileOffload {
        val crc = unsignedShort(file.crc)
        return GenericFileOffload(appContext.packageName, device.devicePlatformVersion, device.userId,
            listOf(OffloadFile2(crc, crc, file.fileName, String(base64.encode(data), Charsets.UTF_8),
                DeviceUtils.formatNow(), DeviceUtils.getTimezoneOffsetQuarters())),
            OffloadDevice(device.userId, device.deviceId, preferences.getString("KEY_GDR_SERVER_REGION", null)))
    }

    /**
     * Due when nothing was ever stored (0), or once csvUploadFrequency milliseconds have passed:
     * 3600000 makes it hourly.
     */
    override fun isCsvUploadDue(): Boolean =
        System.currentTimeMillis() - preferences.getLong("KEY_LAST_CSV_UPLOAD_TIME", 0) >= flags.csvUploadFrequency

    /** Clears the paired devices and the history as asked, and whatever scan or sync is under way. */
    fun resetDevicesAndHistory(clearPairedDevices: Boolean, clearDeviceHistory: Boolean) {
        queuedDevices.clear()
        clearPendingRetry()
        clearPendingPrompt()
        deviceManager.stopScanning()
        firmwareUpdater.reset()
        settingsDownloader.reset()
        // Cleared even mid-update, so the disconnect below counts as an ordinary failed sync
        // rather than a restart.
        firmwareStep = FirmwareStep.NONE
        if (deviceManager.isConnected()) dispatchAction(DisconnectAction)
        if (clearPairedDevices) {
            userDevices.clear()
            saveUserDevices()
        }
        if (clearDeviceHistory) ioScope.launch { eventHistoryDao.deleteAll() }
    }

    // [END] Reports and history

    // [START] Cloud

    /** Logs in to the gateway; a failure reports GATEWAY_LOGIN_FAILED and retries later. */
    override fun loginGateway() {
        // The set-up restarts only after a successful login.
        ioScope.launch { if (loginGatewayNow()) restartInitialization() }
    }

    private suspend fun loginGatewayNow(): Boolean {
        setConnectionState(ConnectionState.START_GATEWAY_LOGIN)
        // The GDR endpoint is used only when it is a valid URL; otherwise apiEndpoint is.
        authManager.initLoginService(flags.gdrApiEndpoint.takeIf { isValidUrl(it) } ?: flags.apiEndpoint)
        val token = authManager.fetchToken()
        // An empty token is how a failed login shows.
        if (token.isEmpty()) {
            setConnectionState(ConnectionState.GATEWAY_LOGIN_FAILED)
            dispatchAction(GatewayLoginFailure)
            return false
        }
        return true
    }

    /** Asks service discovery again (retry of GDR). */
    fun retryServiceDiscovery() = restartInitialization()

    /**
     * The gateway host and region that service discovery gives for the registration code; true
     * when they are known, or when GDR is off and the default hosts serve.
     */
    suspend fun fetchGdrConfig(): Boolean {
        // With GDR off the default hosts serve, and nothing is asked.
        if (!flags.gdrApiEndpointImplemented) return true
        // A missing registration code is sent as empty.
        val regCode = preferences.getString("KEY_REG_CODE", "") ?: ""
        val data = apiClient.discoverGateway(regCode)?.data ?: return false
        // A missing or invalid URL fails the step; the region is optional.
        val serverUrl = data.serverUrl?.takeIf { isValidUrl(it) } ?: return false
        preferences.putString("KEY_GDR_GATEWAY_BASE_URL", serverUrl)
        data.serverRegion?.let { preferences.putString("KEY_GDR_SERVER_REGION", it) }
        return true
    }

    /** The wearable host service discovery gives for the device. */
    override suspend fun fetchServerUrl(device: BioDevice): String? {
        val json = apiClient.getServiceDiscovery(device.deviceId.ifEmpty { null }, null)
        val data = json.getAsJsonObject("data") ?: return null
        // A JsonNull value is skipped, since asString would throw on it.
        data.get("server_region")?.takeIf { !it.isJsonNull }?.let {
            preferences.putString("KEY_GDR_SERVER_REGION", it.asString)
        }
        return data.get("server_url")?.takeIf { !it.isJsonNull }?.asString
    }

    /** The gateway's base URL and server region; each is empty until the gateway set-up saved it. */
    fun getGatewayConfig(): Pair<String, String> =
        Pair(preferences.getString("KEY_GDR_GATEWAY_BASE_URL", null).orEmpty(), preferences.getString("KEY_GDR_SERVER_REGION", null).orEmpty())

    fun onSessionChanged(fromServer: Boolean) {
        Timber.d("Configuration requested from server: $fromServer")
        retryServiceDiscovery()
    }

    /** Syncs the time with the NTP server again. */
    fun startBackgroundSync() {
        // The set-up reruns only when the time sync worked and the state is not already READY.
        ioScope.launch { if (syncTime() && connectionState != ConnectionState.READY) restartInitialization() }
    }

    override fun updateApiHost() {
        // The stored access token is dropped before the set-up runs again.
        preferences.remove("KEY_ACCESS_TOKEN")
        restartInitialization()
    }

    fun updateRegCode(regCode: String) {
        preferences.putString("KEY_REG_CODE", normalizeRegCode(regCode))
    }

    fun registerFcmToken(token: String) {
        fcmToken = token
        // Only the basic device type registers the token with the cloud; the others only store it.
        if (!DeviceUtils.isBasicDeviceType) {
            preferences.putString("KEY_FIREBASE_TOKEN", token)
            return
        }
        // A newer token cancels a registration still retrying.
        mainScope?.cancel()
        mainScope = CoroutineScope(Dispatchers.IO + SupervisorJob()).also {
            it.launch { FcmTokenRetryJob(this@DeviceManager, token).retryRegistration() }
        }
    }

    fun getMainScope(): CoroutineScope? = mainScope

    fun clearMainScope() {
        mainScope = null
    }

    /** A silent push asks for a sync: the event is recorded and a scan started. */
    fun onSilentPushReceived() {
        ioScope.launch { FcmNotificationEventSender(this@DeviceManager, flags.isFcmSilentPushNotificationEnabled).send() }
        // The push is recorded either way; a scan starts only when the flag allows it.
        if (flags.isFcmSilentPushNotificationEnabled) startScanning(false, null)
    }

    suspend fun onHeartbeatStarted() {
        apiClient.updateGateway(DeviceUtils.getDeviceIdHex())
    }

    suspend fun onHeartbeatSent() {
        val request = HeartBeatPingRequest(HeartBeatPingData(HeartBeatPingAttribute(DeviceUtils.formatNow(),
            loadUserId().toString(), fcmToken, java.util.TimeZone.getDefault().id, userDevices.firstOrNull()?.bioId), "GatewayPing"))
        // Only a successful ping feeds the watchdog.
        if (apiClient.pingGateway(DeviceUtils.getDeviceIdHex(), request)) watchdog.feedPingMonitor()
    }

    val cloudApi: DeviceManager get() = this

    /** The hub's user id (bio hub id), created in the cloud when there is none yet. */
    suspend fun loadUserId(): Long {
        val stored = preferences.getLong("KEY_DEVICE_USER_ID", -1L)
        // -1 means none. A failed cloud call also returns -1 and stores nothing, so the next call
        // asks again.
        if (stored != -1L) return stored
        return resolveUserId()
    }

    suspend fun resolveUserId(): Long {
        val (userId, _) = apiClient.getLatestSession()
        if (userId != -1L) preferences.putLong("KEY_DEVICE_USER_ID", userId)
        return userId
    }

    fun clearDeviceUserId() {
        preferences.remove("KEY_DEVICE_USER_ID")
    }

    /** The session the device's token is asked for: the paired session, else the hub's user. */
    fun resolveSessionId(info: DeviceInfo2): Long =
        userDevices.firstOrNull { it.deviceId.equals(info.deviceId, true) }?.sessionId?.toLongOrNull()
            ?: deviceManager.mBioDevice.sessionId.takeIf { it != 0L }
            ?: info.userId

    @JvmName("cloudApiClient")
    internal fun getApiClient(): CloudApiClient = apiClient

    // [END] Cloud

    // [START] Re-provisioning

    private var reprovisionStep = 0

    /** Moves the re-provisioning on to the given step, reported as progress. */
    fun applySyncState(step: Int) {
        reprovisionStep = step
        val device = deviceManager.mBioDevice
        // 25 per step, capped at 100: step 2 gives 50, step 4 or higher gives 100.
        device.reprovisioningProgress = (step * 25).coerceAtMost(100)
        callback?.onReprovisionProgressChanged(device.clone())
    }

    fun restartReprovisioning() {
        val device = deviceManager.mBioDevice
        notifyDeviceStateChanged(device, DeviceState.RE_PROVISIONING)
        queuedDevices.add(0, UserDeviceInfo(device.bioId, device.deviceId, device.sessionId.toString(), null))
        startScanning(true, null)
    }

    // [END] Re-provisioning

    // [START] What the BLE side asks

    /** The devices waiting for their turn to connect. */
    fun pendingDevices(): List<UserDeviceInfo> = queuedDevices

    /**
     * UNKNOWN means no command is pending.
     */
    fun currentCommand(): CommandPayloadAssembler? =
        deviceManager.mCurrentCommand.takeIf { it.commandType != CommandType.UNKNOWN }

    /** One app, one device: the connected mode the flags set. */
    fun isOneToOneMode(): Boolean = flags.isConnectedMode

    fun isRunning(): Boolean = isRunning

    fun startGatewayLogin() = loginGateway()

    /** Syncs the linked device again. */
    fun requestSync() = deviceManager.sendRequest(FeatureFlag.DEVICE_SYNC)

    fun dispatch(action: Action) = dispatchAction(action)

    /** Whether a scan should start: ready, no device linked, none running (unless [scanning] is allowed). */
    fun shouldStartScan(scanning: Boolean): Boolean =
        readiness == DeviceReadiness.READY && !deviceManager.isConnected() && (scanning || !deviceManager.isScanning())

    fun getSyncEndTime(bioId: String): Long =
        if (deviceManager.mBioDevice.bioId == bioId) DeviceUtils.currentTimeSeconds() else 0L

    fun dispatchDeviceState(device: BioDevice) = notifyDeviceStateChanged(device)

    /** After a lost connection: the machine back to READY and the queue scanned for again. */
    fun dispatchAll() {
        dispatchAction(SetReadyAction)
        if (queuedDevices.isNotEmpty()) startScanning(false, null)
    }

    suspend fun requestServerUrl(device: BioDevice): String? = fetchServerUrl(device)

    fun onServerUrlResolved(device: BioDevice) {
        Timber.d("Server of ${device.bioId}: ${device.serverUrl}")
    }

    /** Clears what the last sync left behind. */
    fun reset() {
        fileQueue.clear()
        currentFile = null
        totalSyncBytes = 0
        readSyncBytes = 0
    }

    override fun refreshDeviceState() = notifyDeviceStateChanged(deviceManager.mBioDevice)

    /** Asks the linked device for its info, which starts its sync. */
    fun launchSync() = requestSync()

    fun processDeviceInfo() = requestSync()

    fun onFirmwareVersionReceived(bytes: ByteArray) {
        ioScope.launch { onPlatformVersion(deviceManager.mBioDevice, bytes) }
    }

    /** The hub's user id as stored, -1 while there is none. */
    val userId: Long get() = preferences.getLong("KEY_DEVICE_USER_ID", -1L)

    /** Local reads of the history go through the engine itself. */
    val bleService: DeviceManager get() = this

    /** The device's configuration file: written, and compared with the cloud's. */
    val deviceState2: DeviceManager get() = this

    fun getSettingsOf(): DeviceManager = this

    suspend fun upload(payload: ByteArray) {
        deviceManager.writeCharacteristicWithRetry(payload)
    }

    /** Whether the device's configuration file is the one the cloud has. */
    fun parse(bytes: ByteArray): Boolean = settingsDownloader.isUpToDate(bytes)

    // [END] What the BLE side asks

    // [START] The rest of the engine's contract

    override suspend fun fetchUserId(key: String): String = loadUserId().toString()

    override fun getDevices(): ArrayList<BioDevice> = ArrayList(deviceManager.getBioDevices())

    /** What the app paired for the current device. */
    override fun getDeviceInfo(): UserDeviceInfo =
        userDevices.findDeviceByBioId(deviceManager.mBioDevice.bioId)
            ?: UserDeviceInfo(deviceManager.mBioDevice.bioId, deviceManager.mBioDevice.deviceId, clientId = null)

    /**
     * Never null: the communication job, else the set-up job, else a Job that has already
     * completed.
     */
    override fun getJob(): Job = communicationJob ?: initJob ?: Job().also { it.complete() }

    /** The battery the device reported: kept with the paired device and reported to the app. */
    override suspend fun handleBatteryUpdate(device: BioDevice) {
        userDevices.findDeviceByBioId(device.bioId)?.let {
            // The flags re-arm only once the battery is above each threshold. With a threshold of
            // 20, a level of 21 re-arms and 20 does not.
            if (device.battery > flags.bbnrLowBatteryThreshold) it.hasNotifiedLowBattery = false
            if (device.battery > flags.bbnrCriticalBatteryThreshold) it.hasNotifiedCriticalBattery = false
            saveUserDevices()
        }
        notifyDeviceStateChanged(device)
    }

    /** The current device's events since [value] (seconds), delivered to [callback]. */
    override fun handleEvent(value: Long, callback: ResultCallback): Any? {
        val bioId = deviceManager.mBioDevice.bioId
        // Events starting exactly at value are included.
        return ioScope.launch { callback.onResult(eventHistoryDao.getEventHistory(bioId).filter { it.startTime >= value }) }
    }

    /** The result of a GATT operation: a value read is handled as a notification, a failure ends the link. */
    override fun handleGattResult(continuation: GattClientContinuation): Any? {
        // Any status other than GATT_SUCCESS ends the link with SDK_RESET_BLE_ERROR.
        if (continuation.status != android.bluetooth.BluetoothGatt.GATT_SUCCESS) {
            handleDeviceEvent(BISError.SDK_RESET_BLE_ERROR)
        } else {
            continuation.value?.let { deviceManager.handleNotification(it) }
        }
        return Unit
    }

    /** The SDK lost track of the device: the error is reported and the device disconnected. */
    override suspend fun handleReset(error: BISError) {
        reset()
        // Cleared so the disconnect that follows is not taken for a firmware restart.
        firmwareStep = FirmwareStep.NONE
        callback?.onError(error)
        dispatchAction(DisconnectAction)
    }

    override fun isConnectedOrReady(): Boolean = deviceManager.isConnected() || readiness == DeviceReadiness.READY

    override fun isFlagEnabled(): Boolean = flags.isInitialized

    override fun dispatchAction(action: Base) = dispatchAction(action as Action)

    override suspend fun onDeviceUpdate(device: BioDevice) {
        notifyDeviceStateChanged(device)
        eventHistoryDao.recordSyncHistory(device, device.isBackground)
    }

    override suspend fun onDisconnected(reason: DisconnectReason, code: Int) =
        onDisconnected(deviceManager.mBioDevice, reason, code)

    override suspend fun onDeviceConnected(device: BioDevice, flag: Boolean) {
        if (flag) onDeviceConnected(device)
    }

    /** Reads the file at [index] of the list. */
    override fun onFileRead(file: BioFileInfo, index: Int) {
        file.files.getOrNull(index)?.let {
            currentFile = it
            dispatchAction(FileRequest(it.fileName))
        }
    }

    override fun resetScanner() {
        deviceManager.stopScanning()
        deviceManager.clearScanResults()
    }

    override fun restartScanner() = deviceManager.refreshScan(true)

    override fun resumeIfConnected() {
        if (deviceManager.isConnected()) requestSync()
    }

    /** Sets the state; with [flag], only when the state is [otherState] now. */
    override fun setConnectionState(state: ConnectionState, flag: Boolean, otherState: ConnectionState?) {
        // With flag set and a non-null otherState, the change applies only from otherState;
        // otherwise it always applies.
        if (flag && otherState != null && connectionState != otherState) return
        setConnectionState(state)
    }

    override fun stopAll() = dispatchAction(StopAllAction)

    override fun notifyBlePermissionError() = notificationController.stopMonitoring()

    override fun notifyLocationAccessError() = notificationController.refreshNotification()

    /**
     * first forces the mode on; second and third each add a requirement: a linked device, or
     * READY.
     */
    override fun isConnectedMode(first: Boolean, second: Boolean, third: Boolean): Boolean =
        (first || flags.isConnectedMode) && (!second || deviceManager.isConnected()) &&
                (!third || readiness == DeviceReadiness.READY)

    override fun startGdrForGateway() = retryServiceDiscovery()

    override fun applyConfig() = onSessionChanged(true)

    /** Stops scanning and syncing until the engine is started again. */
    override fun stopDeviceSync() {
        initJob?.cancel()
        deviceManager.stopScanning()
        if (deviceManager.isConnected()) dispatchAction(DisconnectAction)
        // Unlike shutdown, the scopes stay alive, so startDeviceSync can start the engine again.
        isRunning = false
    }

    override fun notifyDevice(device: BioDevice) {
        callback?.onBioDeviceStateChanged(device.clone())
    }

    override fun clearUserDevices() = resetDevicesAndHistory(true, false)

    override fun cancelCommunicationTimeout() = clearDeviceJob()

    override fun initSessionRecord() = eventHistoryDao.resetSyncRowId()

    override suspend fun reportDevice(device: BioDevice) {
        eventHistoryDao.recordSyncHistory(device, device.isBackground)
    }

    // [END] The rest of the engine's contract

    // [START] Watchdog

    /** The sync made no progress for too long: the device is let go. */
    fun abortSync() {
        Timber.d("Watchdog: aborting the sync of ${deviceManager.mBioDevice.bioId}")
        deviceManager.disconnect(DisconnectReason.WATCHDOG_TIMEOUT)
    }

    /** No heartbeat ping for too long: recorded, and the cloud set-up is run again. */
    fun onPingTimeout() {
        ioScope.launch {
            recordEvent(BioEvent(eventType = EventType.PING_WATCHDOG_TIMEOUT, startTime = DeviceUtils.currentTimeSeconds()))
        }
        restartInitialization()
    }

    /** The watchdog's task: aborting the current sync. */
    override suspend fun execute() = abortSync()

    override fun cancel() = disconnectOrAbortProcessing()

    // [END] Watchdog

    // [START] Binder values

    fun getConfigurationName(bioId: String): String =
        userDevices.findDeviceByBioId(bioId)?.configurationName ?: ""

    fun findPlatformVersion(bioId: String): String =
        userDevices.findDeviceByBioId(bioId)?.platformVersion ?: ""

    /** The RSSI threshold devices must reach to be connected. */
    fun getRssiThreshold(): Int = flags.rssiThreshold

    /** Delay before a scheduled scan starts. */
    fun getRetryDelay(): Long = flags.scanInterval

    /** Duration of a scheduled scan. */
    fun getScanDuration(): Long = flags.scanDuration

    /** Whether the app muted the SDK's notification channel. */
    fun isNotificationChannelDisabled(): Boolean {
        val channelId = appContext.getString(R.string.sdk_notification_channel_id)
        val channel = NotificationManagerCompat.from(appContext).getNotificationChannel(channelId)
        // A missing channel counts as enabled; NotificationManagerCompat returns none below
        // Android 8.
        return channel != null && channel.importance == NotificationManagerCompat.IMPORTANCE_NONE
    }

    fun isConnectedMode(): Boolean = flags.isConnectedMode

    // [END] Binder values

    // [START] Paired devices

    private fun loadUserDevices(): MutableList<UserDeviceInfo> {
        val json = preferences.getString("KEY_USER_DEVICES", null) ?: return mutableListOf()
        return try {
            // Unreadable JSON gives an empty list instead of failing construction; the next save
            // overwrites what was stored.
            Gson().fromJson<MutableList<UserDeviceInfo>>(json, object : TypeToken<MutableList<UserDeviceInfo>>() {}.type)
                ?: mutableListOf()
        } catch (e: Exception) {
            Timber.e(e, "Unable to read the paired devices.")
            mutableListOf()
        }
    }

    private fun saveUserDevices() {
        preferences.putString("KEY_USER_DEVICES", Gson().toJson(userDevices))
    }

    // [END] Paired devices

    companion object {
        private const val MAX_FILE_RETRIES = 3

        /** The BLE side of an engine. */
        fun getDeviceManagerOf(manager: DeviceManager): BioDeviceManager = manager.deviceManager

        /** The cloud client of an engine. */
        internal fun getClient(manager: DeviceManager): CloudApiClient = manager.apiClient

        fun disconnectDefault(controller: DeviceController) = DeviceController.DefaultImpls.disconnectDefault(controller)

        fun dispatch(manager: DeviceManager) = manager.refreshState()

        fun dispatchProgress(manager: DeviceManager, result: EventResult) {
            manager.ioScope.launch { manager.insertReprovisionEvent(result, null) }
        }
    }

    fun getDeviceManagerOf(): BioDeviceManager = deviceManager
}

/** Records the packet size the link settled on after [attempt] tries. */
suspend fun sendMaxPacketSizeEvent(attempt: Int, manager: DeviceManager) {
    val packetSize = manager.preferences.getInt(20, "KEY_MTU_SIZE")
    Timber.d("Packet size $packetSize after $attempt attempts")
    manager.recordEvent(BioEvent(manager.deviceManager.mBioDevice.bioId, EventType.MAX_PACKET_SIZE,
        DeviceUtils.currentTimeSeconds(), metadata = MaxPacketSizeMetadata().apply { maxPacketSize = packetSize }))
}
