/*
 * Maps the first byte through ValueMapper, treating a result of 0 as type 2; an empty array
 * throws.
 */
package com.dalrenia

object RawPacketType {
    fun getPacketType(rawData: ByteArray): Int {
        ValueMapper.fromValue(rawData[0].toInt()).let { packetType ->
            return if (packetType == 0)
                2
            else packetType
        }
    }
}
