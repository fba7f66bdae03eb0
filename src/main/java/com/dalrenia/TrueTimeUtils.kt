/*
 * Wraps TrueTime: initTrueTime picks an NTP host and runs initialize, which can throw IOException,
 * and currentTime then reads TrueTime's network-based clock.
 */
package com.dalrenia

import com.instacart.library.truetime.TrueTime

import java.io.IOException
import java.util.Date

import timber.log.Timber

object TrueTimeUtils {
    @JvmStatic
    val currentTime: Date
        get() = TrueTime.now()

    @JvmStatic
    @Throws(IOException::class)
    fun initTrueTime(useMirror: Boolean) {
        var ntpHost = if (useMirror) "time1.google.com" else "time.google.com"

        // Basic device types may override the host with a configured NTP URL; an empty URL keeps
        // the Google host.
        ntpHost = if (DeviceUtils.isBasicDeviceType) {
            DeviceUtils.getNtpUrl().takeIf(String::isNotEmpty) ?: ntpHost
        } else ntpHost

        Timber.i("ntpHost: $ntpHost")
        TrueTime
            .build()
            .withNtpHost(ntpHost)
            .withServerResponseDelayMax(5000)
            .initialize()
    }

    @JvmStatic
    fun isTrueTimeInitialized(): Boolean {
        return TrueTime.isInitialized()
    }
}
