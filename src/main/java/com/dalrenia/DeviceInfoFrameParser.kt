/*
 * Decodes a fixed-layout device info frame into DeviceInfo2 and checks its additive checksum.
 * Every field is read from a fixed byte offset, so the frame must hold at least 81 bytes or
 * slicing throws an index error. The first value of the returned pair is true only when the sum of
 * bytes 0..76 equals the checksum stored in bytes 77..80.
 */
package com.dalrenia

import java.nio.ByteOrder

import okhttp3.internal.toHexString

object DeviceInfoFrameParser {
    @OptIn(ExperimentalStdlibApi::class)
    fun parseFrame(rawData: ByteArray): Pair<Boolean, DeviceInfo2> {
        val frameId: Byte = rawData[2]
        val swVerMaj_Min_Slice = rawData.slice(3..4).toByteArray()
        // Major is the high nibble of byte 3, and minor joins the low nibble of byte 3 with byte
        // 4, so bytes 0x12 0x34 give "1.564".
        val swVerMaj_Min: String =
            "${(swVerMaj_Min_Slice[0].toUByte().toInt() shr 4 and 0xF).toUnsignedLong()}.${(swVerMaj_Min_Slice[0].toUByte().toInt() and 0xF shl 8 or swVerMaj_Min_Slice[1].toUByte().toInt()).toUnsignedLong()}"

        val deviceIdBytes = rawData.slice(13..14)
        val deviceId: String = deviceIdBytes.toByteArray().bytesToShortWithOrder(ByteOrder.LITTLE_ENDIAN).toHexString();

        val timeSecBytes = rawData.slice(17..20).toByteArray().bytesToIntWithOrder(ByteOrder.LITTLE_ENDIAN).toUnsignedLong()

        val macAddrBytes = rawData.slice(29..44).toByteArray()
        // The first byte is kept as a single character and bytes 1..12 are appended as hex; bytes
        // 13..15 of the slice are not read.
        val macAddress = String(byteArrayOf(macAddrBytes[0]), Charsets.UTF_8)
            .plus(macAddrBytes.copyOfRange(1, 13).bytesToHexString());

        val modelId: Byte = rawData[57];
        val hwRevId: Byte = rawData[58];
        val swLocId = rawData.slice(59..60).toByteArray().bytesToShort()

        val deviceType = rawData[65]
        val lastNvmResetVal = rawData.slice(70..73).toByteArray().bytesToInt()

        val maxBufValue =
            rawData.slice(77..80).toByteArray().bytesToInt().toUnsignedLong() // Checksum stored in bytes 77..80

        val bufValuePreMaxBufLen = rawData.slice(0..76).toByteArray() // Bytes covered by the checksum
        var verifiedBufferChecksum = 0L
        for (value in bufValuePreMaxBufLen) {
            verifiedBufferChecksum = verifiedBufferChecksum + value.toUnsignedInt()
        }
        val maxBufVal: Boolean = verifiedBufferChecksum == maxBufValue

        // DeviceInfo2 receives the stored checksum value, not the result of the comparison.
        val deviceInfo = DeviceInfo2(
            frameId.toInt(),
            swVerMaj_Min,
            deviceId,
            timeSecBytes,
            macAddress,
            modelId.toInt(),
            hwRevId.toInt(),
            swLocId,
            deviceType.toInt(),
            lastNvmResetVal,
            maxBufValue
        )

        val isMaxBufValid: Boolean = maxBufVal
        return Pair(isMaxBufValid, deviceInfo)
    }
}
