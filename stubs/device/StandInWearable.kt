// Stands in for the BioButton wearable: the sensor the phone pairs with and syncs over Bluetooth LE.
// It keeps what such a device keeps (its id and type, firmware version, activation state, clock,
// device token and files: data files to offload, the configuration settings.pb, a staged MCU.bin)
// and answers the commands the SDK writes to its command characteristic, framed as the SDK frames
// them: the first frame command | 0x80, sequence, 24-bit payload size; later frames command,
// sequence, 16-bit counter. Its radio under Robolectric's Bluetooth shadows is WearableRadio.
package stubs.device

import com.dalrenia.ActivationState
import com.dalrenia.ActivationTransition
import com.dalrenia.TransferResultCode
import com.dalrenia.sdk.enums.CommandType
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Base64
import java.util.Random
import org.json.JSONObject

class StandInWearable(
    /** The BioButton id, advertised as the device's name. */
    val bioId: String,
    @Volatile var platformVersion: String = "2.4.0",
    /** The device type, as the firmware images name it. */
    val type: String = "bbn",
    activationState: ActivationState = ActivationState.NOT_ACTIVATED,
    /** How many data files it holds when it is switched on. */
    dataFiles: Int = 3,
    /** Its user in the cloud, provisioned at manufacture: the id read as hexadecimal, as the registry has it. */
    val userId: Long = rawId(bioId).toLongOrNull(16) ?: 0L,
    @Volatile var battery: Int = 87
) {
    /** Its Bluetooth address, a static random address made from the id. */
    val address: String = ("C0" + "%010X".format((rawId(bioId).toLongOrNull(16) ?: bioId.hashCode().toLong()) and 0xFFFFFFFFFF))
        .chunked(2).joinToString(":")

    @Volatile var activationState: ActivationState = activationState
        private set
    /** Device time (epoch seconds) of the last activation, 0 while never activated. */
    @Volatile var activationTime = 0L
        private set
    @Volatile var token: String? = null
        private set
    /** Name to content; the SDK's file list, read, write and delete work on it. */
    val files: MutableMap<String, ByteArray> = java.util.Collections.synchronizedMap(linkedMapOf())

    /** Device clock minus the host clock, in seconds, and its time zone, as set by SET_TIME. */
    private var clockOffset = 0L
    private var timeZoneQuarters: Byte = 0
    private val radio = WearableRadio(this)

    init {
        repeat(dataFiles) { files["vitals_%03d.bin".format(it + 1)] = recording(it) }
    }

    // region switching
    /** Switches the device on: it advertises and takes connections while in range. */
    fun powerOn() = radio.start()

    fun powerOff() = radio.stop()

    /** Takes the device out of the phone's range: no advertising, a link drops as a lost link does. */
    fun leaveRange() = radio.setInRange(false)

    fun returnToRange() = radio.setInRange(true)
    // endregion

    /** Seconds on the device's clock. */
    fun now() = System.currentTimeMillis() / 1000 + clockOffset

    /** The manufacturer data it advertises: company, environment, advertised activation state. */
    internal fun manufacturerData(): ByteArray {
        val advertised = when (activationState) {
            ActivationState.PATIENT_MONITORING, ActivationState.MONITORING_COMPLETE ->
                if (dataFileNames().isEmpty()) ADVERTISED_SYNCED_RECENTLY else ADVERTISED_SHOULD_BE_SYNCED
            else -> ADVERTISED_NOT_ACTIVATED
        }
        return byteArrayOf((COMPANY_ID and 0xFF).toByte(), (COMPANY_ID shr 8).toByte(), ENVIRONMENT_PRODUCTION, advertised.toByte())
    }

    private fun dataFileNames() = synchronized(files) { files.keys.filter { it !in SYSTEM_FILES } }

    // region protocol
    private var command = -1
    private var sequence: Byte = 0
    private var expected = 0
    private var framesIn = 0
    private val incoming = ByteArrayOutputStream()

    /** The link dropped: a command half received is forgotten. */
    internal fun linkReset() {
        command = -1
        incoming.reset()
    }

    /**
     * One frame written to the command characteristic; returns the frames to notify. A FILE_WRITE
     * is acknowledged every [WRITE_WINDOW] frames with the bytes still expected.
     */
    internal fun receive(frame: ByteArray): List<ByteArray> {
        if (frame.size < 4) return emptyList()
        val head = frame[0].toInt() and 0xFF
        if (head and 0x80 != 0) {
            if (frame.size < 5) return emptyList()
            command = head and 0x7F
            sequence = frame[1]
            expected = ((frame[2].toInt() and 0xFF) shl 16) or ((frame[3].toInt() and 0xFF) shl 8) or (frame[4].toInt() and 0xFF)
            framesIn = 1
            incoming.reset()
            incoming.write(frame, 5, frame.size - 5)
        } else {
            if (head != command || frame[1] != sequence) return emptyList()
            framesIn++
            incoming.write(frame, 4, frame.size - 4)
        }
        val type = CommandType.fromValue(command)
        if (incoming.size() < expected) {
            return if (type == CommandType.FILE_WRITE && framesIn % WRITE_WINDOW == 0) {
                frames(type, sequence, byteArrayOf(SUCCESS) + uint24(expected - incoming.size()))
            } else emptyList()
        }
        val payload = incoming.toByteArray().copyOf(expected)
        command = -1
        incoming.reset()
        return execute(type, payload)?.let { frames(type, sequence, it) } ?: emptyList()
    }

    /** Carries out one command; the answer's payload, or null when the command has none. */
    private fun execute(type: CommandType, payload: ByteArray): ByteArray? = when (type) {
        CommandType.LOAD_DEVICE_INFO -> deviceInfo()
        CommandType.PLATFORM_VERSION -> platformVersion.toByteArray()
        CommandType.CHECK_SYNC_STATE -> byteArrayOf(SYNC_STATE_READY)
        CommandType.WRITE_JWT -> result(writeToken(payload))
        CommandType.READ_JWT -> (token ?: "").toByteArray()
        CommandType.SET_TIME -> result(setTime(payload))
        CommandType.GET_ACTIVATION_STATE -> activationFrame()
        CommandType.SET_ACTIVATION_STATE -> result(transfer(payload.firstOrNull()?.toInt() ?: -1))
        CommandType.FILE_LOAD_LIST -> fileList(payload)
        CommandType.FILE_READ -> files[fileName(payload, 0)] ?: byteArrayOf()
        CommandType.FILE_DELETE -> result(files.remove(fileName(payload, 0)) != null)
        CommandType.FILE_WRITE -> result(writeFile(payload)) + uint24(0)
        CommandType.REBOOT -> {
            radio.reboot()
            null
        }
        else -> null
    }

    private fun result(success: Boolean) =
        byteArrayOf((if (success) TransferResultCode.SUCCESS else TransferResultCode.TRANSFER_ERROR).value.toByte())

    /** The answer framed for the response characteristic, [MTU] bytes a frame at most. */
    private fun frames(type: CommandType, sequence: Byte, payload: ByteArray): List<ByteArray> {
        val id = type.value
        val first = byteArrayOf((id or 0x80).toByte(), sequence) + uint24(payload.size) +
            payload.copyOfRange(0, minOf(payload.size, MTU - 5))
        return listOf(first) + (MTU - 5 until payload.size step MTU - 4).mapIndexed { i, start ->
            byteArrayOf(id.toByte(), sequence, ((i + 1) shr 8).toByte(), (i + 1).toByte()) +
                payload.copyOfRange(start, minOf(payload.size, start + MTU - 4))
        }
    }

    /**
     * 81 bytes: battery, firmware version, the authorisation mark (while it holds a token), its user
     * id, its id, API version, manufacturer, vendor, time zone, clock; bytes 77..80 the sum of 0..76.
     */
    private fun deviceInfo(): ByteArray {
        val info = ByteBuffer.allocate(DEVICE_INFO_SIZE)
        val (major, minor) = platformVersion.split('.').map { it.toIntOrNull() ?: 0 }.let { it.getOrElse(0) { 0 } to it.getOrElse(1) { 0 } }
        info.putShort(0, DEVICE_INFO_SIZE.toShort()).put(2, battery.toByte())
        info.put(3, ((major and 0xF) shl 4 or (minor shr 8 and 0xF)).toByte()).put(4, minor.toByte())
        info.order(ByteOrder.LITTLE_ENDIAN).putShort(13, if (token != null) AUTHORIZED_MARK else 0)
        info.putInt(17, userId.toInt()).order(ByteOrder.BIG_ENDIAN)
        info.put(29, 'B'.code.toByte())
        address.split(':').forEachIndexed { i, b -> info.put(30 + i, b.toInt(16).toByte()) }
        info.put(57, API_VERSION).put(58, MANUFACTURER_ID).putShort(59, VENDOR_ID).put(65, timeZoneQuarters)
        info.putInt(70, now().toInt())
        info.putInt(77, info.array().copyOf(77).sumOf { it.toInt() and 0xFF })
        return info.array()
    }

    /** State, activation time (32 bits), days of life left (16 bits), projected end of life (32 bits). */
    private fun activationFrame(): ByteArray {
        val end = if (activationTime > 0) activationTime + LIFE_DAYS * 86_400L else 0L
        val daysLeft = if (end > 0) ((end - now()) / 86_400).coerceAtLeast(0) else LIFE_DAYS.toLong()
        return ByteBuffer.allocate(11).put(activationState.value.toByte()).putInt(activationTime.toInt())
            .putShort(daysLeft.toShort()).putInt(end.toInt()).array()
    }

    /** The moves [ActivationTransition] names, each allowed from its own state only. */
    private fun transfer(code: Int): Boolean {
        val (from, to) = when (code) {
            ActivationTransition.MANUFACTURING_TO_NOT_ACTIVATED.value -> ActivationState.MANUFACTURING to ActivationState.NOT_ACTIVATED
            ActivationTransition.NOT_ACTIVATED_TO_PATIENT_MONITORING.value -> ActivationState.NOT_ACTIVATED to ActivationState.PATIENT_MONITORING
            ActivationTransition.PATIENT_MONITORING_TO_MANUFACTURING.value -> ActivationState.PATIENT_MONITORING to ActivationState.MANUFACTURING
            else -> return false
        }
        if (activationState != from) return false
        activationState = to
        activationTime = if (to == ActivationState.PATIENT_MONITORING) now() else 0L
        return true
    }

    /** Second, minute, time zone in quarter hours, hour, day, month, year (16 bits), 6 zeros, CRC-16. */
    private fun setTime(payload: ByteArray): Boolean {
        if (payload.size != 16 || crc16(payload.copyOf(14)) != ByteBuffer.wrap(payload, 14, 2).short) return false
        val b = payload.map { it.toInt() and 0xFF }
        val local = runCatching {
            LocalDateTime.of((b[6] shl 8) or b[7], b[5], b[4], b[3], b[1], b[0])
        }.getOrNull() ?: return false
        clockOffset = local.toEpochSecond(ZoneOffset.ofTotalSeconds(payload[2] * 15 * 60)) - System.currentTimeMillis() / 1000
        timeZoneQuarters = payload[2]
        return true
    }

    /** Length (16 bits, counting itself) and a JWT whose subject, when it has one, is this device's user. */
    private fun writeToken(payload: ByteArray): Boolean {
        if (payload.size < 2 || ByteBuffer.wrap(payload).short.toInt() != payload.size) return false
        val jwt = String(payload, 2, payload.size - 2)
        val claims = jwt.split('.').takeIf { it.size == 3 && it.all(String::isNotEmpty) }
            ?.let { runCatching { JSONObject(String(Base64.getUrlDecoder().decode(it[1]))) }.getOrNull() } ?: return false
        if (claims.has("sub") && claims.getString("sub") != userId.toString()) return false
        token = jwt
        return true
    }

    /** All files, or (0, name length, name, 0) the one named: count, then size, CRC-16, name length, name, 0. */
    private fun fileList(payload: ByteArray): ByteArray {
        val listed = synchronized(files) {
            if (payload.size <= 1) files.toList() else files[fileName(payload, 1)]?.let { listOf(fileName(payload, 1) to it) } ?: emptyList()
        }
        val out = ByteArrayOutputStream()
        out.write(ByteBuffer.allocate(2).putShort(listed.size.toShort()).array())
        for ((name, content) in listed) {
            out.write(ByteBuffer.allocate(7).putInt(content.size).putShort(crc16(content)).put((name.length + 1).toByte()).array())
            out.write(name.toByteArray() + 0)
        }
        return out.toByteArray()
    }

    /** Size (32 bits), name length, name, 0, content, then the sum of all bytes before it (32 bits). */
    private fun writeFile(payload: ByteArray): Boolean {
        if (payload.size < 10) return false
        val size = ByteBuffer.wrap(payload).int
        val name = fileName(payload, 4)
        val contentAt = 4 + 1 + (payload[4].toInt() and 0xFF)
        if (size < 0 || contentAt + size + 4 != payload.size) return false
        val sum = payload.copyOf(contentAt + size).sumOf { it.toInt() and 0xFF }
        if (sum != ByteBuffer.wrap(payload, contentAt + size, 4).int) return false
        files[name] = payload.copyOfRange(contentAt, contentAt + size)
        return true
    }

    /** At [at]: the name's length counting its terminating 0, then the name. */
    private fun fileName(payload: ByteArray, at: Int): String {
        val length = payload.getOrNull(at)?.toInt()?.and(0xFF) ?: return ""
        return String(payload, at + 1, (length - 1).coerceIn(0, payload.size - at - 1))
    }
    // endregion

    /**
     * After a restart: a staged image of this type (MCU.bin, "FW", type, version, each 0-terminated)
     * is installed when auto_update.txt asks for it; both files are then removed.
     */
    internal fun boot() {
        val image = files["MCU.bin"]
        if (image != null && files.containsKey("auto_update.txt")) {
            val head = String(image.copyOf(minOf(image.size, 64)), Charsets.ISO_8859_1).split('\u0000')
            if (head.size > 3 && head[0] == "FW" && head[1] == type) platformVersion = head[2]
            files.remove("MCU.bin")
            files.remove("auto_update.txt")
        }
        linkReset()
    }

    /** A recorded data file: one sample a minute for an hour, each time (32 bits), heart rate, breaths, skin temperature (0.01 °C). */
    private fun recording(index: Int): ByteArray {
        val random = Random(bioId.hashCode() * 31L + index)
        val start = System.currentTimeMillis() / 1000 - (index + 1) * 3600L
        val out = ByteBuffer.allocate(60 * 8)
        repeat(60) {
            out.putInt((start + it * 60).toInt()).put((60 + random.nextInt(30)).toByte()).put((12 + random.nextInt(8)).toByte())
                .putShort((3300 + random.nextInt(200)).toShort())
        }
        return out.array()
    }

    companion object {
        /** Bluetooth SIG company id reserved for tests. */
        const val COMPANY_ID = 0xFFFF
        const val MTU = 20
        const val WRITE_WINDOW = 8
        const val DEVICE_INFO_SIZE = 81
        /** Days a device monitors once activated. */
        const val LIFE_DAYS = 14
        private const val ENVIRONMENT_PRODUCTION: Byte = 1
        private const val ADVERTISED_NOT_ACTIVATED = 0
        private const val ADVERTISED_SHOULD_BE_SYNCED = 1
        private const val ADVERTISED_SYNCED_RECENTLY = 2
        private const val SYNC_STATE_READY: Byte = 1
        /** The authorisation mark, 0x7FA5, little-endian. */
        private const val AUTHORIZED_MARK: Short = 0x7FA5
        private const val API_VERSION: Byte = 23
        private const val MANUFACTURER_ID: Byte = 1
        private const val VENDOR_ID: Short = 0x0D1A
        private val SUCCESS = TransferResultCode.SUCCESS.value.toByte()
        val SYSTEM_FILES = setOf("settings.pb", "MCU.bin", "auto_update.txt")

        /** Ids compared without dashes, colons and leading zeros, in upper case. */
        fun rawId(id: String) = id.replace("-", "").replace(":", "").trimStart('0').uppercase()

        private fun uint24(n: Int) = byteArrayOf((n shr 16).toByte(), (n shr 8).toByte(), n.toByte())

        /** CRC-16, polynomial 0x1021, initial value 0xFFFF, most significant bit first. */
        fun crc16(bytes: ByteArray): Short {
            var crc = 0xFFFF
            for (b in bytes) {
                crc = crc xor ((b.toInt() and 0xFF) shl 8)
                repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
            }
            return (crc and 0xFFFF).toShort()
        }
    }
}
