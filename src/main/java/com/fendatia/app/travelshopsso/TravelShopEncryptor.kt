/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key derived by PBKDF2 from a
 * flavor-specific secret and a salt built from the stored device ID. encrypt sets the shared
 * secretKey and salt fields, and decrypt reuses them, calling encrypt first while they are null.
 * Both methods rebuild the same key and IV, so a value decrypts only with the same device ID and
 * flavor. Any exception becomes a null result.
 */
package com.fendatia.app.travelshopsso

import android.util.Base64
import com.fendatia.app.BuildConfig
import com.fendatia.app.encryptedsp.EncryptedSp
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object TravelShopEncryptor {
    /**
     * Both fields are written by encrypt and read by decrypt, so decrypt uses the values from the
     * last encrypt call.
     */
    var salt: String? = null
    var secretKey: String? = null

    @Throws(Exception::class)
    @JvmStatic
    fun main(args: Array<String>) {
    }

    fun encrypt(strToEncrypt: String): String? {
        // The secret is chosen by build flavor and set before the try, so it stays set even if
        // building the salt fails.
        secretKey =
            if (BuildConfig.FLAVOR.equals("liveprod", ignoreCase = true)) {
                //Live key
                "LIVE_SECRET_KEY_PLACEHOLDER"

            } else {
                //Uat key
                "UAT_SECRET_KEY_PLACEHOLDER"

            }
        try {
        salt =
            if (BuildConfig.FLAVOR.equals("liveprod", ignoreCase = true)) {
                // The salt is the first ten characters of the stored device ID plus a flavor
                // suffix. An ID shorter than ten characters makes substring throw, so encrypt
                // returns null and salt keeps its old value.
                EncryptedSp.getInstance().getString("PREF_DeviceID", "")?.substring(0, 10) +
                        "LIVE_SALT_SUFFIX_PLACEHOLDER"
            } else {
                EncryptedSp.getInstance().getString("PREF_DeviceID", "")?.substring(0, 10) +
                        "UAT_SALT_SUFFIX_PLACEHOLDER"
            }
            val iv = IvParameterSpec(
                byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            )
            val factory: SecretKeyFactory =
                SecretKeyFactory.getInstance("PBKDF2withHmacSHA1")
            // PBKDF2 runs 65536 iterations and yields 256 bits, which are used directly as an
            // AES-256 key.
            val spec = PBEKeySpec(secretKey!!.toCharArray(), salt!!.toByteArray(Charsets.UTF_8), 65536, 256)
            val tmp: SecretKey = factory.generateSecret(spec)
            val keySpec = SecretKeySpec(tmp.encoded, "AES")
            val cipher: Cipher =
                Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)
            // The ciphertext is returned as standard Base64 text, the form that decrypt decodes.
            return org.apache.commons.codec.binary.Base64.encodeBase64(cipher.doFinal(strToEncrypt.toByteArray(Charsets.UTF_8)))
                .toString(Charsets.UTF_8)
        } catch (e: Exception) {
            return null
        }
    }

    fun decrypt(encrypted: String?): String? {
        // Before any encrypt call, encrypting an empty string fills secretKey and salt. If that
        // fails, salt!! below throws and decrypt returns null.
        if (secretKey == null || salt == null) encrypt("")
        try {
            val iv = IvParameterSpec(
                byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            )
            val factory =
                SecretKeyFactory.getInstance("PBKDF2withHmacSHA1")
            val spec = PBEKeySpec(secretKey!!.toCharArray(), salt!!.toByteArray(Charsets.UTF_8), 65536, 256)
            val tmp = factory.generateSecret(spec)
            val keySpec = SecretKeySpec(tmp.encoded, "AES")
            val cipher: Cipher =
                Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
            return String(
                cipher.doFinal(
                    Base64.decode(encrypted, Base64.DEFAULT)
                ),
                Charsets.UTF_8
            )
        } catch (e: Exception) {
            return null
        }
    }
}
