/*
 * Stands in for TrueTime (com.instacart.library.truetime), which no registry here serves:
 * build().withNtpHost(host).withServerResponseDelayMax(ms).initialize() asks the caller's SNTP
 * server for the time (through commons-net's NTPUDPClient), and now() is the device clock
 * corrected by the offset that answer gave. isInitialized() tells whether a sync has succeeded.
 */
package com.instacart.library.truetime

import java.io.IOException
import java.net.InetAddress
import java.time.Duration
import java.util.Date
import org.apache.commons.net.ntp.NTPUDPClient

class TrueTime private constructor() {

    private var ntpHost = "1.us.pool.ntp.org"
    private var serverResponseDelayMax = 750

    fun withNtpHost(ntpHost: String) = apply { this.ntpHost = ntpHost }

    /** Answers whose round trip took longer than [millis] are refused. */
    fun withServerResponseDelayMax(millis: Int) = apply { serverResponseDelayMax = millis }

    @Throws(IOException::class)
    fun initialize() {
        val client = NTPUDPClient()
        client.setDefaultTimeout(Duration.ofMillis(TIMEOUT_MS))
        try {
            val info = client.getTime(InetAddress.getByName(ntpHost))
            info.computeDetails()
            val delay = info.delay ?: throw IOException("No round-trip delay from $ntpHost")
            if (delay > serverResponseDelayMax) {
                throw IOException("Server response delay $delay ms is over $serverResponseDelayMax ms")
            }
            offsetMillis = info.offset ?: throw IOException("No clock offset from $ntpHost")
        } finally {
            client.close()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 30_000L

        private val instance = TrueTime()

        /** Server time minus device time at the last successful sync. */
        @Volatile
        private var offsetMillis: Long? = null

        @JvmStatic
        fun build(): TrueTime = instance

        @JvmStatic
        fun now(): Date {
            val offset = offsetMillis
                ?: throw IllegalStateException("You need to call init() on TrueTime at least once.")
            // Uses the wall clock, so a device clock change after sync shifts the result; the
            // library counts from time since boot.
            return Date(System.currentTimeMillis() + offset)
        }

        @JvmStatic
        fun isInitialized(): Boolean = offsetMillis != null
    }
}
