package com.dalrenia

private suspend fun DeviceSessionManager.writeCommandBytesCoroutine(command: CommandRequest) {
    // The payload bytes go straight to onFirmwareVersionReceived and are not written out here.
    val bluetoothGattCharacteristic: ByteArray = command.getPayload()

    onFirmwareVersionReceived(bluetoothGattCharacteristic)
}
