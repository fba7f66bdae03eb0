/*
 * Runs the Bluetooth LE side for one device and reports every event to the DeviceManager held as
 * eventCallback. Adapter and bond broadcasts arrive through two receivers. startScan feeds results
 * through shouldAcceptResult and handleScanResult, and a device the engine accepts gets a bounded
 * number of GATT connect attempts. The handlers for the connection change, discovered services and
 * the descriptor write bring the link up in that order, and the engine hears onDeviceConnected
 * only once notifications are on. Commands go out as frames written one at a time, each waiting on
 * the writeAck deferred that startKeepAlive completes, and the command last set by setLastCommand
 * lends its tag to the answer assembled from notifications. The flags connecting, connected, ready
 * and disconnectRequested, together with gatt and mBioDevice, are the state all these paths share.
 */
package com.dalrenia

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.ParcelUuid
import androidx.core.content.ContextCompat
import com.dalrenia.DeviceManager2.DeviceManagerDefaults
import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.enums.AdvertisedActivationState
import com.dalrenia.sdk.enums.CommandType
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.DisconnectReason
import com.dalrenia.sdk.enums.ScanMode
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.ScanFilters
import com.dalrenia.sdk.models.ScannedDevice
import java.io.File
import java.util.Calendar
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import timber.log.Timber

/**
 * The BLE side of the engine: scans with the filters and mode asked, connects and bonds, and talks
 * to the device over one GATT service, commands written to [ServiceUuids.COMMAND_CHARACTERISTIC]
 * and answers notified on [ServiceUuids.RESPONSE_CHARACTERISTIC].
 *
 * The device advertises [ServiceUuids.SERVICE] with its bio id as local name. A command is framed
 * by [CommandBase] (first frame: command | 0x80, sequence, 24-bit payload size; later frames:
 * command, sequence, 16-bit counter); each frame waits for its write to be acknowledged. The device
 * answers in the same framing and [CommandPayloadAssembler] puts the answer together; the engine
 * ([DeviceManager.onCommandResponse]) reads it: the device-info frame ([DeviceInfoFrameParser]),
 * the platform version and the device token as text, the activation frame ([parseFrame]), the file
 * list ([FileListParser]), a file's bytes, and otherwise a [TransferResultCode] byte. A FILE_WRITE
 * goes out eight frames at a time; after each batch the device answers with the 24-bit count of
 * bytes it still expects.
 *
 * It is the [BioDeviceController] the connection states drive and fulfils [DeviceController].
 */
@SuppressLint("MissingPermission")
class BioDeviceManager(
    val context: Context,
    deviceManager: DeviceManager,
    coroutineScope: CoroutineScope,
    launchDarklyFlags: ProvisioningManager,
    device: BioDevice?,
    private val callback: DalreNiaCallback?,
    private val timeIntervalForAdvertisement: Long?,
    private val uiUpdateCallback: (() -> Unit)?,
    private val connectionListener: BluetoothStateMonitor
) : BioDeviceController, DeviceController {

    /** The service and characteristics the SDK talks to; the first and last services are scanned for. */
    object ServiceUuids {
        /** Service of the current devices. */
        val SERVICE: UUID = UUID.fromString("187a0353-31da-4cd7-b6af-1d566921c91f")

        /** Service of the earlier devices, same characteristics. */
        val LEGACY_SERVICE: UUID = UUID.fromString("cdfb6356-4739-427d-a0f6-b0397228e233")

        /** Written with the command frames. */
        val COMMAND_CHARACTERISTIC: UUID = UUID.fromString("280d9f4f-8159-4b03-ac3d-dda787f2c7d1")

        /** Notifies the answer frames. */
        val RESPONSE_CHARACTERISTIC: UUID = UUID.fromString("3fc90bd1-0493-495b-b25e-5f22386d6707")

        /** Standard client characteristic configuration descriptor. */
        val CLIENT_CONFIG_DESCRIPTOR: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /**
         * service() walks this list in order and takes the first service the GATT server has, so a
         * device offering both is talked to over SERVICE; both are searched for the same two
         * characteristic UUIDs.
         */
        fun getServiceUuids(): List<UUID> = listOf(SERVICE, LEGACY_SERVICE)
    }

    /** Ordinal to case number of the activation states for [DeviceActivationComparator]. */
    object EnumSwitchMaps {
        @JvmField
        val `$SwitchMap$com$dalrenia$sdk$enums$AdvertisedActivationState`: IntArray =
            IntArray(AdvertisedActivationState.values().size).also {
                it[AdvertisedActivationState.NONE.ordinal] = 1
                it[AdvertisedActivationState.RESERVED.ordinal] = 2
            }
    }

    /**
     * Receivers are registered on, and system services read from, the application context, so they
     * are not tied to the lifetime of an activity passed in as context.
     */
    val appContext: Context = context.applicationContext

    /** The engine every event is reported to. */
    val eventCallback: DeviceManager = deviceManager

    /** The engine, asked for its retry delays. */
    val pendingDevices: DeviceManager get() = eventCallback

    val libConfig: ProvisioningManager = launchDarklyFlags

    /**
     * The scan timeout, the reboot timeout, the delayed Bluetooth restart and the firmware batch
     * steps run here, while the connect timeout and the command writes go on bleScope.
     */
    val ioScope: CoroutineScope = coroutineScope
    /**
     * A getter, so each launch uses whatever scope the engine holds at that moment rather than one
     * captured at construction.
     */
    val bleScope: CoroutineScope get() = eventCallback.bleScope

    val bluetoothManager: BluetoothManager =
        appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /**
     * Invoked wherever the adapter is needed; every use tolerates a null result, so scanning,
     * restarts and lookups by address then do nothing.
     */
    private val adapterSupplier = AdapterSupplier(this)

    val preferenceStore: PreferenceStore? = PreferenceStore.ConfigStoreProvider.configStore

    /** The device this side connects to or is connected to. */
    lateinit var mBioDevice: BioDevice
    /**
     * Reads mBioDevice directly, so, like every unchecked read, it throws
     * UninitializedPropertyAccessException until a device is passed in, selected or connected by
     * address; the getters that may run earlier check ::mBioDevice.isInitialized.
     */
    val bioDevice: BioDevice get() = mBioDevice

    /**
     * The link of the current attempt: replaced on every connectGatt and set to null by clearGatt.
     * isCurrentGatt compares against it, which tells a dropped link from the current one.
     */
    var gatt: BluetoothGatt? = null
        private set
    private val gattCallback = BleGattCallback(this)
    /**
     * These move in order: connectGatt sets connecting, STATE_CONNECTED swaps it for connected,
     * and onResume sets ready once notifications are on; clearGatt clears all three.
     */
    private var connecting = false
    private var connected = false
    private var ready = false
    /**
     * Set by every disconnectWithReason. While it is true, a drop is reported with requestedReason
     * and its code instead of the GATT status, and no retry is made; connectGatt clears it for the
     * next attempt.
     */
    private var disconnectRequested = false
    private var requestedReason = DisconnectReason.DISCONNECT
    private var autoReconnect = true
    /**
     * Counts connectGatt calls since connectDefault reset it. A drop before ready is retried only
     * while the count is below maxConnectionAttempts: connectDefault(false, 3) allows attempts 1,
     * 2 and 3, and then the drop goes to the engine.
     */
    private var connectionAttempts = 0
    private var maxConnectionAttempts = 1
    /**
     * timeoutJob guards one connect attempt and is cancelled on STATE_CONNECTED or in closeGatt;
     * rebootJob is armed by stopDevice and cancelled on any disconnect.
     */
    private var timeoutJob: Job? = null
    private var rebootJob: Job? = null

    /** Scan state. */
    var scanSettings: ScanSettings? = null
        private set
    /**
     * Passed to both startScan and stopScan; the scanner stops a scan only when given the same
     * callback instance it started with.
     */
    private val scanCallback = BondStateReceiver2(this, appContext)
    private var scanFilters: ScanFilters? = null
    /**
     * Cleared by stopScanning, onBluetoothDisabled and processQueue; only stopScanning calls the
     * scanner's stopScan, and only when this was true.
     */
    private var scanning = false
    /**
     * Only makes shouldAcceptResult drop results; the scan itself keeps running and its timeout
     * still counts.
     */
    private var paused = false
    private var scanTimeoutJob: Job? = null
    /**
     * Set when startScan is refused because Bluetooth is off or not permitted, and cleared by the
     * next scan that starts; this class only sets and clears it.
     */
    var mScanPending = false
    /**
     * scannedDevices keeps one entry per deviceId across scans, replaced by the newest result;
     * bioDevices is cleared at each startScan, so each device is announced once per scan.
     */
    val scannedDevices: MutableList<ScannedDevice> = mutableListOf()
    private val bioDevices: MutableList<BioDevice> = mutableListOf()
    /**
     * Counts scan-registration failures through disableBluetooth until resetErrorCount is called.
     */
    var errorCount = 0
        private set
    val permissionHelper = DeviceUtils.let { PermissionHelper(it.getDeviceType()) }
    val cacheFile: File? = null
    /**
     * Evaluated on the first scan result and kept for the life of this manager; the cast throws if
     * the supplier returns anything but a File.
     */
    private val usbDongle by lazy { (UsbDongleFileSupplier(this).invoke() as File).exists() }

    /** Command state. */
    var mCurrentCommand: CommandPayloadAssembler = CommandPayloadAssembler(CommandType.UNKNOWN)
        private set
    private val commandQueue: MutableList<CommandPayloadAssembler> = mutableListOf()
    /**
     * The answer being put together from notification frames; null between answers. It is dropped
     * on disconnect, closeFile and clearState, so the next frame starts a fresh answer.
     */
    private var assembler: CommandPayloadAssembler? = null
    /**
     * The acknowledgement the frame in flight waits for. startKeepAlive completes it when a write
     * finishes, and a disconnect completes it so a waiting writer isn't held until
     * WRITE_ACK_TIMEOUT.
     */
    private var writeAck: CompletableDeferred<Unit>? = null
    /**
     * Failed write attempts, counted across frames and reset to 0 when a link connects.
     */
    var commandRetries = 0
        private set

    /** Firmware batch state: one packet is written per write acknowledgement. */
    val firmwarePacketChunk: MutableList<ByteArray> = mutableListOf()
    /**
     * Index of the batch frame last written; updatePacketIndex sets it to 0 and
     * sendNextFirmwareChunk advances it.
     */
    var firmwarePacketIndex = 0
        private set
    /**
     * Volatile, so a change made in one coroutine is seen by startKeepAlive on whatever thread
     * calls it.
     */
    @Volatile private var firmwareBatchPending = false

    private var connectionCallback: ConnectionCallback? = null
    /**
     * Listeners hear only onDeviceFound, once per device per scan.
     */
    private val listeners = mutableListOf<DeviceListener>()

    /** The device type of the phone or hub this runs on. */
    class PermissionHelper(val deviceType: Int)

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only ON and OFF act; the turning states and the ERROR default fall through the when.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> onBluetoothEnabled()
                BluetoothAdapter.STATE_OFF -> onBluetoothDisabled()
            }
        }
    }

    private val bondStateReceiver = BondStateReceiver(this)

    init {
        // A null device leaves mBioDevice unset; selectDevice or connectByAddress must then run
        // before anything reads it.
        device?.let { mBioDevice = it }
    }

    // [START] Set-up

    override fun initialize() {
        startMonitoring()
    }

    override fun startMonitoring() {
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to these receivers.
        ContextCompat.registerReceiver(appContext, bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(appContext, bondStateReceiver,
            IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun stopMonitoring() {
        // unregisterReceiver throws for a receiver that isn't registered; runCatching lets
        // stopMonitoring run twice, or before startMonitoring, without throwing.
        runCatching { appContext.unregisterReceiver(bluetoothStateReceiver) }
        runCatching { appContext.unregisterReceiver(bondStateReceiver) }
    }

    override fun release() {
        // The scan stops first, then the link is closed without waiting for a disconnect event,
        // then the receivers go.
        stopScanning()
        closeGatt()
        stopMonitoring()
    }

    override fun destroy() = release()

    /**
     * first stops the scan, second drops the link; both false does nothing.
     */
    override fun shutdown(first: Boolean, second: Boolean) {
        if (first) stopScanning()
        if (second) disconnectWithReason(true, DisconnectReason.DISCONNECT.code)
    }

    /** Drops the link to the current device and hands it back. */
    fun shutdown(): BioDevice {
        // Only asks for the drop, so the device is returned before any disconnect event arrives.
        disconnectWithReason(true, DisconnectReason.DISCONNECT.code)
        return mBioDevice
    }

    /** The engine the cloud calls of this device go through. */
    fun httpClient(): DeviceManager = eventCallback

    fun isBluetoothOn(): Boolean = adapterSupplier()?.isEnabled == true

    /**
     * Needs both a powered adapter and the Bluetooth permission; startScan refuses to scan
     * otherwise.
     */
    fun checkReady(): Boolean = isBluetoothOn() && DeviceUtils.hasBluetoothPermission(appContext)

    override fun onBluetoothEnabled() = eventCallback.onBluetoothStateChanged(true)

    override fun onBluetoothDisabled() {
        // The scan is marked over without calling the scanner, and onScanStopped isn't sent; the
        // link is closed at once with its flags cleared.
        scanning = false
        closeGatt()
        eventCallback.onBluetoothStateChanged(false)
    }

    fun getWorkScope(): CoroutineScope = ioScope

    fun getBioDevices(): MutableList<BioDevice> = bioDevices

    fun getCommandQueue(): MutableList<CommandPayloadAssembler> = commandQueue

    // [END] Set-up

    // [START] Scanning

    /** Filters from the caller's settings: none, so the service filters apply. */
    fun getScanFilterList(): List<ScanFilter>? = null

    /**
     * Uses the configured scanDuration, no extra filters, and the balanced mode unless the engine
     * is in PAIRING mode.
     */
    fun startScan() = startScan(libConfig.scanDuration, false, null)

    override fun startScan(timeoutMillis: Long, activeScan: Boolean, filters: ScanFilters?) {
        // The refusal is remembered in mScanPending, not reported to the engine.
        if (!checkReady()) {
            Timber.d("Bluetooth is off or not permitted; not scanning.")
            mScanPending = true
            return
        }
        val scanner = adapterSupplier()?.bluetoothLeScanner ?: return
        // A running scan is stopped before the new start, since starting again with a callback
        // already in use fails.
        if (scanning) scanner.stopScan(scanCallback)
        scanFilters = filters
        // Active scans and PAIRING mode get low latency, anything else the balanced mode. The
        // result is kept in scanSettings; the settings handed to the scanner come from
        // LazyManagerInit.
        scanSettings = ScanSettings.Builder().setScanMode(
            if (activeScan || eventCallback.getScanMode() == ScanMode.PAIRING) ScanSettings.SCAN_MODE_LOW_LATENCY
            else ScanSettings.SCAN_MODE_BALANCED
        ).build()
        val settings = LazyManagerInit(this).invoke()
        // Cleared before the scanner starts, so every device seen in this scan is again recorded
        // with the engine and announced to listeners.
        bioDevices.clear()
        scanner.startScan(ScanFiltersProvider(this).invoke(), settings, scanCallback)
        scanning = true
        paused = false
        mScanPending = false
        Timber.d("Scanning for $timeoutMillis ms")
        eventCallback.onScanStarted()
        // An earlier timeout is cancelled so it can't end this scan early. Example: a 10000 ms
        // scan restarted after 8000 ms runs a full 10000 ms from the restart.
        scanTimeoutJob?.cancel()
        scanTimeoutJob = ioScope.launch {
            delay(timeoutMillis)
            Timber.d("Scan timeout.")
            stopScanning()
        }
    }

    override fun stopScanning() {
        // The timeout is cancelled even when no scan runs, but onScanStopped goes to the engine
        // only when a running scan actually stops, so repeated calls report once.
        scanTimeoutJob?.cancel()
        scanTimeoutJob = null
        if (!scanning) return
        scanning = false
        // runCatching keeps a throwing scanner from skipping the onScanStopped report below.
        runCatching { adapterSupplier()?.bluetoothLeScanner?.stopScan(scanCallback) }
        eventCallback.onScanStopped()
    }

    override fun pauseScan() {
        paused = true
    }

    override fun resumeScan() {
        paused = false
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    override fun isScanning(): Boolean = scanning

    /** Restarts the scan when asked or when none runs. */
    fun refreshScan(force: Boolean) {
        // force restarts even a running scan, which startScan stops and starts again with a fresh
        // timeout.
        if (force || !scanning) startScan()
    }

    /** A scan failure: the scan is over; queued work is dropped. */
    fun processQueue() {
        // The flag is cleared without a scanner call and the scan timeout stays armed; when the
        // timeout fires, stopScanning finds no scan and returns early.
        scanning = false
        commandQueue.clear()
        eventCallback.onScanStopped()
    }

    /** Scan registration keeps failing: Bluetooth is restarted. */
    @Suppress("DEPRECATION")
    fun disableBluetooth() {
        // errorCount keeps climbing across failures until resetErrorCount; the adapter is turned
        // off on every call.
        errorCount++
        Timber.d("Scan registration failed $errorCount times; restarting Bluetooth.")
        adapterSupplier()?.disable()
        // The restart runs apart from the caller: the launched coroutine suspends through
        // enableBluetoothAfterDelay for its 5000 ms wait.
        ioScope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { enableBluetoothAfterDelay(it) } }
    }

    fun applyPermissionPolicy() {
        Timber.d("Scan registration failed; Bluetooth permission: ${DeviceUtils.hasBluetoothPermission(appContext)}")
    }

    fun resetErrorCount() {
        errorCount = 0
    }

    /** Results of an advertised device name strong enough for the filters (0: any), while not paused or linked. */
    fun shouldAcceptResult(result: ScanResult): Boolean {
        if (paused || connecting || connected) return false
        // A missing filter, or a filter threshold of 0, falls back to the configured
        // rssiThreshold, and 0 there accepts any strength. Example: -70 accepts rssi -65 and drops
        // -75; no filter with a configured 0 accepts both.
        val threshold = scanFilters?.rssiThreshold?.takeIf { it != 0 } ?: libConfig.rssiThreshold
        return (threshold == 0 || result.rssi >= threshold) && result.scanRecord != null
    }

    /** Reads the advertisement; the engine decides whether to connect. */
    suspend fun handleScanResult(result: ScanResult) {
        // Results without raw scan-record bytes are dropped.
        val record = AdvertisementParser.parseAdvertisement(result.scanRecord?.bytes ?: return)
        // The advertised name wins over the name the system holds; a device with neither is
        // ignored, since the name becomes its bio id.
        val name = AdvertisementParser.getDeviceName(record) ?: result.device.name ?: return
        val activationState = AdvertisementParser.getActivationState(record)
        val found = BioDevice(name, result.device, DeviceState.WAITING, activationState, result.rssi)
        val scanned = ScannedDevice(result.rssi, name, System.currentTimeMillis(), usbDongle).apply {
            bioId = name
            this.activationState = activationState
            environment = AdvertisementParser.getEnvironment(record)
        }
        // Replaced in place by deviceId, so the list keeps one entry per device with its latest
        // rssi and time.
        val index = scannedDevices.indexOfFirst { it.deviceId == scanned.deviceId }
        if (index >= 0) scannedDevices[index] = scanned else scannedDevices.add(scanned)
        // First sighting in this scan: the device is added, the list is re-sorted with
        // DeviceActivationComparator, and the engine and listeners are told once; later results
        // skip this block.
        if (bioDevices.none { it.deviceId == found.deviceId }) {
            bioDevices.add(found)
            bioDevices.sortWith(DeviceActivationComparator<BioDevice>())
            eventCallback.recordScannedDevice(scanned)
            listeners.forEach { it.onDeviceFound(found) }
        }
        // Runs for every accepted result, repeats included; when the engine answers true the scan
        // stops, the device becomes current and up to three connect attempts start.
        if (eventCallback.onDeviceFound(found)) {
            stopScanning()
            selectDevice(found)
            connectDefault(false, 3)
        }
    }

    // [END] Scanning

    // [START] Connection

    override fun selectDevice(device: BioDevice) {
        mBioDevice = device
    }

    override fun connectDefault(autoConnect: Boolean, attempts: Int) {
        // Ignored while an attempt runs or a link is up, and before any device is set.
        if (!::mBioDevice.isInitialized || connecting || connected) return
        // Without Bluetooth, internet or the cloud set-up there is nothing to sync to.
        if (eventCallback.getState() == DeviceReadiness.NOT_READY) return
        // The counter is reset here, so each connectDefault gets its own budget of attempts.
        maxConnectionAttempts = attempts
        connectionAttempts = 0
        connectGatt(autoConnect)
    }

    private fun connectGatt(autoConnect: Boolean) {
        // Without a system Bluetooth device or without permission nothing changes: the flags and
        // the attempt count stay as they were.
        val device = mBioDevice.bluetoothDevice ?: return
        if (!DeviceUtils.hasBluetoothPermission(appContext)) return
        // connecting is set before the system call so a second connectDefault meanwhile is turned
        // away; disconnectRequested is cleared so a drop of this new link counts as not asked for.
        connecting = true
        disconnectRequested = false
        ready = false
        connectionAttempts++
        mBioDevice.deviceState = DeviceState.CONNECTING
        // The engine and the connection callback both see CONNECTING before the system call is
        // made.
        eventCallback.notifyDeviceStateChanged(mBioDevice)
        connectionCallback?.onConnectionChanged(mBioDevice, DeviceState.CONNECTING)
        Timber.d("Connecting to ${mBioDevice.bioId} (${device.address}), attempt $connectionAttempts")
        // TRANSPORT_LE asks for a Low Energy link on dual-mode devices; autoConnect true lets the
        // system wait for the device instead of connecting directly.
        val newGatt = device.connectGatt(appContext, autoConnect, gattCallback, BluetoothDevice.TRANSPORT_LE)
        gatt = newGatt
        timeoutJob?.cancel()
        // The handler gets this attempt's gatt, so a timeout acts on the link it was armed for
        // even after gatt is replaced.
        timeoutJob = bleScope.launch { ConnectionTimeoutHandler(this@BioDeviceManager, newGatt).run() }
    }

    fun isCurrentGatt(gatt: BluetoothGatt): Boolean = gatt == this.gatt

    /**
     * Only forgets the link and clears the three flags; closing the gatt is up to the caller.
     */
    fun clearGatt() {
        gatt = null
        connecting = false
        connected = false
        ready = false
    }

    fun clearTimeoutJob() {
        timeoutJob = null
    }

    private fun closeGatt() {
        timeoutJob?.cancel()
        // disconnect then close, wrapped so a link already torn down doesn't throw; the timeout is
        // cancelled first so it can't fire on a closed link.
        gatt?.let { runCatching { it.disconnect(); it.close() } }
        clearGatt()
    }

    /** After a failed attempt: tries again while attempts remain. */
    fun restartConnection(closeGatt: Boolean) {
        if (closeGatt) closeGatt()
        // With attempts left, a new attempt starts without autoConnect; otherwise the engine is
        // asked to scan again. Example: with a maximum of 3 and 3 attempts made, the scan
        // restarts.
        if (connectionAttempts < maxConnectionAttempts && ::mBioDevice.isInitialized) {
            connectGatt(false)
        } else {
            eventCallback.restartScanning()
        }
    }

    suspend fun handleConnectionState(gatt: BluetoothGatt, status: Int, newState: Int) {
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                // Connected in time: the timeout is dropped and commandRetries starts from 0 for
                // this link.
                timeoutJob?.cancel()
                timeoutJob = null
                connecting = false
                connected = true
                commandRetries = 0
                connectionCallback?.onConnectionChanged(mBioDevice, DeviceState.CONNECTED)
                Timber.d("GATT connected; discovering services.")
                // The engine isn't told yet; it hears onDeviceConnected only once notifications
                // are on, in onResume.
                gatt.discoverServices()
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                // Read before clearGatt resets ready; it tells a failed attempt from the drop of a
                // link that was in use.
                val wasReady = ready
                rebootJob?.cancel()
                // The gatt of the event is closed, not only the current one. writeAck is completed
                // so a write waiting for its acknowledgement returns at once, and the partial
                // answer is dropped.
                gatt.close()
                clearGatt()
                writeAck?.complete(Unit)
                assembler = null
                // Example: an unasked drop with status 19 is reported as PERIPHERAL_DISCONNECTION
                // with code 19, while a drop after disconnect(OUT_OF_RANGE) is reported as
                // OUT_OF_RANGE with that reason's own code.
                val reason = when {
                    disconnectRequested -> requestedReason
                    status == 8 -> DisconnectReason.OUT_OF_RANGE
                    status == 19 -> DisconnectReason.PERIPHERAL_DISCONNECTION
                    status == 133 -> DisconnectReason.CONNECTION_FAILURE
                    else -> DisconnectReason.UNEXPECTED_DISCONNECTION
                }
                connectionCallback?.onConnectionChanged(mBioDevice, DeviceState.DISCONNECTED)
                // Only an attempt that never became ready and wasn't asked to end is retried, and
                // only while attempts remain; the engine hears nothing of that drop.
                if (!wasReady && !disconnectRequested && connectionAttempts < maxConnectionAttempts) {
                    Timber.d("Connection attempt failed ($status); retrying.")
                    connectGatt(false)
                    return
                }
                eventCallback.onDisconnected(mBioDevice, reason, if (disconnectRequested) reason.code else status)
            }
        }
    }

    suspend fun handleServicesDiscovered(gatt: BluetoothGatt) {
        // Looks in SERVICE first, then LEGACY_SERVICE. A device with neither, or without the
        // response characteristic, is reported as an error and the link is left as it is.
        val characteristic = responseCharacteristic(gatt)
        if (characteristic == null) {
            Timber.d("Device has none of the SDK's services.")
            eventCallback.handleDeviceEvent(com.dalrenia.sdk.exceptions.BISError.EXPECTED_FILE_NOT_FOUND)
            return
        }
        // Notifications are turned on through the gatt field, not the parameter.
        enableNotifications()
    }

    private fun service(gatt: BluetoothGatt) =
        ServiceUuids.getServiceUuids().firstNotNullOfOrNull { gatt.getService(it) }

    private fun responseCharacteristic(gatt: BluetoothGatt) =
        service(gatt)?.getCharacteristic(ServiceUuids.RESPONSE_CHARACTERISTIC)

    private fun commandCharacteristic(gatt: BluetoothGatt) =
        service(gatt)?.getCharacteristic(ServiceUuids.COMMAND_CHARACTERISTIC)

    override fun enableNotifications() = setNotifications(true)

    override fun disableNotifications() = setNotifications(false)

    private fun setNotifications(enable: Boolean) {
        val gatt = gatt ?: return
        // setCharacteristicNotification only arms the phone side; the descriptor write below tells
        // the device.
        val characteristic = responseCharacteristic(gatt) ?: return
        gatt.setCharacteristicNotification(characteristic, enable)
        // Without the configuration descriptor the device can't be told, so enabling goes straight
        // to onResume and disabling simply stops.
        val descriptor = characteristic.getDescriptor(ServiceUuids.CLIENT_CONFIG_DESCRIPTOR) ?: run {
            if (enable) onResume()
            return
        }
        val value = if (enable) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        else BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        // From API 33 the value goes in the call; older versions read it from the descriptor
        // object, which is why it is set first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeDescriptor(descriptor, value)
        } else {
            @Suppress("DEPRECATION")
            descriptor.value = value
            @Suppress("DEPRECATION")
            gatt.writeDescriptor(descriptor)
        }
    }

    fun handleDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
        // Writes of other descriptors are ignored. A failed write ends the link as
        // CONNECTION_FAILURE; a successful one, enabling or disabling, calls onResume, whose guard
        // keeps a link from becoming ready twice.
        if (descriptor.uuid != ServiceUuids.CLIENT_CONFIG_DESCRIPTOR) return
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Timber.d("Enabling notifications failed: $status")
            disconnectWithReason(true, DisconnectReason.CONNECTION_FAILURE.code)
            return
        }
        onResume()
    }

    /** Notifications are on: the link is ready and the sync begins. */
    fun onResume() {
        // Runs once per link: a second descriptor write, or the path without a descriptor, finds
        // ready set and returns.
        if (ready || !connected) return
        ready = true
        // Both sequence counters restart before the engine can send its first command on this
        // link.
        SequenceCounter.reset()
        ShortSequenceCounter.reset()
        eventCallback.onDeviceConnected(mBioDevice)
    }

    /** Bonds with the device when it isn't bonded yet. */
    fun sendSecurityRequest() {
        val device = mBioDevice.bluetoothDevice ?: return
        // Devices that are bonding or already bonded are left alone; the outcome of createBond
        // comes back as a bond-state broadcast.
        if (device.bondState == BluetoothDevice.BOND_NONE) {
            Timber.d("Bonding with ${mBioDevice.bioId}")
            device.createBond()
        }
    }

    /** Starts the part of the sync the flag names. */
    fun sendRequest(flag: FeatureFlag) {
        eventCallback.onCommand(RequestTypeHolder(flag))
    }

    override fun handleRequestType(requestType: FeatureFlag) {
        // Whatever the flag, the request starts with LOAD_DEVICE_INFO; the flag is only logged.
        Timber.d("Request: $requestType")
        sendCommand(CommandType.LOAD_DEVICE_INFO)
    }

    override fun disconnectWithReason(closeGatt: Boolean, reason: Int) {
        // Any scan stops first, so the scan can't pick the device up again once the drop clears
        // the connection flags.
        stopScanning()
        disconnectRequested = true
        // Codes that fromCode doesn't know fall back to DISCONNECT; the reason is only reported
        // later, when STATE_DISCONNECTED arrives.
        requestedReason = DisconnectReason.fromCode(reason) ?: DisconnectReason.DISCONNECT
        val current = gatt
        // With no link, only the connecting flag is cleared and no disconnect is reported.
        if (current == null) {
            connecting = false
            return
        }
        // A link still connecting is closed at once when closeGatt is set; a connected link, or
        // any link when closeGatt is false, is asked to disconnect and reports through
        // handleConnectionState.
        if (closeGatt && !connected) {
            closeGatt()
            return
        }
        runCatching { current.disconnect() }
    }

    override fun disconnect(reason: DisconnectReason): Job = bleScope.launch {
        disconnectWithReason(true, reason.code)
    }

    override fun disconnectAll(): Job = bleScope.launch {
        stopScanning()
        disconnectWithReason(true, DisconnectReason.DISCONNECT.code)
    }

    /**
     * closeGatt false: even a link still connecting is only asked to disconnect, not closed.
     */
    override fun disconnectBle() = disconnectWithReason(false, DisconnectReason.DISCONNECT.code)

    override fun disconnectGatt() = disconnectWithReason(true, DisconnectReason.DISCONNECT.code)

    /**
     * Marks the coming drop as asked for without starting it; the reason reported is whatever
     * requestedReason last held.
     */
    fun markDisconnectRequested() {
        disconnectRequested = true
    }

    fun currentDevice(): BioDevice = mBioDevice

    fun markStopped() = stopScanning()

    fun applyConnectionState(state: ConnectionState) = eventCallback.applyConnectionState(state)

    /** Turns Bluetooth back on a while after a scan registration failure turned it off. */
    @Suppress("DEPRECATION")
    fun enableBluetoothAfterDelay(continuation: Continuation<Any?>): Any? =
        suspend {
            // The coroutine resumes through the given continuation after 5000 ms, and the adapter
            // is enabled only if it is still off by then.
            delay(5000L)
            adapterSupplier()?.takeIf { !it.isEnabled }?.enable()
        }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmName("connectedBioDevice")
    fun getBioDevice(): BioDevice = mBioDevice

    /** The link timed out: the device is given up. */
    suspend fun handleSdkTimeout(gatt: BluetoothGatt) {
        // The link is closed and reported as SDK_TIMEOUT straight away; no STATE_DISCONNECTED is
        // awaited.
        gatt.close()
        clearGatt()
        eventCallback.onDisconnected(mBioDevice, DisconnectReason.SDK_TIMEOUT, DisconnectReason.SDK_TIMEOUT.code)
    }

    override fun connect() = connectDefault(false, 3)

    override fun connectByAddress(address: String) {
        val device = adapterSupplier()?.getRemoteDevice(address) ?: return
        // The address becomes the bio id, with activation NONE and rssi 0, since no advertisement
        // was read.
        mBioDevice = BioDevice(address, device, DeviceState.WAITING, AdvertisedActivationState.NONE, 0)
        connectDefault(false, 3)
    }

    /**
     * One attempt only, with the autoReconnect flag as the system autoConnect option, so a true
     * flag waits for the device rather than failing fast.
     */
    override fun reconnect() = connectDefault(autoReconnect, 1)

    override fun retryConnection() = restartConnection(true)

    override fun resetConnection() {
        closeGatt()
        // Closing also clears the flags, so connectDefault can start over afterwards.
        connectionAttempts = 0
    }

    override fun cancelPendingConnection() {
        // Only an attempt still in progress is closed; an established link is left alone.
        if (connecting && !connected) closeGatt()
    }

    override fun setAutoReconnect(enabled: Boolean) {
        autoReconnect = enabled
    }

    /**
     * The returned job finishes once the attempt has been started, not when the link is up.
     */
    override fun startConnectionJob(): Job = bleScope.launch { connectDefault(autoReconnect, 3) }

    override fun isConnected(): Boolean = connected

    override fun isConnecting(): Boolean = connecting

    override fun getActiveDevice(): BioDevice? = if (::mBioDevice.isInitialized) mBioDevice else null

    override fun getConnectedDevice(): BioDevice? = if (connected) mBioDevice else null

    override fun getConnectionState(): ConnectionState = eventCallback.getConnectionState()

    override fun setConnectionCallback(callback: ConnectionCallback) {
        connectionCallback = callback
    }

    override fun addListener(listener: DeviceListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: DeviceListener) {
        listeners.remove(listener)
    }

    // [END] Connection

    // [START] Commands

    fun setLastCommand(command: CommandPayloadAssembler) {
        // handleNotification takes the tag for the answer it assembles from this command, so it
        // has to be set before the frames go out.
        mCurrentCommand = command
    }

    /** Sends a command without payload. */
    fun sendCommand(type: CommandType) {
        setLastCommand(CommandPayloadAssembler(type))
        // Returns before the write: the frame is written and its acknowledgement awaited on
        // bleScope.
        bleScope.launch { writeBytes(CommandEncoder.getCommandBytes(type)) }
    }

    suspend fun sendCommandWithPayload(type: CommandType, fileName: String): Boolean {
        setLastCommand(CommandPayloadAssembler(type))
        // all stops at the first frame that fails its three attempts, so later frames of the
        // command aren't sent and false comes back.
        return FileListBuilder.buildCommandPacket(type, fileName).all { writeCharacteristicWithRetry(it) }
    }

    private suspend fun sendFileRequest(type: CommandType, fileName: String) {
        sendCommandWithPayload(type, fileName)
    }

    /** FILE_LOAD_LIST with no name: the device's whole list. */
    private suspend fun sendEmptyPayload() {
        sendCommandWithPayload(CommandType.FILE_LOAD_LIST, "")
    }

    private suspend fun processFileList(session: BioFileInfo) {
        // Only the first file of the list is requested; an empty list sends nothing.
        session.files.firstOrNull()?.let { sendFileRequest(CommandType.FILE_READ, it.fileName) }
    }

    suspend fun writeBytes(bytes: ByteArray) {
        writeCharacteristicWithRetry(bytes)
    }

    /** Writes one frame, retried up to three times, and waits for its acknowledgement. */
    suspend fun writeCharacteristicWithRetry(bytes: ByteArray): Boolean {
        // Each attempt reads gatt again, so a link lost between attempts returns false at once.
        // Example: two refused writes and then an accepted one take about 200 ms of pauses, add 2
        // to commandRetries and return true.
        repeat(3) { attempt ->
            val gatt = gatt ?: return false
            val characteristic = commandCharacteristic(gatt) ?: return false
            // A new deferred for each frame, published before the write so an acknowledgement that
            // comes quickly still finds it.
            val ack = CompletableDeferred<Unit>().also { writeAck = it }
            val written = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the call returns a status code; older versions return whether the
                // write was started, using the value set on the characteristic just before.
                gatt.writeCharacteristic(characteristic, bytes, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) ==
                        BluetoothGatt.GATT_SUCCESS
            } else {
                @Suppress("DEPRECATION")
                characteristic.value = bytes
                @Suppress("DEPRECATION")
                gatt.writeCharacteristic(characteristic)
            }
            if (written) {
                // Waits up to WRITE_ACK_TIMEOUT for startKeepAlive or a disconnect, and returns
                // true either way once the system has taken the write.
                withTimeoutOrNull(WRITE_ACK_TIMEOUT) { ack.await() }
                return true
            }
            commandRetries++
            Timber.d("Write failed, attempt ${attempt + 1}")
            delay(100L)
        }
        return false
    }

    /** A write completed: the next frame may go, and a firmware batch moves on. */
    fun startKeepAlive() {
        // Releases the waiting writer; while a firmware batch is pending, each acknowledgement
        // also launches the step that moves the batch on.
        writeAck?.complete(Unit)
        if (firmwareBatchPending) ioScope.launch { CheckAndProcessCoroutine(this@BioDeviceManager).run() }
    }

    /** One notification frame of the device's answer; a complete answer goes to the engine. */
    fun handleNotification(value: ByteArray?) {
        if (value == null || value.isEmpty()) return
        // Example: header 0x85 has 0x80 set, so it opens an answer for command value 5; 0x05 would
        // continue one.
        val header = value[0].toInt() and 0xFF
        val first = header and 0x80 != 0
        val type = CommandType.fromValue(header and 0x7F)
        var current = assembler
        // A new answer starts on a first frame, when no answer is open, or when the frame's
        // command differs from the one being built, which drops the old partial answer.
        if (first || current == null || current.commandType != type) {
            current = CommandPayloadAssembler(type, mCurrentCommand.tag)
            assembler = current
        }
        // appendPayload reports completion; the finished assembler and its payload go to the
        // engine and the next frame starts fresh.
        if (current.appendPayload(first, value)) {
            assembler = null
            eventCallback.onCommandResponse(current, current.payload)
        }
    }

    override fun writePackets(packets: List<ByteArray>) {
        // One coroutine writes the packets in order, each waiting for its acknowledgement; a
        // failed frame doesn't stop the rest.
        bleScope.launch { packets.forEach { writeCharacteristicWithRetry(it) } }
    }

    override fun writePacketList(packets: List<ByteArray>) {
        bleScope.launch { writeConfigurationBatches(packets) }
    }

    override fun queuePackets(packets: List<ByteArray>) = writePackets(packets)

    override fun submitJwt(jwt: String) {
        bleScope.launch { writeJwtCoroutine(jwt) }
    }

    override fun syncDeviceTime() {
        // The time comes from DeviceUtils.getNowMillis, not straight from the system clock.
        val now = Calendar.getInstance().apply { timeInMillis = DeviceUtils.getNowMillis() }
        setLastCommand(CommandPayloadAssembler(CommandType.SET_TIME))
        writePackets(SetTimeCommands.buildSetTimeCommand(now))
    }

    override fun syncTime() = syncDeviceTime()

    override fun setActivation(transition: ActivationTransition) {
        bleScope.launch { setActivationStateCommand(transition) }
    }

    override fun activate(first: String, second: String) = setActivation(ActivationTransition.NOT_ACTIVATED_TO_PATIENT_MONITORING)

    override fun setFlag(enabled: Boolean) {
        bleScope.launch { sendActivityStreamingRequest(enabled) }
    }

    override fun setEnvironment(key: String, value: String) {
        setLastCommand(CommandPayloadAssembler(CommandType.ENVIRONMENT))
        writePackets(EnvironmentCommandEncoder.encodeEnvironmentCommand(EnvironmentCommand.ENVIRONMENT_SET, key, value))
    }

    override fun setEnvironment(environment: String) {
        // Splits at the first '=' only. Example: "mode=a=b" gives key mode and value a=b; "mode"
        // gives an empty value.
        val (key, value) = environment.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        setEnvironment(key, value)
    }

    override fun getEnvironment(command: EnvironmentCommand, value: String?) {
        setLastCommand(CommandPayloadAssembler(CommandType.ENVIRONMENT))
        writePackets(EnvironmentCommandEncoder.encodeEnvironmentCommand(command, value, null))
    }

    override fun deleteKeys(keyUuid: String) {
        setLastCommand(CommandPayloadAssembler(CommandType.KEY_DELETE))
        writePackets(KeyDeleteCommand.buildKeyDeleteCommand(keyUuid))
    }

    override fun sendNoop() {
        setLastCommand(CommandPayloadAssembler(CommandType.REGISTER_WRITE))
        bleScope.launch { writeBytes(AuthPacketBuilder.buildEmptyCommand()) }
    }

    override fun sendCommand(command: DeviceCommand, argument: String) {
        // The engine hears of every command first, including ones this when doesn't act on.
        eventCallback.onCommand(command)
        when (command) {
            DeviceCommand.SYNC_DEVICE_TIME -> syncDeviceTime()
            DeviceCommand.FORCE_ACTIVITY_STREAMING -> setFlag(false)
            DeviceCommand.CLEAR_ACTIVITY_STREAMING -> setFlag(true)
            // FORCE_AUTH reads the file named by argument from the device.
            DeviceCommand.FORCE_AUTH -> bleScope.launch { sendFileRequest(CommandType.FILE_READ, argument) }
        }
    }

    override fun requestFileList(fileName: String) {
        bleScope.launch { sendFileRequest(CommandType.FILE_LOAD_LIST, fileName) }
    }

    override fun sendFile(fileName: String) {
        bleScope.launch { sendFileRequest(CommandType.FILE_READ, fileName) }
    }

    override fun deleteFile(fileName: String) {
        bleScope.launch { deleteFileTask(fileName) }
    }

    /** Deletes the device's copy before a new one is written. */
    override fun removeFile(fileName: String) {
        bleScope.launch { deletePreviousFileAction(fileName) }
    }

    /**
     * Settings, firmware start and firmware file all begin by asking the device for a list under
     * that name.
     */
    override fun putSetting(fileName: String) = requestFileList(fileName)

    override fun startFirmwareUpdate(fileName: String) = requestFileList(fileName)

    override fun setFirmwareFile(fileName: String) = requestFileList(fileName)

    override fun setFirmwarePath(path: String) = setFirmwareFile(path)

    override fun closeFile() {
        // Drops a half-built answer; frames still arriving open a new one under the last command's
        // tag.
        assembler = null
    }

    override fun sendFileInfo(fileInfo: BioFileInfo) {
        bleScope.launch { processFileList(fileInfo) }
    }

    override fun handleFileInfo(fileInfo: BioFileInfo) {
        bleScope.launch { processFileListCommand(fileInfo) }
    }

    /** Writes the next batch of firmware packets, one per acknowledgement. */
    fun writeFirmwareBatch(batch: List<ByteArray>) {
        bleScope.launch { writeFirmwareBatches(batch) }
    }

    fun updatePacketIndex() {
        // Points back at the batch's first frame; done before the batch is stepped through.
        firmwarePacketIndex = 0
    }

    /** A batch with frames after its first: each written frame sends the next. */
    fun markFirmwareComplete() {
        // Example: a batch of 8 frames sets the flag, so acknowledgements step through it; a batch
        // of one leaves it false and nothing follows its write.
        firmwareBatchPending = firmwarePacketChunk.size > 1
    }

    fun isFirmwareComplete(): Boolean = firmwareBatchPending

    suspend fun sendNextFirmwareChunk() {
        // Example with 8 frames from index 0: the calls raise it to 1 through 7, the call that
        // reaches 7 clears the flag and writes the last frame, and a call past the end only clears
        // the flag.
        firmwarePacketIndex++
        if (firmwarePacketIndex < firmwarePacketChunk.size) {
            // Before the batch's last frame goes: once the device has it, it answers and the next
            // batch starts, which no step of this batch may then move on.
            if (firmwarePacketIndex == firmwarePacketChunk.size - 1) firmwareBatchPending = false
            writeCharacteristicWithRetry(firmwarePacketChunk[firmwarePacketIndex])
        } else {
            firmwareBatchPending = false
        }
    }

    override fun moveToShippingMode() = sendCommand(CommandType.ENTER_SHIPPING)

    override fun resetDevice() = sendCommand(CommandType.REBOOT)

    override fun stopDevice() {
        // The reboot timeout is armed before REBOOT is sent and replaces any earlier one; a
        // disconnect cancels it in handleConnectionState.
        rebootJob?.cancel()
        rebootJob = ioScope.launch { rebootDisconnectTimeout() }
        sendCommand(CommandType.REBOOT)
    }

    override fun flushData() = sendCommand(CommandType.FILE_FLUSH)

    override fun requestStatus() = sendCommand(CommandType.CHECK_SYNC_STATE)

    override fun readDeviceInfo() = sendCommand(CommandType.LOAD_DEVICE_INFO)

    override fun requestBatteryLevel() = readDeviceInfo()

    override fun requestFirmwareVersion() = sendCommand(CommandType.PLATFORM_VERSION)

    /** Asks the device whether it is ready to sync, unless it said so already. */
    override suspend fun syncState(force: Boolean) {
        // Skipped when the device already reported SYNC_STATE_READY, unless forced.
        if (force || mBioDevice.deviceSyncState != com.dalrenia.sdk.enums.DeviceSyncState.SYNC_STATE_READY) {
            requestStatus()
        }
    }

    // [END] Commands

    // [START] State the connection states ask for

    override fun setOffline(offline: Boolean) {
        // false does nothing; true drops the link as SDK_TIMEOUT.
        if (offline) disconnectWithReason(true, DisconnectReason.SDK_TIMEOUT.code)
    }

    /**
     * An idle link gets an empty command frame written, tagged REGISTER_WRITE.
     */
    override fun onIdle() = sendNoop()

    override fun showReady() {
        uiUpdateCallback?.invoke()
    }

    override fun cancelTimers() {
        scanTimeoutJob?.cancel()
        timeoutJob?.cancel()
        rebootJob?.cancel()
    }

    override fun clearState() {
        commandQueue.clear()
        assembler = null
        firmwarePacketChunk.clear()
        firmwareBatchPending = false
    }

    override fun stopAll() {
        // Timers first so none fires during tear-down, then command and firmware state, then the
        // scan and the link.
        cancelTimers()
        clearState()
        stopScanning()
        disconnectWithReason(true, DisconnectReason.DISCONNECT.code)
    }

    override fun stopSession() = stopScanning()

    override fun completeDevice() = disconnectWithReason(true, DisconnectReason.DISCONNECT.code)

    override fun finish() = completeDevice()

    override fun connecting() {
        mBioDevice.deviceState = DeviceState.CONNECTING
        eventCallback.notifyDeviceStateChanged(mBioDevice)
    }

    override fun waitForDevice() {
        mBioDevice.deviceState = DeviceState.WAITING
        eventCallback.notifyDeviceStateChanged(mBioDevice)
    }

    override fun startOfflineSync() = sendRequest(FeatureFlag.DEVICE_SYNC)

    override fun startRetry() = restartConnection(true)

    override fun getScanMode(): ScanMode = eventCallback.getScanMode()

    override fun setScanMode(scanMode: ScanMode) = eventCallback.setScanMode(scanMode)

    override fun refreshDeviceState() {
        // Before any device is set there is nothing to report, so the engine isn't called.
        if (::mBioDevice.isInitialized) eventCallback.notifyDeviceStateChanged(mBioDevice)
    }

    override fun notifyStateChanged() = refreshDeviceState()

    override fun clearScanResults() {
        bioDevices.clear()
        scannedDevices.clear()
    }

    override fun clearPairedDevices() = eventCallback.resetDevicesAndHistory(true, false)

    /**
     * A copy, so callers can't change the scan list through it.
     */
    override fun getScannedDevices(): ArrayList<BioDevice> = ArrayList(bioDevices)

    override fun setConfiguration(configuration: DeviceConfiguration) {
        Timber.d("Configuration ${configuration.data.attributes.name} is written on the next sync.")
    }

    override fun reset(first: Boolean, second: Boolean) = eventCallback.resetDevicesAndHistory(first, second)

    override fun forgetDevice(device: BioDevice) {
        bioDevices.remove(device)
        // Removal from bioDevices goes by equality, from scannedDevices by deviceId.
        scannedDevices.removeAll { it.deviceId == device.deviceId }
    }

    override fun forgetByAddress(address: String) {
        bioDevices.removeAll { it.bluetoothDevice?.address == address }
    }

    override fun stopScan(immediate: Boolean) = stopScanning()

    override fun cancelScan() = stopScanning()

    override fun restartScan() = refreshScan(true)

    override fun setBioId(bioId: String) {
        if (::mBioDevice.isInitialized) mBioDevice.bioId = bioId
    }

    override fun setBackgroundMode(enabled: Boolean) {
        if (::mBioDevice.isInitialized) mBioDevice.isBackground = enabled
    }

    override fun setSessionId(sessionId: String) {
        // An id that isn't a number becomes 0.
        if (::mBioDevice.isInitialized) mBioDevice.sessionId = sessionId.toLongOrNull() ?: 0L
    }

    override fun setUserId(userId: String) {
        // An id that isn't a number becomes 0.
        if (::mBioDevice.isInitialized) mBioDevice.userId = userId.toLongOrNull() ?: 0L
    }

    override fun setDeviceName(name: String) = setBioId(name)

    /**
     * -1 when no device is set.
     */
    override fun getBatteryLevel(): Int = if (::mBioDevice.isInitialized) mBioDevice.battery else -1

    override fun startOffload() = startOfflineSync()

    override fun stopOffload() = stopSession()

    override fun startSession() = startOfflineSync()

    override fun endSession() = completeDevice()

    override fun logEvent(message: String) {
        Timber.d(message)
    }

    override fun onAppForeground() = setBackgroundMode(false)

    override fun onAppBackground() = setBackgroundMode(true)

    // [END] State the connection states ask for

    companion object {
        // How long, in milliseconds, a written frame waits for its acknowledgement before the
        // writer moves on anyway.
        private const val WRITE_ACK_TIMEOUT = 2000L

        /** A no-op keeps the link busy while the time is fetched again. */
        fun noOpAction(manager: BioDeviceManager) {
            // Only on a connected link; the companion reads the private flag directly.
            if (manager.connected) manager.sendNoop()
        }
    }

    private class ScannedDeviceIdFilter(private val device: ScannedDevice) : Function1<ScannedDevice, Boolean> {
        override fun invoke(scannedDevice: ScannedDevice): Boolean {
            return scannedDevice.deviceId == device.deviceId
        }
    }

    private class BioDeviceIdFilter(private val device: BioDevice) : Function1<ScannedDevice, Boolean> {
        override fun invoke(scannedDevice: ScannedDevice): Boolean {
            return device.deviceId == scannedDevice.deviceId
        }
    }

    private class BioDeviceIdFilterAlt(private val device: BioDevice) : Function1<ScannedDevice, Boolean> {
        override fun invoke(scannedDevice: ScannedDevice): Boolean {
            return device.deviceId == scannedDevice.deviceId
        }
    }

    private class BioDeviceIdFilterSecond(private val device: BioDevice) : Function1<ScannedDevice, Boolean> {
        override fun invoke(scannedDevice: ScannedDevice): Boolean {
            return device.deviceId == scannedDevice.deviceId
        }
    }

    private class BioDeviceIdFilterThird(private val device: BioDevice) : Function1<ScannedDevice, Boolean> {
        override fun invoke(scannedDevice: ScannedDevice): Boolean {
            return device.deviceId == scannedDevice.deviceId
        }
    }

    private suspend fun setActivationStateCommand(command: ActivationTransition) {
        val commandType = CommandType.SET_ACTIVATION_STATE
        // The frame is built for the transition, and the command is set before the write so the
        // answer is tagged with it.
        val commandBytes = ActivationStateCommands.buildActivationStateCommand(commandType, command)
        val commandRequest = CommandPayloadAssembler(commandType)
        this@BioDeviceManager.setLastCommand(commandRequest)
        this@BioDeviceManager.writeBytes(commandBytes)
    }

    private suspend fun connectBioDeviceTask() {
        val callback = this@BioDeviceManager.eventCallback
        callback.reset()
        val requiredDevice = bioDevice ?: throw UninitializedPropertyAccessException("mBioDevice")
        val eventCallback = this@BioDeviceManager.eventCallback
        DeviceManagerDefaults.syncDevice(eventCallback, requiredDevice)
    }

    private suspend fun removeFileTask(fileName: String) {
        Timber.d("Deleting any previous " + fileName + " file which exist in the device.")
        sendFileRequest(CommandType.FILE_DELETE, fileName)
        delay(50L)
        val callback = this@BioDeviceManager.eventCallback
        DeviceManagerDefaults.refresh(callback)
    }

    private suspend fun deleteFileTask(fileName: String) {
        Timber.d("Deleting $fileName")
        sendFileRequest(CommandType.FILE_DELETE, fileName)
    }

    private suspend fun delayedStreamingToggle(start: Boolean) {
        val delayMillis = this@BioDeviceManager.libConfig.opModeStartDelay
        delay(delayMillis)
        connectDefault(start, 1)
    }

    private suspend fun sendActivityStreamingRequest(enable: Boolean) {
        Timber.d("Sending register write request for activity streaming: $enable")
        val payload = AuthPacketBuilder.buildFlagCommand(enable)
        val commandRequest = CommandPayloadAssembler(CommandType.REGISTER_READ)
        // The last command is set before the write so the answer is tagged with it.
        this@BioDeviceManager.setLastCommand(commandRequest)
        this@BioDeviceManager.writeBytes(payload)
    }

    private suspend fun processFileListCommand(session: BioFileInfo) {
        // With a totals file present the whole list is fetched again first; otherwise the first
        // listed file is read.
        if (session.hasTotalsFile()) {
            Timber.i("Next command to execute is FILE_LOAD_LIST to know the filename.")
            sendEmptyPayload()
        } else {
            Timber.i("FILE_LOAD_LIST command is processed.")
            processFileList(session)
        }
    }

    private suspend fun deleteFilesFromList(session: BioFileInfo) {
        val currentFile = session.files.firstOrNull()
        if (currentFile != null) {
            val fileName = currentFile.fileName
            sendFileRequest(CommandType.FILE_DELETE, fileName)
            Timber.d("File delete request sent for ${currentFile.fileName}")
            (session.files as? MutableList)?.removeFirstOrNull()
            session.numberOfFiles = (session.numberOfFiles - 1).toShort()
            if (session.numberOfFiles > 0 && session.files.isNotEmpty()) {
                processFileList(session)
            } else {
                session.numberOfFiles = 0.toShort()
                sendEmptyPayload()
            }
        } else {
            Timber.d("File list is empty. Sending file load list to re-fetch the files from the device.")
            session.numberOfFiles = 0.toShort()
            sendEmptyPayload()
        }
    }


}
