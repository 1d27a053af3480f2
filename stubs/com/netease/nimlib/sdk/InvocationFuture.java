// Stand-in for the NetEase IM SDK: the pending result of a call; the callback may be set before or after it completes.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
