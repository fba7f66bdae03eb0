package com.dalrenia

fun DeviceManager.scanStart(durationMillis: Long, passiveScan: Boolean) {
    // Wraps duration and active flag (inverse of the passive flag) in a start event and dispatches it.
    dispatchAction(ScanStartEvent(durationMillis, !passiveScan))
}
