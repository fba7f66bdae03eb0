package com.dalrenia.biomobileplus.android.utils

import com.instacart.library.truetime.TrueTime
import timber.log.Timber
import java.io.IOException
import java.util.Date

/** An interface providing the methods needed to interact with the TrueTime library */
interface ITrueTime {

  /**
   * Synchronises the TrueTime library with the necessary NTP host.
   *
   * @param isManualSync uses the fallback host when true
   * @throws IOException
   */
  @Throws(IOException::class)
  fun init(
    isManualSync: Boolean = false
  ) {
    // Manual sync queries the fallback host so a retry does not hit the same server as the
    // automatic sync.
    val ntpHost = if(isManualSync) FALLBACK_TRUE_TIME_HOST else DEFAULT_TRUE_TIME_HOST
    Timber.i("ntpHost: $ntpHost")
    // initialize() does network I/O and can throw IOException, so callers must run this off the
    // main thread and handle failure.
    TrueTime.build()
      /** [ntpHost] value assigns NTP/TrueTime Server */
      .withNtpHost(ntpHost)//time1.google.com is used while syncing from manual sync
      /** [SERVER_RESPONSE_DELAY_MAX] value assigns the maximum server response delay in milliseconds */
      .withServerResponseDelayMax(SERVER_RESPONSE_DELAY_MAX)
      .initialize()
  }


   /**
   * Returns [Date] of the trusted time
   *
   * @return Date
   */
   fun now(): Date = TrueTime.now()

  /**
   * Returns whether [TrueTime] has been initialized successfully or not
   *
   * @return Boolean
   */
  fun isInitialized(): Boolean = TrueTime.isInitialized()

  /**
   * The host names and delay are private to the interface, so implementers cannot change which
   * servers are used.
   */
  companion object {

    /** The name of the NTP server used to query for the correct time */
    private const val DEFAULT_TRUE_TIME_HOST = "time.google.com"

    /** Fallback NTP host used for manual sync */
    private const val FALLBACK_TRUE_TIME_HOST = "time1.google.com"

    /** NTP server response delay in milliseconds */
    private const val SERVER_RESPONSE_DELAY_MAX = 5000
  }

}
