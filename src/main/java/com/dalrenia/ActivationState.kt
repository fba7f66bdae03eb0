package com.dalrenia

import timber.log.Timber

internal abstract class ActivationState internal constructor(
    val state: DeviceReadiness,
    val stateCallback: ConnectionController
) {

    abstract fun process()
    /**
     * Consumes CaptouchDefault by marking the device NOT_READY; returns false for anything else so
     * subclasses can chain.
     */
    open fun handleAction(action: Base): Boolean {
        if (action is CaptouchDefault) {
            Timber.d("Gateway Login failed")
            stateCallback.setState(DeviceReadiness.NOT_READY)
            return true
        }
        return false
    }
}
