package com.dalrenia

import kotlinx.coroutines.delay
import timber.log.Timber

class ActivationStateDelay(private val manager: DeviceManager) {
    suspend fun onSetActivationStateResponse() {
        Timber.i("Set activation state response received.")
        //Wait for some time before dispatching noop
        delay(2000)
        manager.dispatchAction(NoopAction.INSTANCE)
    }
}
