/*
 * Takes a loaded history entry and shows it on the owner's screen. The entry and a header row are
 * inserted at a position set by the owner's priority, then an analytics event is tracked. The
 * screen is cast to PayMethodListView, so any other screen type fails the cast. Tracking runs only
 * on the UI thread.
 */
package app.history2;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.list4.NativeListAdapter;
import helper.HistoryCache;
import payment.PaytmConstants;
import session.TranSession;
import tran.TranOptionHelper;
import logging.AppLogger;

import com.meldedor.videocall.R;
import com.sfhw.yapsdk.yap.model.NativeListData;
import com.sfhw.yapsdk.yap.model.TranOdr;

import java.util.ArrayList;

public final class RecentOpListener implements HistoryCache.LoadListener
{
    public final PayMethodListState owner;

    public final void onLoadSuccess(NativeListData m) {
        AppLogger.debug(PayMethodListState.TAG, "startLoadHistory onSuccess :" + m.data);
        PayMethodListState owner = this.owner;
        PayMethodScreen screen = owner.screen;
        if (screen != null) {
            // The owner's priority decides where the two new rows go among the adapter's items.
            int priority = owner.priority;

            PayMethodListView listView = (PayMethodListView) screen;
            NativeListAdapter adapter = listView.adapter;
            if (adapter != null) {
                RecyclerView recyclerView = listView.recyclerView;
                ArrayList<NativeListData> items = adapter.items;
                int index = 0;
                int size = items.size();
                // Insert before the first item whose priority is higher
                for (; index < size; index++) {
                    // Example: item priorities 1, 3, 5 and owner priority 3 give index 2, because
                    // only 5 is higher, so rows of equal priority stay ahead of the new ones.
                    if (priority < items.get(index).priority) break;
                }
                // The loop stops at most at size, so this clamp keeps the insert in range.
                if (index > items.size()) {
                    index = items.size();
                }
                items.add(index, m);
                // Added second at the same index, so the header lands in front of m and the two
                // rows read header then entry, the range notified below.
                items.add(index, new NativeListData.Builder(0, adapter.context.getString(R.string.hl7)).priority(priority).enable(1).build());
                adapter.notifyItemRangeInserted(index, 2);
                // Scroll back to the top so rows inserted at the top are in view.
                if (index == 0 && items.size() > 0 && recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
            }
            ComponentActivity activity = owner.activity;
            TranOdr odr = owner.odr;
            if (odr != null && activity != null) {
                // Off the UI thread the event is dropped and only an error is logged.
                if (TranSession.isOffMainThread()) {
                    AppLogger.error(TranOptionHelper.logTag, "Err -> Method must be called in UI thread.");
                } else {
                    String payTypeName;
                    String payOrderName;
                    // View type 3 reports m.code, 5 and 7 report m.data, and any other type sends
                    // empty strings.
                    switch (m.viewType) {
                        case 3:
                            payOrderName = m.code;
                            payTypeName = "upi";
                            break;
                        case 5:
                            payOrderName = m.data;
                            payTypeName = "wallets";
                            break;
                        case 7:
                            payOrderName = m.data;
                            payTypeName = "net_banking";
                            break;
                        default:
                            payTypeName = "";
                            payOrderName = "";
                            break;
                    }
                    AnalyticsTracker.getInstance()
                            .track(activity, "recently_op_content", odr.getUid(), PaytmConstants.KEY_MID, odr.getMid(),
                            PaytmConstants.KEY_ODR_ID, odr.getmOdrId(), "uid", odr.getUid(), "amount", odr.getTranAmt(),
                            "unit", odr.getUnit(), "phone", odr.getPhoneNumber(), "callback_url", odr.getCallbackUrl(),
                            "channel_id", odr.getChannelId(), PaytmConstants.KEY_ODR_NAME, odr.getOdrName(),
                            "checksum", odr.getChecksum(), PaytmConstants.EXTRA_KEY, PaytmConstants.EXTRA_VALUE,
                            "pay_type_name", payTypeName, "pay_order_name", payOrderName);
                }
            }
        }
    }

    /**
     * Logs only; the owner and its list are left untouched.
     */
    public static void onLoadFail() {
        AppLogger.debug(PayMethodListState.TAG, "startLoadHistory onFail");
    }

    public RecentOpListener(PayMethodListState state) {
        this.owner = state;
    }
}
