package app.history2;

import androidx.activity.ComponentActivity;

import app.list4.NativeListAdapter;
import logging.AppLogger;

import com.sfhw.yapsdk.yap.model.NativeListData;
import com.sfhw.yapsdk.yap.model.TranOdr;

import java.util.List;

/**
 * The yap pay SDK's pay method list state: the order, its screen and the method rows. ConfigCallback
 * replaces the rows and RecentOpListener inserts the recently used one.
 */
public final class PayMethodListState {

    public static final AppLogger.LogTag TAG = new AppLogger.LogTag("TranNativeMain");

    public ComponentActivity activity;
    public TranOdr odr;
    /** The screen showing the list; null once it is gone. */
    public PayMethodScreen screen;
    /** The priority of the recently used row (config row of view type 0). */
    public int priority;
    public List<NativeListData> configList;

    /**
     * The config load has ended: the screen's list shows the current configList.
     */
    public final void finishLoading() {
        if (!(this.screen instanceof PayMethodListView)) {
            return;
        }
        NativeListAdapter adapter = ((PayMethodListView) this.screen).adapter;
        if (adapter != null && this.configList != null) {
            adapter.items.clear();
            adapter.items.addAll(this.configList);
            adapter.notifyDataSetChanged();
        }
    }
}
