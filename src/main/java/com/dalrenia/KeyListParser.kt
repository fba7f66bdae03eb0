package com.dalrenia

import timber.log.Timber

object KeyListParser {
    /**
     * Parses a packed key list where the first byte is the number of keys
     * and each key entry is 43 bytes: 32 bytes key ID + 1 byte key type + 10 further bytes.
     *
     * Requires at least `1 + keyCount * 43` bytes of data. Throws [IndexOutOfBoundsException]
     * if the data is truncated.
     *
     * @return List of key ID strings for keys of type 1 only.
     */
    fun parseKeyList(rawData: ByteArray): java.util.ArrayList<String> {
        val keyIDs = java.util.ArrayList<String>()
        val keyCount = rawData[0]
        Timber.d("Number of keys in key list: $keyCount")

        var index = 1
        if (keyCount > 0) {
            for (i in 1..keyCount) {
                val keyData = rawData.sliceArray(index..index + 42)
                val keyID = String(keyData.sliceArray(0..31))
                val keyType = keyData[32]
                Timber.d("Key Type: $keyType, Key UUID: $keyID")
                when (keyType) {
                    1.toByte() -> keyIDs.add(keyID)
                }
                index += 43
            }
        }

        return keyIDs
    }
}
