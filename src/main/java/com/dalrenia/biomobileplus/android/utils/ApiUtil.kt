/*
 * Rebuilds the API key on each read by XOR-ing the configured key bytes with a SHA-256 digest.
 */
package com.dalrenia.biomobileplus.android.utils

import com.dalrenia.biomobileplus.android.config.AppConfiguration
import com.dalrenia.sdk.models.BioDevice
import java.security.MessageDigest
import kotlin.experimental.xor

object ApiUtil {
    val apiKey: String
        get() {
            val afterHash =
                MessageDigest.getInstance("SHA-256").digest(BioDevice::class.java.simpleName.toByteArray())
            var decodedKey: ByteArray = byteArrayOf()
            // The digest holds 32 bytes, so a configured key longer than that would index past it
            // and throw.
            AppConfiguration.API_KEY.forEachIndexed { index, byte ->
                decodedKey += byte.xor(afterHash[index])
            }
            return String(decodedKey)
        }
}
