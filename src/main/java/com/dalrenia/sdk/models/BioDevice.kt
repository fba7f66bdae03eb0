/*
 * Holds the mutable record of one Bluetooth bio device, covering identity, connection and sync
 * status, bond tracking, activation status and values copied from device info. Public getters
 * expose the data, while most setters are internal so only SDK code updates it. Several setters
 * have side effects. Assigning deviceState records lastSuccessfulState, assigning deviceInfo
 * copies userId, timeOffset and battery, and assigning deviceActivationState updates the
 * advertised state and the deactivation flag. Equality and hashing both use the lowercased
 * deviceId.
 */
package com.dalrenia.sdk.models

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.dalrenia.DeviceInfo2
import com.dalrenia.ListStatus
import com.dalrenia.ActivationState
import com.dalrenia.BioDeviceType
import com.dalrenia.ReprovisioningInfo
import com.dalrenia.sdk.enums.AdvertisedActivationState
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.DeviceSyncState
import com.dalrenia.sdk.enums.EventResult
import com.dalrenia.sdk.enums.ProcessingResult
import com.dalrenia.toLower

@SuppressLint("MissingPermission")
class BioDevice internal constructor(
    var bioId: String
) : Cloneable {

    /**
     * The device name becomes bioId, and deviceId is then copied from it, so both start with the
     * same value.
     */
    internal constructor(
        deviceName: String,
        device: BluetoothDevice,
        state: DeviceState,
        activationState: AdvertisedActivationState,
        rssi: Int
    ) : this(deviceName) {
        this.deviceId = bioId
        this.bluetoothDevice = device
        this.deviceState = state
        this.advertisedActivationState = activationState
        this.rssiStrength = rssi
    }

    var deviceId: String = ""
        internal set
    var deviceType: String = ""
        internal set
    var deviceState: DeviceState = DeviceState.DISCONNECTED
        // The outgoing state is remembered unless it is one of the transient connection states
        internal set(state) {
            // For example, going from CONNECTED to DISCONNECTED leaves lastSuccessfulState
            // unchanged, because the outgoing CONNECTED value is on the ignore list.
            if (field !in successfulStateIgnoreList) {
                lastSuccessfulState = field
            }
            field = state
        }
        get

    internal var bioDeviceType: BioDeviceType? = null

    var processingResult: ProcessingResult = ProcessingResult.UNKNOWN
        internal set
    var syncResult: EventResult = EventResult.IN_PROGRESS
        internal set
    var syncStartTime: Long = 0L
        internal set
    var sessionId: Long = 0L
        internal set
    var uploadedBytes: Long = 0L
        internal set
    internal var syncEndTime: Long = 0L
    /**
     * Divides uploaded bytes by duration in the timestamps' own unit, so 5000 bytes over 1000
     * gives 5.0. A zero or negative duration yields 0 rather than dividing.
     */
    val transferRate: Float
        get() {
            return if (syncDuration > 0) uploadedBytes.toFloat() / syncDuration else 0f
        }

    val lastSyncTime: Long
        get() { return syncEndTime }

    /**
     * Negative while syncEndTime is still 0 after a nonzero start. transferRate treats that case
     * as 0.
     */
    val syncDuration: Long
        get() { return syncEndTime - syncStartTime }
    var disconnectionReason: Int = -1
        internal set
    var rssiStrength: Int? = null
        internal set
    /**
     * Both bond fields stay at -1, which matches no BluetoothDevice bond constant, until
     * setBondStates is called.
     */
    private var prevBondState: Int = -1
    private var currentBondState: Int = -1
    internal var bluetoothDevice: BluetoothDevice? = null

    internal var userId: Long = 0
    internal var deviceInfo: DeviceInfo2? = null
        set(value) {
            if (value != null) {
                userId = value.userId
                timeOffset = value.timeOffset
                battery = value.battery
            }
            field = value
        }

    internal var deviceSyncState: DeviceSyncState? = null
    internal var syncCompleteTimestamp: String? = null
    internal var reprovisioningInfo: ReprovisioningInfo? = null
    var isDeviceDeactivated: Boolean = false
        private set

    var timeOffset: Long? = null
        internal set
    var isBackground: Boolean? = null
        internal set
    var battery: Int = -1
        internal set

    var firmware: String? = null
        internal set

    /**
     * Starts at CONNECTING, itself an ignored state. It changes only when deviceState moves away
     * from a state outside the ignore list.
     */
    internal var lastSuccessfulState: DeviceState = DeviceState.CONNECTING
    private val successfulStateIgnoreList: List<DeviceState> = listOf(
        DeviceState.WAITING,
        DeviceState.CONNECTING,
        DeviceState.CONNECTED,
        DeviceState.DISCONNECTED
    )

    var reprovisioningProgress =  0
        internal set

    var syncProgress = 0.0
        internal set

    internal var deviceWhiteListStatus = ListStatus.UNDEFINED
    /**
     * Asks the adapter for the device by address to read its current bond state. Returns false
     * when either the adapter or the address is missing.
     */
    private fun isPaired(adapter: BluetoothAdapter?): Boolean {
        val device = this.bluetoothDevice
        val deviceAddress = device?.address
        return (adapter != null) && (deviceAddress != null) && (adapter.getRemoteDevice(deviceAddress).bondState == BluetoothDevice.BOND_BONDED)
    }

    internal var devicePlatformVersion = ""
    internal var advertisedActivationState = AdvertisedActivationState.NONE
    internal var deviceActivationState: ActivationState = ActivationState.UNKNOWN
        set(value) {
            when (value) {
                // Both monitoring states mark the device as activated and not deactivated.
                // NOT_ACTIVATED only sets the deactivated flag, and any other value leaves both
                // untouched.
                ActivationState.PATIENT_MONITORING, ActivationState.MONITORING_COMPLETE -> {
                    this.advertisedActivationState = AdvertisedActivationState.ACTIVATED_AND_SHOULD_BE_SYNCED
                    this.isDeviceDeactivated = false
                }
                ActivationState.NOT_ACTIVATED -> {
                    this.isDeviceDeactivated = true
                }
                else -> {}
            }
            field = value
        }
    var lastSyncStatus: String = ""
        internal set
    /**
     * True only for a BONDING to NONE transition recorded through setBondStates.
     */
    private val hasUserCancelledPairing: Boolean
        get() {
            return (prevBondState == BluetoothDevice.BOND_BONDING) && (currentBondState == BluetoothDevice.BOND_NONE)
        }

    internal fun isPairedOrPairing(adapter: BluetoothAdapter?): Boolean {
        // With the initial -1 bond states this returns true even when the device is not bonded.
        return isPaired(adapter) || (!hasUserCancelledPairing)
    }

    internal var serverUrl: String? = null

    /**
     * Parameters come current first, then previous, so callers must keep that order.
     */
    internal fun setBondStates(currentBondState: Int, prevBondState: Int) {
        this.currentBondState = currentBondState
        this.prevBondState = prevBondState
    }

    override fun equals(other: Any?): Boolean {
        // IDs match without regard to case, and hashCode uses the same lowercased ID.
        return ((other is BioDevice) && (deviceId.toLower() == other.deviceId.toLower()))
    }

    override fun hashCode(): Int {
        return deviceId.toLower().hashCode()
    }

    override fun toString(): String {
        // Shows bioId, not deviceId, which can differ after deviceId is set separately.
        return "[id: $bioId, state: $deviceState, Device: $bluetoothDevice, background_sync: $isBackground]"
    }

    public override fun clone(): BioDevice {
        // Object.clone makes a shallow copy, so bluetoothDevice, deviceInfo and other references
        // are shared with the original.
        return super.clone() as BioDevice
    }
}
