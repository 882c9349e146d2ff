/*
 * Encrypts bytes with a key and IV built into the class and returns the ciphertext as Base64 with
 * no line breaks.
 */
package com.obvator.yjzhaofang.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts each key=value part of the AuthToken header (RetrofitUtils): AES-128/CBC/PKCS5 with
 * the key and IV the server shares, as one-line Base64 so it fits in a header.
 */
public class AES {

    /**
     * Both values are 16 bytes in UTF-8, which selects AES-128 and matches the 16-byte block that
     * the IV must equal; any other length makes init throw.
     */
    private static final byte[] KEY = "yjzhaofang-aes-k".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "yjzhaofang-aesiv".getBytes(StandardCharsets.UTF_8);

    public String encrypt(byte[] data) {
        try {
            // A new Cipher on each call, so no cipher state is shared between calls or threads.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any JCE failure is rethrown unchecked, so a caller never gets a null result.
            throw new IllegalStateException(e);
        }
    }
}
