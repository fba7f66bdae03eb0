package com.dalrenia

object ReadInt24 {
    /**
     * Reads a 24-bit unsigned integer from register data at bytes 1-3.
     *
     * @throws IndexOutOfBoundsException if rawData has fewer than 4 bytes
     */
    fun readUInt24(rawData: ByteArray): Int {
        return bytesToInt(byteArrayOf(0) + rawData.sliceArray(1..3))
    }
}
