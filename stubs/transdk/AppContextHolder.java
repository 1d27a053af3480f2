// Stand-in for the payment SDK's AppContextHolder (not served): holds the application, its settings and
// the payment type groups; the stand-in registers no payment type group, so no order can be paid.
package transdk;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sdkconfig.SdkConfig;
import trantype.TranTypeGroup;

public final class AppContextHolder {

    public static Context context;
    public static SdkConfig config;
    public static String channelName;

    private static final ArrayList<TranTypeGroup> groups = new ArrayList<>();

    private AppContextHolder() {
    }

    public static void init(Application application, String channel) {
        context = application;
        channelName = channel;
    }

    public static void initWithConfig(Application application, SdkConfig sdkConfig, String channel) {
        config = sdkConfig;
        init(application, channel);
    }

    public static List<TranTypeGroup> tranTypeGroups() {
        return new ArrayList<>(groups);
    }
}
