package com.dalrenia

/**
 * Receives the result of [DeviceManager2.handleEvent], which answers through this callback rather
 * than through a continuation.
 */
fun interface ResultCallback {
    /**
     * The result is untyped and may be null, so the receiver must cast it.
     */
    fun onResult(result: Any?)
}
