/*
 * Reads a payload length from the first two bytes and returns 20 when the stored value is zero.
 */
package com.dalrenia

object PayloadLengthParser {
    fun parseLength(rawData: ByteArray): Int {
        val payloadLength = rawData.slice(0..1).toByteArray().bytesToShort()
        return if (payloadLength.toInt() == 0) {
            DEFAULT_PAYLOAD_LEN
        } else {
            payloadLength.toInt()
        }
    }

    private const val DEFAULT_PAYLOAD_LEN = 20
}
