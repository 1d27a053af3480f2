// Stand-in for the NetEase IM SDK: the settings of third-party push.
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String fcmCertificateName;
}
