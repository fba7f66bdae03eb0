package com.dalrenia.sdk.utils

/**
 * Blocks the calling thread for [millis] ms; used by the watchdog loops that run on their own
 * threads.
 */
fun sleep(millis: Long) = Thread.sleep(millis)
