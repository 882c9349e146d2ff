/*
 * Returns a new TLSv1.2 SSLContext on each call. Passing null to init lets the provider supply its
 * default key managers, trust managers and random source.
 */
package com.obvator.yjzhaofang.network;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

/**
 * The TLS 1.2 context RetrofitUtils takes its socket factory from; the platform's default key
 * and trust managers check the server.
 */
public class SslContextFactory {

    public SSLContext getSslSocket() {
        try {
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            context.init(null, null, null);
            return context;
        } catch (GeneralSecurityException e) {
            // A provider without TLSv1.2 surfaces as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
