/*
 * Builds the authorization command by packing an auth type byte and the UDI string into a body,
 * wrapping it in a short header, and handing it to CommandBase.buildCommand.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

class AuthorizationPacketBuilder : CommandBase() {
    companion object {
        @JvmStatic
        fun buildAuthorizationPacket(authTypeId: Int, udiId: String): ArrayList<ByteArray> {
            var payload = ByteArray(0)
            payload += authTypeId.toByte()
            payload += shortToBytes(udiId.length.toShort())
            payload += udiId.toByteArray(Charsets.UTF_8)
            // The header is a marker byte 0x01, the short 2, then the body's size as an int, so a
            // receiver can find where the body ends.
            payload = byteArrayOf() + 0x01.toByte() + shortToBytes(2.toShort()) + intToBytes(payload.size) + payload
            return CommandBase.buildCommand(CommandType.AUTHORIZATION_DATA.value, payload)
        }
    }
}
