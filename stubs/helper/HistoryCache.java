// Stand-in for the payment SDK's HistoryCache (not served): the recently used pay method, kept under the
// "history*" keys of the pay pages' store (util.PrefsHelper), and the listener told when it is loaded.
package helper;

import android.content.Context;

import com.sfhw.yapsdk.yap.model.NativeListData;

import logging.AppLogger;
import util.PrefsHelper;

public final class HistoryCache {

    /** The tag of the history checks' log lines. */
    public static final AppLogger.LogTag logTag = new AppLogger.LogTag("TranHistory");

    /** The keys the pay status screen writes for the recent method. */
    static final String[] KEYS = {"historyTranOption", "historyTranType", "historyClient", "historyName", "historyCode", "historyIcon"};

    private HistoryCache() {
    }

    /** Told the recently used method's row once it is loaded. */
    public interface LoadListener {
        void onLoadSuccess(NativeListData data);
    }

    /** Forgets the recently used pay method. */
    public static void clearHistory(Context context) {
        for (String key : KEYS) {
            PrefsHelper.put(context, null, key);
        }
    }
}
