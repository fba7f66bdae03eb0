package com.dalrenia

import com.dalrenia.ActivationState.ActivationStates

internal fun parseFrame(rawData: ByteArray) : DeviceActivationInfo {
    // Parse the activation state (1 byte)
    val stateValue = unsignedByte(rawData[0])
    // An invalid state returns before any further bytes are read, so a one-byte frame is accepted
    // in that case.
    val activationState = ActivationStates.fromValue(stateValue)
    if(activationState == ActivationState.INVALID){
        return DeviceActivationInfo(activationState)
    }

    // Parse timestamp (4 bytes, 32-bit integer)
    val timestamp =  bytesToInt(rawData.sliceArray(1..4))

    // Parse company (2 bytes, 16-bit integer)
    val company =  bytesToShort(rawData.sliceArray(5..6))

    // Parse organization (4 bytes, 32-bit integer)
    val organization =  bytesToInt(rawData.sliceArray(7..10))

    return DeviceActivationInfo(
        activationState,
        timestamp,
        company,
        organization
    )
}
