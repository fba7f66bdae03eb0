// Stands in for the phone's hardware key store, the "AndroidKeyStore" security provider that a
// phone's system installs and Robolectric does not: a key store of secret keys kept in memory and
// the AES key generator that creates a key in it under the alias its KeyGenParameterSpec names, and
// the RSA key pair generator that keeps the private key there with a certificate of the public one
// (the sign-in library's credential store wraps its AES key so). The keys are ordinary JDK keys,
// used by the JDK's own ciphers. The start and the tests install it.
package stubs.device

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.PublicKey
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

object PhoneKeyStore {
    private val keys = ConcurrentHashMap<String, Key>()
    private val certificates = ConcurrentHashMap<String, Certificate>()

    /** Adds the provider to this JVM once; later calls do nothing. */
    @JvmStatic
    fun install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(KeyStoreProvider())
    }

    private const val NAME = "AndroidKeyStore"

    class KeyStoreProvider : Provider(NAME, "1.0", "the phone's key store, in memory") {
        init {
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
            put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = certificates[alias]?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = certificates[alias]
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.let { Date() }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
            chain?.firstOrNull()?.let { certificates[alias] = it }
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("only secret keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("only secret keys")
        override fun engineDeleteEntry(alias: String) { keys.remove(alias); certificates.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Creates the key the spec's alias names (android.security.keystore.KeyGenParameterSpec, read by name). */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 }?.let { size = it }
        }

        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey()
                .also { key -> alias?.let { keys[it] = key } }
    }

    /** Creates the RSA pair the spec's alias names; the public key is kept as the alias's certificate. */
    class RsaGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var size = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 }?.let { size = it }
        }

        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(size) }.generateKeyPair().also { pair ->
                alias?.let { keys[it] = pair.private; certificates[it] = PublicKeyCertificate(pair.public) }
            }
    }

    /** What the key store hands out for a pair's public key: the key alone, not signed by anyone. */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = throw java.security.SignatureException("not signed")
        override fun verify(key: PublicKey, sigProvider: String?) = verify(key)
        override fun toString() = "certificate of $key"
        override fun getPublicKey(): PublicKey = key
    }
}
