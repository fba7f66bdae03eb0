/*
 * Splits a device response packet into a result code and payload bytes.
 */
package com.dalrenia

/** Parse device response packet */
internal object ResponsePacketParser {

    fun parseResponse(rawData: ByteArray): Pair<TransferResultCode, ByteArray> {
        val resultCode = rawData.firstOrNull()?.let { TransferResultCode.TransferResultCodes.fromValue(it.toInt()) } ?: TransferResultCode.UNKNOWN
        var dataContent = ByteArray(0)

        if (resultCode == TransferResultCode.SUCCESS && rawData.size >= 3) {
            val dataLength = rawData[1].toInt() and 0xFF
            val payloadLength = rawData[2].toInt() and 0xFF
            // Byte 1 sizes a field skipped after the 3-byte header: success packet [code, 2, 3, a,
            // b, x, y, z] gives start 5, end 8, payload xyz.
            val start = dataLength + 3
            val end = start + payloadLength
            if (end <= rawData.size) {
                dataContent = rawData.sliceArray(start..<end)
            }
        }

        return Pair(resultCode, dataContent)
    }

}
