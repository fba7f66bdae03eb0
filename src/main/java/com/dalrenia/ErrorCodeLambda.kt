/*
 * No-argument callback that reports device event 1030 to the DeviceManager on every call.
 */
package com.dalrenia

class ErrorCodeLambda(private val repository: DeviceManager) : () -> Unit {

    override fun invoke() {
        repository.handleDeviceEvent(1030)
    }
}
