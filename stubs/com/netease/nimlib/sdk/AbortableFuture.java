// Stand-in for the NetEase IM SDK: a pending result that can be abandoned.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    /** Drops the pending callback; returns false when the result was already delivered. */
    boolean abort();
}
