package app.activation;

import sdklog.SdkLog;

/** Gives the activation module its log. */
public final class ActivationLog {
    private ActivationLog() {
    }

    public static SdkLog getLogger() {
        return SdkLog.get();
    }
}
