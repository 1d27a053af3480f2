// Stand-in for the NetEase IM SDK: a listener for events the SDK pushes.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
