/*
 * Builds a signed JWT whose header carries the caller's public key encrypted under a device key,
 * so the signature can later be checked against that key. It either generates a fresh 256-bit EC
 * key pair and stores it in the config store, or reloads the pair stored there. The PEM text of
 * the public key is encrypted with AES-CTR under a device key, and the ciphertext and IV go into
 * the header before the payload is signed with the private key. The device type and the global API
 * key flag together pick the device key and decide whether a key_id header is added.
 */
package com.dalrenia

import android.util.Base64
import com.google.android.gms.common.util.Hex
import io.jsonwebtoken.Jwts
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

object DpopTokenGenerator {
    @JvmStatic
    @JvmOverloads
    fun generateDpopToken(enhancedPayloadString: String, newKeyPair: Boolean = false): String {
        Timber.d("Start Generating DPOP Token")
        val kvp = PreferenceStore.ConfigStoreProvider.configStore
        val keyPair: KeyPair
        if (newKeyPair) {
            val keyGenerator = KeyPairGenerator.getInstance("EC").apply {
                initialize(256)
            }
            keyPair = keyGenerator.generateKeyPair()

            // The private key is stored as Base64 of its PKCS#8 encoding and the public key as
            // Base64 of its X.509 encoding, matching the key specs the else branch uses to read
            // them back.
            var keyPrivate = Base64.encodeToString(keyPair.private.encoded, Base64.DEFAULT)
            kvp.putString("KEY_PRIVATE", keyPrivate)

            var keyPublic = Base64.encodeToString(keyPair.public.encoded, Base64.DEFAULT)
            kvp.putString("KEY_PUBLIC", keyPublic)
            Timber.d("New KeyPair Generated")
        } else {
            // Reloads the pair saved by an earlier call made with newKeyPair = true.
            val keyPublic: String = kvp.getString("KEY_PUBLIC", "") ?: ""
            val keyPrivate: String = kvp.getString("KEY_PRIVATE", "") ?: ""
            val keyFactory = KeyFactory.getInstance("EC")
            val publicBytes: ByteArray = Base64.decode(keyPublic, Base64.DEFAULT)
            val privateBytes: ByteArray = Base64.decode(keyPrivate, Base64.DEFAULT)
            val publicKeySpec = X509EncodedKeySpec(publicBytes)
            val privateKeySpec = PKCS8EncodedKeySpec(privateBytes)
            val publicKey = keyFactory.generatePublic(publicKeySpec)
            val privateKey = keyFactory.generatePrivate(privateKeySpec)
            keyPair = KeyPair(publicKey, privateKey)
        }

        val intSize = 4 // 4 bytes per int
        val iv = ByteArray(16) // Size 16 bytes

        val randomValue = SecureRandom().nextInt(Int.MAX_VALUE) // Non-negative random int from a cryptographic source
        val secretBytes = ByteBuffer.allocate(intSize).order(ByteOrder.BIG_ENDIAN).putInt(randomValue).array()
        // The random int fills offsets 12 to 15, so the first 12 IV bytes stay zero.
        System.arraycopy(secretBytes, 0, iv, 16 - intSize, intSize) // Only 4 bytes used (32 bit)

        // PEM text of the public key; this is the plaintext that gets encrypted.
        val publicKeyString = Base64.encodeToString(keyPair.public.encoded, Base64.DEFAULT)
        var publicKeyPem = "-----BEGIN PUBLIC KEY-----\n"
        publicKeyPem += publicKeyString.chunked(64).joinToString("\n")
        publicKeyPem += "-----END PUBLIC KEY-----"
        val enableGlobalApiKey = LaunchDarklyConfigManager.instance.isGlobalApiKeyEnabled

        // plaintext is the public key, which is encrypted using a device specific key
        // ciphertext is the encrypted public key
        val plainText = publicKeyPem.toByteArray()
        // Uses the same condition as the key_id header below; keep both in step, so the token
        // names the device id exactly when the device hash is the AES key.
        val deviceKey = if (DeviceUtils.isBasicDeviceType || !enableGlobalApiKey) DeviceUtils.computeDeviceHash().hexToBytes()
        else DeviceUtils.deriveKey(true).hexToBytes()
        val keySpec = SecretKeySpec(deviceKey, "AES")
        val cipherSpec = IvParameterSpec(iv)

        // CTR mode needs no padding, so the ciphertext is exactly as long as the PEM bytes.
        val aesCipher = Cipher.getInstance("AES/CTR/NoPadding")
        aesCipher.init(Cipher.ENCRYPT_MODE, keySpec, cipherSpec)
        val cipherText = aesCipher.doFinal(plainText)

        // IV as a decimal string, zero-padded to 12 digits, for the "iv" header
        var ivAsNumber = BigInteger(iv).toString()
        // Because the leading bytes are zero, BigInteger yields the random int itself, which has
        // at most 10 digits, so padding always applies; for example, 12345 becomes 000000012345.
        for (i in 0 until (12 - ivAsNumber.length)) ivAsNumber = "0$ivAsNumber"

        // pke holds the ciphertext as lowercase hex, and iv holds the padded digit string as
        // URL-safe Base64.
        val builder = Jwts.builder().header().add("pke", Hex.bytesToStringLowercase(cipherText))
            .add("iv", Base64.encodeToString(ivAsNumber.toByteArray(), Base64.URL_SAFE))
        if (DeviceUtils.isBasicDeviceType || !enableGlobalApiKey) builder.add("key_id", DeviceUtils.getDeviceIdHex())

        // Signs the header and the raw payload string with ES256, which matches the 256-bit EC
        // key, and returns the compact dot-separated token.
        return builder.and().content(enhancedPayloadString).signWith(keyPair.private, Jwts.SIG.ES256).compact()
    }
}
