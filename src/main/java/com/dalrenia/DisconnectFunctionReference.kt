/*
 * Wraps a DeviceManager as a zero-argument function object, so code that expects a Function0 can
 * call its disconnectOrAbortProcessing on that stored receiver.
 */
package com.dalrenia

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [DeviceManager.disconnectOrAbortProcessing]. */
class DisconnectFunctionReference(deviceController: DeviceManager) :
    FunctionReferenceImpl(
        0,
        deviceController,
        DeviceManager::class.java,
        "disconnectOrAbortProcessing",
        "disconnectOrAbortProcessing()V",
        0,
    ),
    Function0<Any?> {
    override fun invoke() {
        (receiver as DeviceManager).disconnectOrAbortProcessing()
    }
}
