/*
 * Handles the result of loading the payment history. A failure is only traced. On success, the
 * loaded entry and a header row are inserted into the presenter's option list by priority, and
 * then a tracking event describing the entry is sent. The presenter's view is cast to
 * PayOrderFragment and its adapter's item list is edited directly, so rows are added only once
 * that adapter exists.
 */
package app.pay.ui;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.crypto.Tracker2;
import app.log.Logger;
import util.Logs;
import com.base.paysdk.pay.model.PayNativeListData;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.HistoryLoader;
import com.base.paysdk.pay.util.PayLogUtil;
import com.meldedor.videocall.R;

import java.util.ArrayList;

public final class HistoryLoadCallback implements HistoryLoader.Callback {
   public final PayNativePresenter presenter;

   public HistoryLoadCallback(PayNativePresenter presenter) {
      this.presenter = presenter;
   }

   public final void onFail() {
      Logs.trace(PayNativePresenter.LOG, "startLoadHistory onFail");
   }

   public final void onSuccess(PayNativeListData data) {
      Logs.Tag tag = PayNativePresenter.LOG;
      StringBuilder message = new StringBuilder("startLoadHistory onSuccess :");
      message.append(data.data);
      Logs.trace(tag, message.toString());
      PayNativePresenter presenter = this.presenter;
      PayNativeView view = presenter.view;
      if (view != null) {
         int priority = presenter.configPriority;
         PayOrderFragment fragment = (PayOrderFragment)view;
         ItemAdapter adapter = fragment.adapter;
         if (adapter != null) {
            RecyclerView listView = fragment.listView;
            ArrayList items = adapter.items;
            // Example: with item priorities [1, 2, 2, 5] and configPriority 2, the scan stops at
            // index 3, so the new rows go after every item of equal priority.
            int count = items.size();
            int position;
            // insert before the first item with a higher priority
            for (position = 0; position < count && priority >= ((PayNativeListData)items.get(position)).priority; position++) {
            }

            if (position > items.size()) {
               position = items.size();
            }

            // Adding the entry first and the header second at the same index leaves the header
            // directly above the entry. Both rows are then announced as one two-item insertion.
            items.add(position, data);
            items.add(position, (new PayNativeListData.Builder(0, adapter.context.getString(R.string.hpk))).priority(priority).enable(1).build());
            adapter.notifyItemRangeInserted(position, 2);
            // The list is scrolled back to the top only when the rows land at index 0, so they
            // become visible.
            if (position == 0 && items.size() > 0 && listView != null) {
               listView.scrollToPosition(0);
            }
         }

         presenter = this.presenter;
         ComponentActivity activity = presenter.activity;
         PayOrder order = presenter.order;
         if (activity != null && order != null) {
            // Tracking must run on the UI thread. Off that thread the event is dropped after an
            // error log, although the rows have already been inserted.
            if (!PayLogUtil.isMainThread()) {
               Logger.error(PayLogUtil.LOG, "Err -> Method must be called in UI thread.");
               return;
            }

            String payTypeName;
            String payOrderName;
            // View type 3 sends the entry's code as "upi", 5 sends its data as "wallets" and 7
            // sends its data as "net_banking". Any other type sends empty names.
            int viewType = data.viewType;
            if (viewType != 3) {
               if (viewType != 5) {
                  if (viewType != 7) {
                     payTypeName = "";
                     payOrderName = "";
                  } else {
                     payOrderName = data.data;
                     payTypeName = "net_banking";
                  }
               } else {
                  payOrderName = data.data;
                  payTypeName = "wallets";
               }
            } else {
               payOrderName = data.code;
               payTypeName = "upi";
            }

            Tracker2.getInstance().track(activity, "recently_op_content", order.getUid(), "game_pay_mid", order.getMid(), "m_order_id", order.getmOrderId(), "uid", order.getUid(), "amount", order.getPayAmount(), "unit", order.getUnit(), "phone", order.getPhoneNumber(), "callback_url", order.getCallbackUrl(), "channel_id", order.getChannelId(), "order_name", order.getOrderName(), "checksum", order.getChecksum(), "pay_sdk_anm", "pay_sdk", "pay_type_name", payTypeName, "pay_order_name", payOrderName);
            return;
         }
      }

   }
}
