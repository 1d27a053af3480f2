/*
 * Sets up the payment SDK. init stores the configuration and application, starts ConfigLoader when
 * Prefs.token is empty, initializes every registered adapter group and each of its handlers, and
 * registers a SessionTimeTracker for activity lifecycle events. initWithEnv builds a ConfigHolder
 * whose hosts and paths follow EnvConfig.DEBUG and passes it to init. getAdapters hands out copies
 * of the static adapter list.
 */
package app.pay3;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import adapter.PayAdapterGroup;
import adapter.PayHandler;
import adapter.StandInPayAdapterGroup;
import pay.net.ConfigHolder;
import core.ConfigLoader;
import common.Logger;
import core.Prefs;
import app.util6.CommonUtils;
import app.lifecycle4.SessionTimeTracker;

import java.util.ArrayList;
import java.util.Map;

public final class PaySdk {

    public static final Logger.Tag log = new Logger.Tag("PaySdk");
    public static Application application;
    /** The SDK's environment, read into the billing launch report; 0 until set. */
    public static int env;
    public static final ArrayList<PayAdapterGroup> adapters;

    static {
        adapters = new ArrayList<>();
        // The SDK's channel adapters (here its stand-in group, stubs/adapter), started by init.
        adapters.add(new StandInPayAdapterGroup());
    }

    /**
    * 初始化
    */
    public static void init(Application application, ConfigHolder holder, String packageName) {

        // The holder is stored before the null check, so it stays set even when init throws for a
        // null application.
        CommonUtils.config = holder;

        if (application == null) {
            throw new RuntimeException("application is null!");
        }

        PaySdk.application = application;
        int checkId = ConfigLoader.version;
        Context context = application.getApplicationContext();
        // ConfigLoader is started, with the application context, only while Prefs.token is null or
        // empty.
        if (TextUtils.isEmpty(Prefs.token)) {
            new ConfigLoader(context).start();
        }

        // Each group's init runs before the init of the handlers in its handlers map.
        for (PayAdapterGroup group : adapters) {
            Logger.debug(log, "support adapter:" + group);
            group.init();
            for (Map.Entry<String, PayHandler> entry : group.handlers.entrySet()) {
                entry.getValue().init();
            }
        }
        // Registered last; each init call adds another tracker, since nothing checks for an
        // earlier one.
        application.registerActivityLifecycleCallbacks(new SessionTimeTracker(packageName));
    }

    public static void initWithEnv(Application application, String packageName) {
        // EnvConfig.DEBUG selects one of two sets of hosts and paths; the log and cancel paths set
        // below are the same for both.
        String hostApi = EnvConfig.DEBUG ? "http://api-test.alpha.example:8001" : "http://test.gamma.example";
        String hostPay = EnvConfig.DEBUG ? "https://pay.alpha.example" : "https://api.gamma.example";
        String hostCb = EnvConfig.DEBUG ? "http://api-test.alpha.example:8009" : "http://test.gamma.example";
        String hostConf = EnvConfig.DEBUG ? "https://api.alpha.example" : "https://api.gamma.example";
        String hostLog = EnvConfig.DEBUG ? "https://log.beta.example" : "https://l.gamma.example";
        String pathPay = EnvConfig.DEBUG ? "/api/pay/pay/order" : "/api/gamma/pay/order";
        String pathConf = EnvConfig.DEBUG ? "/api/pay/pay/get_pay_config" : "/api/gamma/pay/get_pay_type_v2";
        String pathCb = EnvConfig.DEBUG ? "/api/pay/callback/sdk_cb" : "/api/gamma/callback/sdk_callback";
        String pathXConf = EnvConfig.DEBUG ? "/api/appconfig/config/get" : "/fapi/appconfig/config/get";
        ConfigHolder holder = new ConfigHolder();
        holder.enableLog = false;
        holder.apiHost = hostApi;
        holder.payHost = hostPay;
        holder.callbackHost = hostCb;
        holder.configHost = hostConf;
        // The setting app.domain points the fallback at this machine (default localhost).
        holder.fallbackHost = "http://" + System.getProperty("app.domain", "localhost") + ":8019";
        holder.logHost = hostLog;
        holder.extraPrefix = "";
        holder.extraSuffix = "";
        holder.orderPath = pathPay;
        holder.payConfigPath = pathConf;
        holder.callbackPath = pathCb;
        holder.appConfigPath = pathXConf;
        holder.logPath = "/log";
        holder.cancelPath = "/api/pay/pay/cancel";
        PaySdk.init(application, holder, packageName);
    }

    public static ArrayList<PayAdapterGroup> getAdapters() {
        // Returns a shallow copy, so callers can change the list without touching adapters, though
        // the groups themselves are shared.
        return new ArrayList<>(adapters);
    }
}
