/*
 * Registers an in-memory "AndroidKeyStore" only when none exists; generated RSA pairs go into the
 * alias map the store reads.
 */
package security

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Stands for the device's "AndroidKeyStore" (hardware-backed keys), which the JVM host lacks: when
 * the platform has no such provider, one is registered that keeps RSA key pairs in memory under
 * their alias. On a device the platform's own key store is used.
 */
object DeviceKeyStore {
    private const val NAME = "AndroidKeyStore"
    private val entries = Collections.synchronizedMap(LinkedHashMap<String, KeyPair>())

    @JvmStatic
    fun install() {
        if (Security.getProvider(NAME) != null) return
        Security.addProvider(object : Provider(NAME, "1.0", "In-memory stand-in for the device key store") {
            init {
                val provider = this
                putService(object : Service(provider, "KeyStore", NAME, Store::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Store()
                })
                putService(object : Service(provider, "KeyPairGenerator", "RSA", Generator::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Generator()
                })
            }
        })
    }

    private class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.public?.let { PublicKeyCertificate(it) }
        /**
         * The creation date is the time of the call, not of storing, unlike the device key store,
         * which records when the entry was made.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in entries) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = KeyPair(chain?.firstOrNull()?.publicKey, key as PrivateKey)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = alias in entries
        override fun engineSize(): Int = entries.size
        override fun engineIsKeyEntry(alias: String): Boolean = alias in entries
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = entries.entries.firstOrNull { it.value.public == cert.publicKey }?.key
        /**
         * Nothing is written or read, so entries last only for the process, unlike the device key
         * store, whose keys persist.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Makes an RSA key pair for the alias of the [KeyGenParameterSpec] and keeps it in the store. */
    private class Generator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var keySize = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) {
            keySize = keysize
        }

        /**
         * Only the alias and key size are taken from the spec; its other settings are ignored.
         */
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) keySize = spec.keySize
        }

        override fun generateKeyPair(): KeyPair {
            val generator = KeyPairGenerator.getInstance("RSA", Security.getProviders().first { it.name != NAME && it.getService("KeyPairGenerator", "RSA") != null })
            generator.initialize(keySize)
            return generator.generateKeyPair().also { pair -> alias?.let { entries[it] = pair } }
        }
    }

    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) {}
        override fun verify(key: PublicKey, sigProvider: String) {}
        override fun toString(): String = "Certificate of $key"
        override fun getPublicKey(): PublicKey = key
    }
}
