// Stand-in for the NetEase IM SDK's AbortableFuture: a handle on a pending request; the app only
// keeps it.
package com.netease.nimlib.sdk;

/**
 * The SDK's AbortableFuture declares abort(), which this one lacks.
 */
public interface AbortableFuture<T> {
}
