/*
 * Passes the command's payload bytes straight to onFirmwareVersionReceived.
 */
package com.dalrenia

private suspend fun DeviceManager.writeCommandBytesCoroutine(command: CommandPayloadAssembler) {
    val bluetoothGattCharacteristic: ByteArray = command.payload

    onFirmwareVersionReceived(bluetoothGattCharacteristic)
}
