/*
 * Points the app's Retrofit client at a local HTTP server that records the AuthToken header, makes
 * one call, then decrypts each ampersand-separated part and checks the fields it can predict.
 */
package com.obvator.yjzhaofang.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every request carries the AuthToken header, each part AES-encrypted with the server's key. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilsTest {

    /**
     * Reverses one token part: Base64 without line breaks, then AES in CBC mode with PKCS5 padding
     * under the key and IV given here.
     */
    private static String decrypt(String part) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("yjzhaofang-aes-k".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("yjzhaofang-aesiv".getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.decode(part, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    @Test
    public void theAuthTokenHeaderDecryptsToTheAppsDeviceAndTime() throws Exception {
        List<String> tokens = new ArrayList<>();
        // Port 0 lets the system pick a free port; every request, whatever its path, is recorded
        // and answered with a success body.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            tokens.add(ex.getRequestHeaders().getFirst("AuthToken"));
            byte[] out = "{\"success\":true,\"mes\":\"成功\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        http.start();
        try {
            System.setProperty("api.base.url", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
            // Taken before the call, so the token's time must fall between this and the moment
            // after the call.
            long before = System.currentTimeMillis();
            // execute runs the call on this thread, so the header is recorded before the asserts.
            RetrofitUtils.getRetrofitRequestInterface().getHasLoginSucess("U1").execute();
            assertEquals(1, tokens.size());
            // Splitting on & is sound because Base64 output never contains that character.
            String[] parts = tokens.get(0).split("&");
            List<String> plain = new ArrayList<>();
            for (String part : parts) {
                plain.add(decrypt(part));
            }
            String guid = (String) SharedPreferencesUtil.getParam(RuntimeEnvironment.getApplication(), "GUID", "");
            // Parts at positions 3 and 5 are decrypted but not checked.
            assertEquals(7, plain.size());
            assertTrue(plain.get(0), plain.get(0).matches("version=\\d+"));
            assertTrue(plain.get(1).startsWith("device="));
            assertEquals("deviceid=" + guid, plain.get(2));
            assertEquals("client=APP", plain.get(4));
            long time = Long.parseLong(plain.get(6).substring("time=".length()));
            assertTrue(time >= before && time <= System.currentTimeMillis());
            // The header sent is also saved in preferences under saveAes, unchanged.
            assertEquals(tokens.get(0), SharedPreferencesUtil.getParam(RuntimeEnvironment.getApplication(), "saveAes", ""));
        } finally {
            http.stop(0);
        }
    }
}
