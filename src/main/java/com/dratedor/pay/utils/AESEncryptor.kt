/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the key and IV
 * strings given at construction, and carries ciphertext as lowercase hex. encrypt runs the cipher
 * and then hex-encodes; decrypt hex-decodes and then runs the cipher, so only output of encrypt
 * with the same key and IV round-trips. Both turn any failure into a printed stack trace and a
 * null result.
 */
package com.dratedor.pay.utils

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AESEncryptor(private val iv: String, private val key: String) {

    private val algorithm: String = "AES"
    private val transformation: String = "AES/CBC/PKCS5Padding"

    /**
     * 将byte[]转为十六进制字符串
     */
    private fun parseByte2HexStr(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (i in bytes.indices) {
            // Masking with 0xFF makes the byte unsigned: -1 gives "ff", and 10 gives "a", which is
            // padded below to "0a".
            var hex = Integer.toHexString(bytes[i].toInt() and 0xFF)
            if (hex.length == 1) {
                hex = '0' + hex
            }
            sb.append(hex)
        }
        return sb.toString()
    }

    private fun parseHexStr2Byte(hexStr: String): ByteArray? {
        if (hexStr.isEmpty()) return null
        // Two hex digits make one byte, e.g. "ff" is 15*16+15 = 255, stored as -1; an odd final
        // digit is dropped, and a non-hex digit throws, which decrypt turns into null.
        val result = ByteArray(hexStr.length / 2)
        for (i in 0 until hexStr.length / 2) {
            val high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16)
            val low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16)
            result[i] = (high * 16 + low).toByte()
        }
        return result
    }

    fun decrypt(value: String): String? {
        try {
            val byteMi = parseHexStr2Byte(value)
            // AES needs a 16, 24 or 32 byte key and CBC a 16 byte IV; other lengths make init
            // throw, giving null.
            val aesKey = SecretKeySpec(key.toByteArray(), algorithm)
            val cipher = Cipher.getInstance(transformation)
            val paramSpec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, aesKey, paramSpec)
            val decryptByteArray: ByteArray = cipher.doFinal(byteMi)
            return String(decryptByteArray)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun encrypt(value: String): String? {
        try {
            val aesKey = SecretKeySpec(key.toByteArray(), algorithm)
            val cipher = Cipher.getInstance(transformation)
            val paramSpec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, paramSpec)
            val encryptBytes: ByteArray = cipher.doFinal(value.toByteArray())
            return parseByte2HexStr(encryptBytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
