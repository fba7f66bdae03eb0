package com.dalrenia

/**
 * Delegate for byte array transformations.
 * Forwards both transformations to the Base64Codec companion.
 */
class ByteTransformDelegate : Base64Codec {
    /**
     * Both directions forward to the Base64Codec defaults, and the result depends only on the
     * input bytes.
     */
    override fun encode(bytes: ByteArray): ByteArray = Base64Codec.Base64Coder.encode(bytes)
    override fun decode(bytes: ByteArray): ByteArray = Base64Codec.Base64Coder.decode(bytes)
}
