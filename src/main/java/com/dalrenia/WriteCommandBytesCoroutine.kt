package com.dalrenia

private suspend fun DeviceManager.writeCommandBytesCoroutine(command: CommandRequest) {
    // The payload bytes go straight to onFirmwareVersionReceived and are not written out here.
    val bluetoothGattCharacteristic: ByteArray = command.payload

    onFirmwareVersionReceived(bluetoothGattCharacteristic)
}
