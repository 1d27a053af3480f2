package app.activation;

import sdklog.SdkLog;

/** Gives the activation module its log. */
public final class CallClient {
    private CallClient() {
    }

    public static SdkLog getLogger() {
        return SdkLog.get();
    }
}
