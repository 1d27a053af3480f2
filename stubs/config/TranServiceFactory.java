// Stand-in for the payment SDK's TranServiceFactory (not served): keeps an order's pay-method config in the
// SDK's prefs (sdkutil.SdkPrefs) under a key of its mid, country and channel.
package config;

import android.content.Context;

import com.sfhw.yapsdk.yap.model.TranOdr;
import com.sfhw.yapsdk.yap.network.response.ConfigResponse;

import core.AppContextHolder;
import helper.JsonCache;
import sdkutil.SdkPrefs;

public final class TranServiceFactory {

    private TranServiceFactory() {
    }

    public static String configKey(String mid, String country, String channelId) {
        return "history_tran_type_" + (mid == null ? "" : mid) + "_" + (country == null ? "" : country) + "_"
                + (channelId == null ? "" : channelId);
    }

    /** Stores the config as JSON; nothing is stored without an order, a config or the application. */
    public static void saveConfig(TranOdr odr, ConfigResponse response) {
        Context context = AppContextHolder.application;
        if (odr != null && response != null && context != null) {
            SdkPrefs.putString(context, JsonCache.toJson(response),
                    configKey(odr.getMid(), odr.getCountry(), odr.getChannelId()));
        }
    }
}
