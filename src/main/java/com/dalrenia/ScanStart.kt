package com.dalrenia

fun DeviceManager.scanStart(durationMillis: Long, passiveScan: Boolean) {
    // Wraps duration and passive flag in a start event and dispatches it.
    dispatchAction(ScanStartEvent(durationMillis, passiveScan))
}
