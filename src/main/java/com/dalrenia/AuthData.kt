/*
 * Checks an optional auth block that follows a 9-byte header against an expected type and ID, and
 * maps a record's first byte to a type code through ReverseLookup.
 */
package com.dalrenia

import timber.log.Timber

internal fun isAuthDataValid(rawData: ByteArray, type: Int, udiID: String) : Boolean {
    if (rawData.size < 9) return false
    // Bytes 5..8 give the block length, and a value of -1 makes the check return false.
    val authData = bytesToInt(rawData.sliceArray(5..8))
    return if (authData != -1) {
        // The block needs 3 bytes for its type and length, and it must fit after the header; for
        // example, a 20-byte array allows at most 11.
        if (authData < 3 || authData > rawData.size - 9) return false
        val data = rawData.sliceArray(9..8 + authData)
        val dataType = data[0]
        val length = bytesToShort(data.sliceArray(1..2))
        if (length > data.size - 3) return false
        val id = if (length > 0) {
           String(data.sliceArray(3..2 + length))
        } else ""
        val flag = dataType.toInt() == type && udiID == id
        Timber.d("Auth data valid: $flag")
        flag
    } else false
}

internal fun authDataType(rawData: ByteArray) : Int {
    // a type of 0 falls back to 9
    return when(val type = ReverseLookup.fromCode(rawData[0].toInt())) {
        0 -> 9
        else -> type
    }
}
