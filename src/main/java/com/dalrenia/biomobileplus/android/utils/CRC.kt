package com.dalrenia.biomobileplus.android.utils

/**
 * CRC object contains the logic for checksum validation
 */
internal object CRC {
    /**
     * Calculate the CRC-CCITT (0xFFFF) checksum of the specified byte array
     */
    fun calculate(payload: ByteArray): Short {
        var crc = 0x0000FFFF

        for (value in payload) {
            for (i in 0..7) {
                // Bits are fed most significant first.
                val bit = (value.toInt() shr (7 - i) and 1) == 1
                val c15 = (crc shr 15 and 1) == 1
                // Bits above 16 pile up in the Int but never reach bit 15, so masking at the end
                // is enough.
                crc = crc shl 1
                if (c15.xor(bit)) crc = crc xor 0x1021
            }
        }

        // Values of 0x8000 or more come out negative. An empty payload gives 0xFFFF, which is -1.
        return (crc and 0x0000FFFF).toShort()
    }
}
