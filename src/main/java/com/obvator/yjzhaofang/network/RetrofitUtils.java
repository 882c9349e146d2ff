/*
 * Builds and caches the Retrofit service used for every API call. Both getters rebuild the client
 * when no service is cached, when sInit is true, or when the stored TestUrl flag is true;
 * afterwards they set that flag to false. Each rebuild picks an AuthToken string, either the one
 * saved under "saveAes" or a fresh one from aesEncryption. An OkHttp interceptor then adds that
 * token to every request and logs the body length and headers. clearCache clears the cached
 * service and sets the flags so the next getter call rebuilds.
 */
package com.obvator.yjzhaofang.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obvator.yjzhaofang.application.BqFangAppApplication;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.utils.TimeZoneUtil;
import com.obvator.yjzhaofang.utils.UpdataMangerUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    //测试
    public static RetrofitRequestInterface getTestInterFace() {
        // The TestUrl preference defaults to true, so with no stored value the block below runs
        // and the client is rebuilt.
        Context context = BqFangAppApplication.context;
        boolean aBoolean = (boolean) SharedPreferencesUtil.getParam(context, sTestUrl, true);
        if (sRetrofitRequestInterface == null || sInit || aBoolean) {
            // The SSL socket factory is built once, on the first rebuild, and kept in a static
            // field for every later client.
            if (sSslSocketFactory == null) {
                SslContextFactory support_tlsV1_2 = new SslContextFactory();
                sSslSocketFactory = support_tlsV1_2.getSslSocket().getSocketFactory();
            }
            long time = System.currentTimeMillis();
            String timeDate = TimeZoneUtil.getTimeDateFormat(time);
            // Starts from the saved token. Each later rebuild reuses it unless the branch below
            // replaces it.
            String aesEncrypt = (String) SharedPreferencesUtil.getParam(BqFangAppApplication.context, "saveAes", "");
            // The time of the rebuild is stored under "AesTime" whichever token is used.
            SharedPreferencesUtil.setParam(BqFangAppApplication.context, "AesTime", timeDate);
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .sslSocketFactory(sSslSocketFactory);
            // When sInit is true a fresh token is always made. Otherwise aesEncryption runs only
            // for an empty timeDate, and for that input it returns "". Example: sInit false and
            // timeDate non-empty keeps the saved token; sInit false and timeDate "" gives an empty
            // token.
            if (sInit) {
                aesEncrypt = aesEncryption(timeDate);
            } else {
                if (TextUtils.isEmpty(timeDate)) {
                    aesEncrypt = aesEncryption(timeDate);
                }
            }
            Log.e("aes", "aes1" + "======" + (TextUtils.isEmpty(aesEncrypt) ? "empty" : "set"));
            String finalAesEncrypt = aesEncrypt;
            // finalAesEncrypt is captured when the client is built, so every request from this
            // client carries the same token until the next rebuild.
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    Request.Builder requestBuilder = originalRequest.newBuilder()
                            .addHeader("AuthToken", finalAesEncrypt);
                    Request request = requestBuilder.build();
                    //添加日志
                    try {
                        // The body is written into an okio Buffer and copied out only to measure
                        // it; just its character count is logged.
                        StringBuffer requestBuffer = new StringBuffer();
                        if (request.body() != null) {
                            Buffer buffer = new Buffer();
                            try {
                                request.body().writeTo(buffer);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buff = new byte[1024];
                            int len;
                            // Drains the buffer 1024 bytes at a time until read returns -1.
                            while ((len = buffer.read(buff)) != -1) {
                                output.write(buff, 0, len);
                            }
                            buffer.close();
                            output.close();
                            requestBuffer.append(output.toString());
                        }
                        // AuthToken is removed from a copy of the headers, so the logged headers
                        // leave out the token value.
                        LogUtil.e(request.url().toString() + "   body:" + requestBuffer.length() + " chars" + "AuthToken="
                                + request.headers().newBuilder().removeAll("AuthToken").build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return chain.proceed(request);
                }
            });
            // The base URL comes from the system property "api.base.url", with a default when it
            // is not set.
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(System.getProperty("api.base.url", "https://api.housing.example"))
                    .client(builder.build())
                    .build();
            sRetrofitRequestInterface = retrofit.create(RetrofitRequestInterface.class);
            // These flags make the TestUrl check false on the next call. Unless sInit is true, a
            // later call then returns the cached service.
            SharedPreferencesUtil.setParam(BqFangAppApplication.context, sOfficialUrl, true);
            SharedPreferencesUtil.setParam(BqFangAppApplication.context, sTestUrl, false);
            Log.i("retrofitCreat", "testUrl");
        }
        return sRetrofitRequestInterface;
    }

    //正式
    public static RetrofitRequestInterface getRetrofitInstance2() {
        Context context = BqFangAppApplication.context;
        boolean aBoolean = (boolean) SharedPreferencesUtil.getParam(context, sTestUrl, true);
        if (sRetrofitRequestInterface == null || sInit || aBoolean) {
            if (sSslSocketFactory == null) {
                SslContextFactory support_tlsV1_2 = new SslContextFactory();
                sSslSocketFactory = support_tlsV1_2.getSslSocket().getSocketFactory();
            }
            long time = System.currentTimeMillis();
            String timeDate = TimeZoneUtil.getTimeDateFormat(time);
            String aesEncrypt = (String) SharedPreferencesUtil.getParam(BqFangAppApplication.context, "saveAes", "");
            SharedPreferencesUtil.setParam(BqFangAppApplication.context, "AesTime", timeDate);
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .sslSocketFactory(sSslSocketFactory);
            if (sInit) {
                aesEncrypt = aesEncryption(timeDate);
            } else {
                if (TextUtils.isEmpty(timeDate)) {
                    aesEncrypt = aesEncryption(timeDate);
                }
            }
            Log.e("aes", "aes2" + "======" + (TextUtils.isEmpty(aesEncrypt) ? "empty" : "set"));
            String finalAesEncrypt = aesEncrypt;
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originalRequest = chain.request();
                    Request.Builder requestBuilder = originalRequest.newBuilder()
                            .addHeader("AuthToken", finalAesEncrypt);
                    Request request = requestBuilder.build();
                    //添加日志
                    try {
                        StringBuffer requestBuffer = new StringBuffer();
                        if (request.body() != null) {
                            Buffer buffer = new Buffer();
                            try {
                                request.body().writeTo(buffer);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buff = new byte[1024];
                            int len;
                            while ((len = buffer.read(buff)) != -1) {
                                output.write(buff, 0, len);
                            }
                            buffer.close();
                            output.close();
                            requestBuffer.append(output.toString());
                        }
                        Log.e("intercept=", request.url().toString() + "   body:" + requestBuffer.length() + " chars" + "AuthToken="
                                + request.headers().newBuilder().removeAll("AuthToken").build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return chain.proceed(request);
                }
            });
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(System.getProperty("api.base.url", "https://api.housing.example"))
                    .client(builder.build())
                    .build();
            sRetrofitRequestInterface = retrofit.create(RetrofitRequestInterface.class);
            SharedPreferencesUtil.setParam(BqFangAppApplication.context, sOfficialUrl, true);
            SharedPreferencesUtil.setParam(BqFangAppApplication.context, sTestUrl, false);
            Log.i("retrofitCreat", "正式接口");
        }
        return sRetrofitRequestInterface;
    }

    /**
     * Forces a rebuild on the next getter call: the cached service is nulled and sInit and both
     * stored flags are set to true.
     */
    public static void clearCache() {
        sRetrofitRequestInterface = null;
        sInit = true;
        SharedPreferencesUtil.setParam(BqFangAppApplication.context, sOfficialUrl, true);
        SharedPreferencesUtil.setParam(BqFangAppApplication.context, sTestUrl, true);
    }

    /**
     * Delegates to getRetrofitInstance2, so callers get the same cached service and rebuild rules.
     */
    public static RetrofitRequestInterface getRetrofitRequestInterface() {
        return getRetrofitInstance2();
    }

    /**
     * Only the argument's emptiness matters; its text is never put into the token. Each call also
     * refreshes timeMillis and may create the device GUID.
     */
    private static String aesEncryption(String aesComCharId) {
        AES aes = new AES();
        try {
            timeMillis = String.valueOf(System.currentTimeMillis());
            // The GUID is read from preferences; the first time it is missing, an upper-case
            // random UUID is made and stored, so later tokens reuse the same device id.
            guid = (String) SharedPreferencesUtil.getParam(BqFangAppApplication.context, "GUID", "");
            if (TextUtils.isEmpty(guid)) {
                guid = UUID.randomUUID().toString().toUpperCase();
                SharedPreferencesUtil.setParam(BqFangAppApplication.context, "GUID", guid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String model = GeneralUtil.model;
        // A null or empty argument returns "" before anything is encrypted or saved.
        if (aesComCharId == null || "".equals(aesComCharId)) {
            return "";
        }
        String ls;
        if (!"".equals(aesComCharId) && aesComCharId != null) {
            // Each key=value pair is encrypted on its own and the seven results are joined with
            // "&". The fresh token is saved under "saveAes" for later rebuilds.
            ls = aes.encrypt((new StringBuffer().append("version=").append(UpdataMangerUtil.getVersionCode(BqFangAppApplication.context)).toString()).getBytes()) + "&" +
                    aes.encrypt(("device=" + model).getBytes()) + "&" +
                    aes.encrypt(("deviceid=" + guid).getBytes()) + "&" +
                    aes.encrypt(("host=HOST_ID_PLACEHOLDER").getBytes()) + "&" +
                    aes.encrypt(("client=APP").getBytes()) + "&" +
                    aes.encrypt(("francode=示例").getBytes()) + "&" +
                    aes.encrypt(("time=" + timeMillis).getBytes());
            SharedPreferencesUtil.setParam(BqFangAppApplication.context, "saveAes", ls);
        } else {
            LogUtil.e("dateTime  " + "aesComCharId");
            ls = aes.encrypt(("version=" + UpdataMangerUtil.getVersionCode(BqFangAppApplication.context)).getBytes()) + "&" +
                    aes.encrypt(("device=" + model).getBytes()) + "&" +
                    aes.encrypt(("deviceid=" + guid).getBytes()) + "&" +
                    aes.encrypt(("host=HOST_ID_PLACEHOLDER").getBytes()) + "&" +
                    aes.encrypt(("client=APP").getBytes()) + "&" +
                    aes.encrypt(("francode=示例").getBytes()) + "&" +
                    aes.encrypt(("time=" + timeMillis).getBytes());
            SharedPreferencesUtil.setParam(BqFangAppApplication.context, "saveAes", ls);
        }
        return ls;
    }

    /**
     * Set by aesEncryption on every call and used as the time value in the token.
     */
    private static String timeMillis;
    private static Retrofit retrofit;
    /**
     * sTestUrl and sOfficialUrl hold preference keys for the rebuild flags, not URLs.
     */
    private static String sTestUrl = "TestUrl";
    private static String sOfficialUrl = "OfficialUrl";
    private static String guid;
    private static RetrofitRequestInterface sRetrofitRequestInterface;
    /**
     * Starts true and is set true again by clearCache; while true every getter call rebuilds the
     * client with a new token.
     */
    private static boolean sInit = true;
    private static SSLSocketFactory sSslSocketFactory;
}
