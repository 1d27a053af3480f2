// Stand-in for the NetEase IM SDK: third-party push; only looked up, no push service is reached.
package com.netease.nimlib.sdk.mixpush;

public interface MixPushService {
}
