// Stands in for the NTP servers the SDK asks the time (TrueTimeUtils: time.google.com and
// time1.google.com, which `hosts` maps to 127.0.0.1): an SNTP server on UDP 127.0.0.1:123 that
// answers each request with this machine's clock.
package stubs.servers

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer

class SntpServer private constructor(private val socket: DatagramSocket) {

    private fun serve() {
        val buffer = ByteArray(PACKET_SIZE)
        while (!socket.isClosed) {
            val request = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(request)
            } catch (e: java.io.IOException) {
                break
            }
            if (request.length < PACKET_SIZE) continue
            val received = System.currentTimeMillis()
            val answer = ByteBuffer.allocate(PACKET_SIZE).apply {
                // Always answers version 4, whatever the request's version; an SNTP server copies
                // the request's version into its reply instead.
                put(0x24) // no leap warning, version 4, server mode
                put(1) // stratum: primary reference
                put(request.data[2]) // the client's poll interval
                put((-20).toByte()) // precision about a microsecond
                putInt(0) // root delay
                putInt(0) // root dispersion
                put("LOCL".toByteArray())
                putLong(ntpTime(received)) // reference time
                put(request.data, 40, 8) // originate time: the client's transmit time
                putLong(ntpTime(received)) // receive time
                putLong(ntpTime(System.currentTimeMillis())) // transmit time
            }.array()
            socket.send(DatagramPacket(answer, answer.size, request.socketAddress))
        }
    }

    companion object {
        private const val PACKET_SIZE = 48

        /** Seconds from 1900 (NTP's epoch) to 1970. */
        private const val EPOCH_OFFSET = 2_208_988_800L

        private var running: SntpServer? = null

        private fun ntpTime(millis: Long): Long {
            val seconds = millis / 1000 + EPOCH_OFFSET
            val fraction = (millis % 1000) * 0x1_0000_0000L / 1000
            return (seconds shl 32) or fraction
        }

        /** Starts the one SNTP server of this JVM on [port] (later calls return it). */
        @JvmStatic
        @Synchronized
        fun start(port: Int = 123): SntpServer = running ?: run {
            val socket = DatagramSocket(port, InetAddress.getLoopbackAddress())
            SntpServer(socket).also { server ->
                Thread(server::serve, "sntp-stand-in").apply { isDaemon = true }.start()
                running = server
            }
        }
    }
}
