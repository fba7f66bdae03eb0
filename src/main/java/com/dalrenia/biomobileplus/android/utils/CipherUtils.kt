/*
 * Builds a signed DPoP token from an EC key pair that is either freshly generated and saved in
 * GCPAuthPreferenceModel, or rebuilt from the saved Base64 strings. The public key becomes PEM
 * text and is AES-encrypted under the API key with a new IV. The ciphertext and the IV go into JWT
 * header fields, and the caller's payload becomes the content. generateDPOPToken is the only
 * public entry, and it calls the private helpers in that order.
 */
package com.dalrenia.biomobileplus.android.utils

import android.security.keystore.KeyProperties
import android.util.Base64

import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel
import com.google.android.gms.common.util.Hex

import io.jsonwebtoken.Jwts

import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

import timber.log.Timber

object CipherUtils {

    private const val AES_IV_SIZE = 16

    private val secureRandom = SecureRandom()

    /**
     * Makes 256-bit EC keys, which match the ES256 signature used in generateDPOPToken.
     */
    private fun generateECKeyPair(): KeyPair {
        val keyPairGenerator = KeyPairGenerator.getInstance("EC")
        keyPairGenerator.initialize(Constants.ES256_KEY_SIZE)
        return keyPairGenerator.generateKeyPair()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun aesEncrypt(data: ByteArray, iv: ByteArray): ByteArray {
        val key = SecretKeySpec(ApiUtil.apiKey.hexToByteArray(), Constants.AES_ALGO)
        val IVspec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance(Constants.AES_ALGO_TYPE)
        cipher.init(Cipher.ENCRYPT_MODE, key, IVspec)
        return cipher.doFinal(data)
    }

    private fun generateIV(): ByteArray {
        // Only the last four bytes are random: a non-negative int written big-endian, while the
        // first twelve bytes stay zero; for example, 258 gives 00…00 00 00 01 02.
        val randomInt = secureRandom.nextInt(Integer.MAX_VALUE)
        val iv = ByteArray(AES_IV_SIZE) // 16 bytes for AES
        System.arraycopy(
            ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(randomInt).array(),
            0,
            iv,
            iv.size - 4,
            4
        )
        return iv
    }

    /**
     * Reverses the format that getKeyPair saves, which is Base64 of the X.509 public encoding and
     * the PKCS#8 private encoding; malformed strings make the KeyFactory throw.
     */
    private fun createECKeyPairFromEncodedString(
        publicKeyString: String,
        privateKeyString: String
    ): KeyPair {
        val keyFactory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_EC)
        val publicKeyBytes = Base64.decode(publicKeyString, Base64.DEFAULT)
        val privateKeyBytes = Base64.decode(privateKeyString, Base64.DEFAULT)
        val publicKeySpec = X509EncodedKeySpec(publicKeyBytes)
        val privateKeySpec = PKCS8EncodedKeySpec(privateKeyBytes)
        val publicKey: PublicKey = keyFactory.generatePublic(publicKeySpec)
        val privateKey = keyFactory.generatePrivate(privateKeySpec)
        return KeyPair(publicKey, privateKey)
    }

    private fun getKeyPair(
        mGCPAuthPreferenceModel: GCPAuthPreferenceModel,
        requiredToGenerateNewKeyPair: Boolean
    ): KeyPair {
        // A new pair is saved before it is returned, so later calls with false rebuild the same
        // pair; if false is passed before any pair was saved, there is nothing valid to decode.
        return if (requiredToGenerateNewKeyPair) {
            generateECKeyPair().also {
                mGCPAuthPreferenceModel.gcpAuthPrivateKey.set(
                    Base64.encodeToString(
                        it.private.encoded,
                        Base64.DEFAULT
                    )
                )
                mGCPAuthPreferenceModel.gcpAuthPublicKey.set(
                    Base64.encodeToString(
                        it.public.encoded,
                        Base64.DEFAULT
                    )
                )
                Timber.d("New KeyPair Generated")
            }
        } else {
            createECKeyPairFromEncodedString(
                mGCPAuthPreferenceModel.gcpAuthPublicKey.get(),
                mGCPAuthPreferenceModel.gcpAuthPrivateKey.get()
            )
        }
    }

    /**
     * Returns a compact JWS signed ES256 with the pair's private key, with enhancedPayloadString
     * as its content unchanged.
     */
    fun generateDPOPToken(
        mGCPAuthPreferenceModel: GCPAuthPreferenceModel,
        enhancedPayloadString: String,
        requiredToGenerateNewKeyPair: Boolean = false
    ): String {
        Timber.d("Start Generating DPOP Token")
        val keyPair = getKeyPair(mGCPAuthPreferenceModel, requiredToGenerateNewKeyPair)
        val iv: ByteArray = generateIV()
        val publicKey = generatePublicPEM(keyPair.public.encoded)
        val enhanced_payload: ByteArray = aesEncrypt(publicKey.toByteArray(Charsets.UTF_8), iv)
        // The IV read as a big-endian number equals the random int in decimal, which has at most
        // ten digits, so the padding to twelve never goes negative; for example, 258 becomes
        // 000000000258 before URL-safe Base64.
        val iv_BigInt = BigInteger(iv).toString()
        val ivHex = "0".repeat(12 - iv_BigInt.length) + BigInteger(iv)

        val header = Jwts.builder().header()
            .add(Constants.HEADER_PKE, Hex.bytesToStringLowercase(enhanced_payload))
            .add(
                Constants.HEADER_IV,
                Base64.encodeToString(ivHex.toByteArray(Charsets.UTF_8), Base64.URL_SAFE)
            )
            .and()
            .content(enhancedPayloadString)
            .signWith(
                keyPair.private,
                Jwts.SIG.ES256
            )
            .compact()
        return header
    }

    /**
     * The END marker follows the line break that Base64.DEFAULT appends to its output.
     */
    private fun generatePublicPEM(rawPublicKey: ByteArray): String {
        val base64EncodedKey = Base64.encodeToString(rawPublicKey, Base64.DEFAULT)
            .chunked(64)
            .joinToString("\n")
        return "-----BEGIN PUBLIC KEY-----\n" +
                base64EncodedKey +
                "-----END PUBLIC KEY-----"
    }
}
