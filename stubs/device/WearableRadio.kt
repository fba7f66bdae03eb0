// Stands in for the BioButton's Bluetooth LE radio, under Robolectric's Bluetooth shadows: it
// advertises (name, service, manufacturer data) to the phone's running scans whose filters match,
// accepts the GATT connection and bonding the phone asks for, exposes the SDK's service with its
// command and response characteristics, hands each written frame to the device and notifies its
// answers. It runs on its own thread, as a device does beside the phone.
package stubs.device

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.SystemClock
import com.dalrenia.BioDeviceManager.ServiceUuids
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

internal class WearableRadio(private val device: StandInWearable) : ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {

    private var thread: ScheduledExecutorService? = null
    private var advertising: ScheduledFuture<*>? = null
    @Volatile private var inRange = true
    @Volatile private var booting = false
    @Volatile private var link: Link? = null

    private val adapter get() = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter
    private lateinit var remote: BluetoothDevice

    private val command = BluetoothGattCharacteristic(ServiceUuids.COMMAND_CHARACTERISTIC,
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
        BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val response = BluetoothGattCharacteristic(ServiceUuids.RESPONSE_CHARACTERISTIC,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(ServiceUuids.CLIENT_CONFIG_DESCRIPTOR,
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private val service = BluetoothGattService(ServiceUuids.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(command)
        addCharacteristic(response)
    }

    /** The phone's side of one GATT link: its calls pass through here to the phone's callback. */
    private inner class Link(val gatt: BluetoothGatt, val phone: BluetoothGattCallback) : BluetoothGattCallback() {
        @Volatile var notifying = false

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) thread?.execute { if (link === this) dropped() }
            phone.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = phone.onServicesDiscovered(gatt, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            notifying = descriptor.value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true
            phone.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic?, status: Int) {
            val frame = characteristic?.value?.copyOf()
            // frames reach the wearable in the order written, and the phone hears that a write
            // went through before any answer to it
            val acknowledged = CountDownLatch(1)
            if (characteristic?.uuid == ServiceUuids.COMMAND_CHARACTERISTIC && frame != null) run {
                thread?.execute { acknowledged.await(); if (link === this) device.receive(frame).forEach(::notify) }
            }
            try {
                phone.onCharacteristicWrite(gatt, characteristic, status)
            } finally {
                acknowledged.countDown()
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = phone.onMtuChanged(gatt, mtu, status)

        fun notify(frame: ByteArray) {
            if (notifying) phone.onCharacteristicChanged(gatt, response, frame)
        }
    }

    @Synchronized
    fun start() {
        if (thread != null) return
        remote = adapter.getRemoteDevice(device.address)
        Shadow.extract<ShadowBluetoothDevice>(remote).apply {
            setName(device.bioId)
            setCreatedBond(true)
            setGattConnectionInterceptor(this@WearableRadio)
        }
        thread = Executors.newSingleThreadScheduledExecutor { Thread(it, "wearable ${device.bioId}").apply { isDaemon = true } }
        advertising = thread!!.scheduleWithFixedDelay(::advertise, 0, ADVERTISING_INTERVAL, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun stop() {
        val running = thread ?: return
        running.submit { drop(LINK_LOST) }.get()
        running.shutdownNow()
        thread = null
    }

    fun setInRange(inRange: Boolean) {
        this.inRange = inRange
        if (!inRange) thread?.execute { drop(LINK_LOST) }
    }

    /** Restarts: the link drops, and the device comes back after its boot time. */
    fun reboot() {
        booting = true
        drop(REMOTE_TERMINATED)
        thread?.schedule({
            device.boot()
            booting = false
        }, BOOT_TIME, TimeUnit.MILLISECONDS)
    }

    private fun reachable() = inRange && !booting

    /** One advertising event, heard by each running scan whose filters let it through. */
    private fun advertise() = runCatching {
        if (!reachable() || link != null) return@runCatching
        val scanner = adapter.bluetoothLeScanner ?: return@runCatching
        // Every advertisement reports the same fixed signal strength and transmit power, where a
        // real radio's RSSI varies with distance and surroundings.
        val result = ScanResult(remote, ADV_EVENT_TYPE, 1, 0, ScanResult.SID_NOT_PRESENT, TX_POWER, RSSI, 0,
            ScanRecord.parseFromBytes(advertisement()), SystemClock.elapsedRealtimeNanos())
        val scans = runCatching { Shadow.extract<ShadowBluetoothLeScanner>(scanner).activeScans.toList() }.getOrDefault(emptyList())
        for (scan in scans) {
            val callback = scan.scanCallback() ?: continue
            // Each matching scan is called with CALLBACK_TYPE_ALL_MATCHES on every advertising
            // event, whatever its ScanSettings asked for. Android honours first-match, match-lost
            // and batched reporting, so a scan set up for those hears results here that a real
            // phone would not deliver.
            if (scan.scanFilters().isNullOrEmpty() || scan.scanFilters().any { it.matches(result) }) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
            }
        }
    }

    /** Flags, the service's 128-bit id, the complete name and the manufacturer data. */
    private fun advertisement(): ByteArray {
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(ServiceUuids.SERVICE.leastSignificantBits).putLong(ServiceUuids.SERVICE.mostSignificantBits).array()
        val name = device.bioId.toByteArray()
        val data = device.manufacturerData()
        return byteArrayOf(2, 0x01, 0x06) +
            byteArrayOf(17, 0x07) + uuid +
            byteArrayOf((name.size + 1).toByte(), 0x09) + name +
            byteArrayOf((data.size + 1).toByte(), 0xFF.toByte()) + data
    }

    /** The phone connects: when the device is there, the link comes up a moment later. */
    override fun onNewGattConnection(gatt: BluetoothGatt) {
        thread?.schedule({
            if (!reachable() || link != null) return@schedule
            val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
            shadow.addDiscoverableService(service)
            shadow.allowCharacteristicNotification(response)
            val opened = Link(gatt, shadow.gattCallback)
            shadow.gattCallback = opened
            link = opened
            shadow.notifyConnection(device.address)
        }, CONNECTION_TIME, TimeUnit.MILLISECONDS)
    }

    /** The device ends the link (restart, out of range, switched off) with the status the phone sees. */
    private fun drop(status: Int) {
        val current = link ?: return
        dropped()
        current.phone.onConnectionStateChange(current.gatt, status, BluetoothProfile.STATE_DISCONNECTED)
    }

    private fun dropped() {
        link = null
        device.linkReset()
    }

    companion object {
        private const val ADVERTISING_INTERVAL = 250L
        private const val CONNECTION_TIME = 100L
        private const val BOOT_TIME = 1000L
        private const val RSSI = -55
        private const val TX_POWER = 0
        /** Legacy, connectable and scannable. */
        private const val ADV_EVENT_TYPE = 0x13
        /** The link supervision timeout and the peer's termination, as the phone's stack reports them. */
        private const val LINK_LOST = 8
        private const val REMOTE_TERMINATED = 19
    }
}
