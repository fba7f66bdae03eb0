/*
 * Builds the command that carries a server ECDH key: header 0x1D, a key-length byte, the scheme
 * name, a zero byte, the key, then a checksum.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

class EncryptionKeyCommand : CommandBase() {

    companion object {
        fun buildEncryptionKeyCommand(serverECDHKeyB64: ByteArray): ArrayList<ByteArray> {
            val header = 0x1D.toByte()
            // The key length is stored in one byte, so sizes over 255 wrap.
            val arr = byteArrayOf().plus(header).plus(serverECDHKeyB64.size.toByte())

            val nameByte = "ECC25519:Truncate:AES-CTR128".toByteArray(Charsets.UTF_8)

            val payload = arr.plus(nameByte).plus(0x00.toByte()).plus(serverECDHKeyB64)

            // compute checksum
            var sum = 0
            // The checksum is the sum of all payload bytes read as unsigned.
            for (i in payload) {
                sum += unsignedByte(i)
            }

            val checkSum = intToBytes(sum)
            return buildCommand(CommandType.DATA_ENCRYPTION_KEY_CREATE.value, payload.plus(checkSum))
        }
    }
}
