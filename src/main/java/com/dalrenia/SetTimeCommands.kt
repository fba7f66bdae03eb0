/*
 * Encodes a Calendar into a set-time payload in this order: seconds, minutes, timezone offset in
 * quarters, hour, day, one-based month, two-byte year and six zero bytes. A CRC16 over those bytes
 * is appended, and buildCommand wraps the result.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

import java.util.ArrayList
import java.util.Calendar

object SetTimeCommands : CommandBase() {
    @JvmStatic
    fun buildSetTimeCommand(syncTime: Calendar): ArrayList<ByteArray> {
        var time = byteArrayOf()

        time += syncTime.get(Calendar.SECOND).toByte()
        time += syncTime.get(Calendar.MINUTE).toByte()
        time += DeviceUtils.getTimezoneOffsetQuarters().toByte()
        time += syncTime.get(Calendar.HOUR_OF_DAY).toByte()
        time += syncTime.get(Calendar.DAY_OF_MONTH).toByte()
        // Calendar.MONTH is zero-based, so March (2) is sent as 3.
        time += (syncTime.get(Calendar.MONTH) + 1).toByte()
        time += syncTime.get(Calendar.YEAR).toShort().shortToBytes()
        time += byteArrayOf(0, 0, 0, 0, 0, 0)

        val crc16 = time.computeCrc16().shortToBytes()
        time += crc16

        return buildCommand(CommandType.SET_TIME.value, time)
    }
}
