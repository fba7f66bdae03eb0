package com.dalrenia

import java.nio.ByteOrder

import timber.log.Timber

internal object EnvironmentParser {

    /**
     * Checks whether the Environment service response holds any key value pairs.
     *
     * @param rawData the Environment service response.
     * @return true if the number of key value pairs is above zero.
     */
    fun hasKeyValuePairs(rawData: ByteArray) : Boolean {
        if (rawData.size < 2) return false
        // The first two bytes hold the pair count, little-endian. Values at 0x8000 or above read
        // as negative and count as no pairs.
        val keyValuePairs = rawData.sliceArray(0..1).bytesToShortWithOrder(ByteOrder.LITTLE_ENDIAN)
        return (keyValuePairs > 0)
    }

    /**
     * The Environment service read characteristic response, the response include the key value pairs.
     *
     * @param(rawData) byteArray containing the numbers of key value pairs, key and value.
     * @return an extracted key pair from rawData bytearray.
     */
    fun parseKeyValuePair(rawData: ByteArray): Pair<String, String> {
        if (rawData.size < 2) return Pair("", "")
        val keyValuePairs = rawData.sliceArray(0..1).bytesToShortWithOrder(ByteOrder.LITTLE_ENDIAN)
        Timber.d("Get environment parser number of key value pairs: $keyValuePairs")

        // Only a count of exactly 1 is parsed here; larger counts return empty strings, as does
        // any truncated input.
        val environmentKeyValuePair = when (keyValuePairs) {
            0.toShort() -> Pair("", "")
            1.toShort() -> {
                if (rawData.size <= 2) return Pair("", "")
                val envKeyLength = rawData[2]
                // The key ends at index envKeyLength + 1, so the length byte counts itself. For
                // example, length 4 gives key bytes 3..5, and the value length byte is at 7.
                val keyRange = 3..(envKeyLength + 1)
                val valueLengthIndex = 3 + envKeyLength
                if (!rawData.containsRange(keyRange) || valueLengthIndex !in rawData.indices) return Pair("", "")
                val envKey = String(rawData.sliceArray(keyRange))
                // The value length also counts its own byte; a byte of 6 gives 5 value bytes,
                // starting after the index 3 + envKeyLength + 1.
                val envValueLength = rawData[valueLengthIndex] - 1
                val valueRange = 4+envKeyLength..(4+envKeyLength + envValueLength - 1)
                if (!rawData.containsRange(valueRange)) return Pair("", "")
                val envValue = String(rawData.sliceArray(valueRange))
                Pair(envKey, envValue)
            }
            else -> Pair("", "")
        }
        return environmentKeyValuePair
    }

    /**
     * The Environment service read characteristic response, the response include the key value pairs.
     *
     * @param(rawData) byteArray containing the numbers of key value pairs, key and value.
     * @return the extracted key pairs from rawData bytearray.
     */
    fun parseKeyValueList(rawData: ByteArray): ArrayList<Pair<String, String>> {
        // Skips the two-byte count; each record is a length byte (including itself), the data, and
        // one skipped byte.
        var nextIndex = 2;

        if (rawData.size < 2) return ArrayList()
        val keyValuePairs = rawData.sliceArray(0..1).bytesToShortWithOrder(ByteOrder.LITTLE_ENDIAN)
        Timber.d("Get environment list parser number of key value pairs: $keyValuePairs")

        val environmentKeyValuePairs = ArrayList<Pair<String, String>>()

        // With a count of zero or below, the range is empty and an empty list is returned.
        for (i in 1..keyValuePairs) {
            // Truncated input stops the loop and keeps the pairs already parsed, without throwing.
            if (nextIndex !in rawData.indices) break
            // Bytes are signed, so lengths of 0x80 or more go negative. That gives an empty range
            // and an empty key.
            val envKeyLength = rawData[nextIndex] - 1
            nextIndex += 1
            val keyRange = nextIndex..(nextIndex + envKeyLength - 1)
            if (!rawData.containsRange(keyRange)) break
            val envKey = String(rawData.sliceArray(keyRange))
            // Skip the key and the byte that follows it.
            nextIndex += envKeyLength + 1

            if (nextIndex !in rawData.indices) break
            val envValueLength = rawData[nextIndex] - 1
            nextIndex += 1
            val valueRange = nextIndex..(nextIndex + envValueLength - 1)
            if (!rawData.containsRange(valueRange)) break
            val envValue = String(rawData.sliceArray(valueRange))
            // Skip the value and the byte that follows it.
            nextIndex += envValueLength + 1

            environmentKeyValuePairs.add(Pair(envKey, envValue))
        }
        return environmentKeyValuePairs
    }

    /**
     * An empty range counts as present, so zero-length keys and values read as "".
     */
    private fun ByteArray.containsRange(range: IntRange): Boolean =
        range.isEmpty() || (range.first >= 0 && range.last < size)
}
