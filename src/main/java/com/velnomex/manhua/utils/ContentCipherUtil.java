/*
 * Decrypts server text and encrypts outgoing values with AES, keyed per session by the login sign.
 * getKey derives a 32-character hex string from the sign, and cipher cuts that one string into
 * both the key and the IV, so decrypt and encrypt both depend on a sign being present. Everything
 * crosses this boundary as lowercase hex: toHex writes two digits per byte and fromHex reads them
 * back in pairs.
 */
package com.velnomex.manhua.utils;

import android.text.TextUtils;

import com.cyririx.lib.Sera;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Chapter content and the values a login hides travel as AES/CBC/PKCS5Padding text in hex. The key
 * comes from the sign that the login answer gave (Sera.getSign): its MD5 in hex, the first 16
 * characters the key and the last 16 the IV. Without a sign there is no key.
 */
public class ContentCipherUtil {

    // 获得：登录返回的签名
    public static String getSign() {
        return Sera.getSign();
    }

    // 获得：内容密钥，没有签名时为空
    public static String getKey() {
        String sign = getSign();
        return TextUtils.isEmpty(sign) ? "" : md5(sign);
    }

    /**
     * Any failure, such as a key shorter than 32 characters, content that is not hex, or bad
     * padding, is rethrown as an unchecked exception with the cause kept, so callers must catch
     * it; encrypt swallows failures instead.
     */
    public static String decrypt(String content, String key) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(fromHex(content)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("content decrypt failed", e);
        }
    }

    // 加密：没有密钥时为空
    public static String encrypt(String value) {
        String key = getKey();
        // With no sign, getKey returns an empty string, so this returns empty before cipher would
        // try to cut a key out of it.
        if (TextUtils.isEmpty(key) || value == null) return "";
        try {
            return toHex(cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Key and IV are the UTF-8 bytes of hex characters, so a 32-character MD5 hex string gives
        // exactly 16 bytes for each, which is AES-128.
        cipher.init(mode, new SecretKeySpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(key.substring(16, 32).getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static String md5(String text) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Masking with 0xFF makes a negative byte print as two digits; byte -1 gives "ff".
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xFF));
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair of characters becomes one byte: "ff" parses to 255 and casts to -1. The
            // length / 2 division drops an odd trailing character.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
