/*
 * Builds REGISTER_WRITE command packets through buildCommand, returning only the first element of
 * its result.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

import java.util.Calendar

internal class AuthPacketBuilder : CommandBase() {
    companion object {
        fun buildSyncTimeCommand(syncTime: Calendar): ByteArray {
            var payload = byteArrayOf()
            // The payload order is second, minute, timezone offset in quarters, hour, day, month,
            // then the year from shortToBytes.
            payload += byteArrayOf(syncTime.get(Calendar.SECOND).toByte())
            payload += byteArrayOf(syncTime.get(Calendar.MINUTE).toByte())
            payload += byteArrayOf(DeviceUtils.getTimezoneOffsetQuarters().toByte())
            payload += byteArrayOf(syncTime.get(Calendar.HOUR_OF_DAY).toByte())
            payload += byteArrayOf(syncTime.get(Calendar.DAY_OF_MONTH).toByte())
            // Calendar.MONTH counts from 0, so March (2) is sent as 3.
            payload += byteArrayOf((syncTime.get(Calendar.MONTH) + 1).toByte())
            payload += shortToBytes(syncTime.get(Calendar.YEAR).toShort())

            return buildCommand(CommandType.REGISTER_WRITE.value, payload)[0]
        }


        fun buildFlagCommand(buzzFlag: Boolean): ByteArray {
            val payload = if (!buzzFlag) byteArrayOf() else byteArrayOf()
            return buildCommand(CommandType.REGISTER_WRITE.value, payload)[0]
        }

        /**
         * Sends a REGISTER_WRITE command with an empty payload.
         */
        fun buildEmptyCommand(): ByteArray {
            return buildCommand(CommandType.REGISTER_WRITE.value, byteArrayOf())[0]
        }
    }
}
