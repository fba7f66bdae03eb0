package com.dalrenia

/**
 * The outcome of one GATT operation (status and any value read) handed back to the engine through
 * [DeviceManager2.handleGattResult].
 */
class GattClientContinuation(val status: Int, val value: ByteArray? = null)
