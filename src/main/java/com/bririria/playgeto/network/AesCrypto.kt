/*
 * Encrypts and decrypts strings with AES/CBC/PKCS7 in two forms. The explicit form takes key and
 * IV strings and uses their UTF-8 bytes directly, letting crypto exceptions propagate. The stored
 * form uses the key from AppUtils.getMasterKey() and a fixed IV, catches every exception and
 * returns an empty string. Only encryption generates a new AndroidKeyStore key when no master key
 * exists. Ciphertext is carried as Base64 in both forms.
 */
package com.bririria.playgeto.network

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import app.support.AppUtils
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCrypto {

    /**
     * Shared by encryptStored and decryptStored so that a value encrypted by one can be decrypted
     * by the other; its 16 bytes match the AES block size, which CBC requires of an IV.
     */
    private val defaultIv = ByteArray(16) { 0x00 }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Empty or null-like text returns "" before any key is built. Otherwise the key's UTF-8 bytes
     * must be 16, 24 or 32 long, or init throws InvalidKeyException. The IV must be 16 bytes, or
     * init throws InvalidAlgorithmParameterException.
     */
    fun decryptAes(key: String, text: String, iv: String): String {
        if (TextUtils.isEmpty(text)) {
            return ""
        }

        val secretKeySpec: Key = SecretKeySpec(key.toByteArray(charset("UTF-8")), "AES")
        val ivParameterSpec = IvParameterSpec(iv.toByteArray(charset("UTF-8")))
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
        // The whole text is Base64-decoded as ciphertext, so it must not still carry the IV prefix
        // that encryptAes puts in front of its output.
        return String(
            cipher.doFinal(Base64.decode(text, Base64.DEFAULT)),
            charset("UTF-8")
        )
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptAes(key: String, text: String, iv: String): String {
        val secretKeySpec: Key = SecretKeySpec(key.toByteArray(charset("UTF-8")), "AES")
        val ivParameterSpec = IvParameterSpec(iv.toByteArray(charset("UTF-8")))
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
        // The result is the raw iv string followed by Base64 ciphertext; a 16-character iv gives
        // 16 plain characters, then the Base64 block. Base64.DEFAULT adds line breaks and a
        // trailing newline.
        return iv + Base64.encodeToString(
            cipher.doFinal(text.toByteArray(charset("UTF-8"))),
            Base64.DEFAULT
        )
    }

    fun decryptStored(text: String): String {
        return try {
            // Unlike encryptStored, this never creates a key; without a master key it returns ""
            // before any cipher work.
            val key = AppUtils.getMasterKey() ?: return ""
            val ivParameterSpec = IvParameterSpec(defaultIv)
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec)
            String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), charset("UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun encryptStored(text: String): String {
        return try {
            // Falls back to generating a keystore key when no master key exists, and returns "" if
            // that generation also yields null.
            val key = AppUtils.getMasterKey() ?: createKeystoreKey() ?: return ""
            val ivParameterSpec = IvParameterSpec(defaultIv)
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec)
            Base64.encodeToString(cipher.doFinal(text.toByteArray(charset("UTF-8"))), Base64.DEFAULT)
                ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Generates an AES key in AndroidKeyStore for CBC with PKCS7 padding. Randomized encryption is
     * turned off because the callers pass their own fixed IV, which the keystore would otherwise
     * refuse for encryption. Returns null when generation fails.
     */
    private fun createKeystoreKey(): SecretKey? {
        var keyStore: KeyStore? = null
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var keyGenerator: KeyGenerator? = null
        try {
            keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The keystore must be loaded before use. If getInstance failed, keyStore is null and
            // this step is skipped, but key generation is still attempted.
            keyStore?.load(null)
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                "master_password_key_name",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(false)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setRandomizedEncryptionRequired(false)
            keyGenerator?.init(keyGenParameterSpec.build())
            // Yields null when the KeyGenerator lookup failed earlier, since the safe call skips
            // both init and generation.
            return keyGenerator?.generateKey()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
