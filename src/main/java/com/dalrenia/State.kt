/*
 * Base for device readiness states: each state has an entry action and a chain of action handlers.
 */
package com.dalrenia

import timber.log.Timber

abstract class State internal constructor(
    val state: DeviceReadiness,
    val stateCallback: ConnectionController
) {

    abstract fun enter()
    /**
     * It returns true only for CaptouchDefault, after setting NOT_READY; overrides can call super
     * for this fallback.
     */
    open fun handleAction(action: Action): Boolean {
        if (action is CaptouchDefault) {
            Timber.d("Gateway Login failed")
            stateCallback.setState(DeviceReadiness.NOT_READY)
            return true
        }
        return false
    }
}
