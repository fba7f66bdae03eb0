/*
 * Builds an environment command payload: the command value byte, then each non-null mac and ble
 * string as a length byte, its bytes and a 0x00 terminator, framed by buildCommand.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

class EnvironmentCommandEncoder : CommandBase() {

    companion object {
        @JvmStatic
        fun encodeEnvironmentCommand(environmentCommand: EnvironmentCommand, mac:String?,ble:String?): ArrayList<ByteArray> {
            var data: ByteArray = byteArrayOf()
            data += environmentCommand.value.toByte()
            mac?.let {
                // The length counts the terminator: mac "AB" gives 0x03, 'A', 'B', 0x00.
                data += (it.toString().length+1).toByte()
                data += mac.toByteArray() + 0x00.toByte()
            }
            ble?.let {
                data += (it.toString().length+1).toByte()
                data += ble.toByteArray() + 0x00.toByte()
            }
            return buildCommand(CommandType.ENVIRONMENT.value, data)
        }
    }
}
