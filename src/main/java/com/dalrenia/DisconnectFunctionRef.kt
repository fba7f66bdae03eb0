package com.dalrenia

/**
 * Function reference for disconnecting or aborting processing.
 */
class DisconnectFunctionRef(private val receiver: DeviceManager) : () -> Unit {
    /**
     * A callable wrapper so the disconnect can be passed where a function is expected.
     */
    override fun invoke() = receiver.disconnectOrAbortProcessing()
}
