// Stand-in for the payment SDK's SdkTags (not served): the SDK's log tag.
package sdkcore;

public final class SdkTags {
    public static final String TAG = "TranSdk";

    private SdkTags() {
    }
}
