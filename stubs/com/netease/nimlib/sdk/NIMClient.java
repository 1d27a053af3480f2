// Stand-in for the NetEase IM SDK: the entry point: init, services, status and notification settings.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.core.SdkCore;
import com.netease.nimlib.core.Services;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.File;

public final class NIMClient {
    private NIMClient() {
    }

    /** Keeps the context and options; with login info the account is logged in right away. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        SdkCore.init(context, options);
        if (info != null) {
            SdkCore.runOnMain(() -> SdkCore.login(info, null));
        }
    }

    /** The implementation of a service interface, or null for a class that is not a service. */
    public static <T> T getService(Class<T> service) {
        return Services.get(service);
    }

    public static StatusCode getStatus() {
        return SdkCore.getStatus();
    }

    public static void toggleNotification(boolean on) {
        SdkCore.setNotificationEnabled(on);
    }

    public static void updateStrings(NimStrings strings) {
        SdkCore.setStrings(strings);
    }

    /** The SDK's data folder; null before init. */
    public static String getSdkStorageDirPath() {
        File dir = SdkCore.storageDir();
        return dir != null ? dir.getAbsolutePath() : null;
    }
}
