/*
 * Keeps AES keys in one map held by this object and keyed by alias, and exposes that map through a
 * JCA provider registered under the name "AndroidKeyStore". Generator takes its alias from the
 * KeyGenParameterSpec passed to init and stores each key it makes under that alias. Store reads,
 * lists and deletes entries in the same map, so keys made by the generator can be read back
 * through a KeyStore. install must run before any lookup of these algorithms. Keys live only in
 * memory for as long as the object is loaded, because load and store do nothing.
 */
package com.bririria.playgeto

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Plays the device's AndroidKeyStore, which Robolectric lacks: the app's stores (TokenStore,
 * EncKeyStore...) encrypt what they keep with a key from it (AesCrypto.encryptStored). An in-memory
 * JCA provider "AndroidKeyStore" with KeyStore "AndroidKeyStore" and KeyGenerator "AES".
 */
object FakeAndroidKeyStore {
    /**
     * Shared by every Generator and Store instance, and also the lock for each access to it, so
     * keys outlive any single KeyStore object.
     */
    private val keys = HashMap<String, Key>()

    fun install() {
        // A second call finds the provider already registered and adds nothing, so tests can call
        // this in every setUp.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(StoreProvider())
    }

    class StoreProvider : Provider("AndroidKeyStore", "1.0", "AndroidKeyStore played in memory for tests") {
        init {
            // JCA creates these classes by name through their no-argument constructors, so Store
            // and Generator must stay nested classes that can be built that way.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null

        override fun engineInit(random: SecureRandom?) {}
        /**
         * Key size and random source are ignored: every key is 32 random bytes, that is 256-bit
         * AES.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // The cast throws ClassCastException for any other spec, and a null spec fails here
            // too.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun engineGenerateKey(): SecretKey {
            val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES")
            // alias!! throws if no spec was given in init. Generating again under the same alias
            // replaces the earlier key.
            synchronized(keys) { keys[alias!!] = key }
            return key
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = synchronized(keys) { keys[alias] }
        override fun engineContainsAlias(alias: String): Boolean = synchronized(keys) { alias in keys }
        /**
         * A copy is taken under the lock, so later changes to the map do not affect this
         * enumeration.
         */
        override fun engineAliases(): Enumeration<String> = synchronized(keys) { Collections.enumeration(keys.keys.toList()) }
        override fun engineSize(): Int = synchronized(keys) { keys.size }
        /**
         * Every entry is a key entry, since no certificates are kept.
         */
        override fun engineIsKeyEntry(alias: String): Boolean = engineContainsAlias(alias)
        override fun engineDeleteEntry(alias: String) { synchronized(keys) { keys.remove(alias) } }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            synchronized(keys) { keys[alias] = key }
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Load and store do nothing, so KeyStore.load(null) succeeds and the map is the only
         * storage.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }
}
