/*
 * Replaces Android's numeric-address check under Robolectric so host names stay names.
 */
package com.obvator.yjzhaofang;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * As on a device, only a literal address is numeric: Robolectric resolves the name instead, so the
 * OSS client would take "localhost" for an IP endpoint (one it must be given a Host header for).
 * Named in src/test/resources/robolectric.properties, so every run has it.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        // A string of digits and dots counts as IPv4 and any string with a colon as IPv6;
        // localhost has neither, so it returns false.
        return address.matches("[0-9.]+") || address.contains(":");
    }
}
