// Stand-in for the NetEase IM SDK: process helpers.
package com.netease.nimlib.sdk.util;

import android.app.Application;
import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;

public final class NIMUtil {
    private NIMUtil() {
    }

    /** True in the app's main process, whose name is the package name. */
    public static boolean isMainProcess(Context context) {
        String name = getProcessNamePure(context);
        return name == null || name.equals(context.getPackageName());
    }

    /** The name of the current process, null when it cannot be read. */
    public static String getProcessNamePure(Context context) {
        String name = Application.getProcessName();
        if (name != null && !name.isEmpty()) {
            return name;
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
