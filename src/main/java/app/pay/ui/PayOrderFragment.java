/*
 * Shows the amount and the payment options for one order. onViewCreated binds the amount text and
 * a RecyclerView backed by an ItemAdapter. onActivityCreated then builds a PayNativePresenter,
 * looks up the order by orderId, shows loading, and fills the list. The list comes from the cached
 * config when it is large enough, and otherwise from a server request. The presenter is released
 * in onDestroy.
 */
package app.pay.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import base.BaseFragment;
import app.pay3.NativePayManager;
import request.PayConfigRequest;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.network.response.PayConfigResponse;
import com.base.paysdk.pay.util.JsonUtil;
import com.base.paysdk.pay.util.PayLogUtil;
import com.meldedor.videocall.R;
import pay.PayOptionLogic;
import pay.base.BasePayActivity;

public class PayOrderFragment extends BaseFragment implements ItemAdapter.Listener, PayNativeView<Object> {
   public BasePayActivity callback;
   public ItemAdapter adapter;
   public TextView amountView;
   public RecyclerView listView;
   public PayNativePresenter presenter;
   /**
    * Must be set before onActivityCreated runs. If it is empty, no order is looked up and the
    * presenter's order stays unset.
    */
   public String orderId = null;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.na6, container, false);
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // If the host activity is not a BasePayActivity, callback stays null and every later
      // showLoading call is skipped.
      if (this.getActivity() instanceof BasePayActivity) {
         this.callback = (BasePayActivity)this.getActivity();
      }

      PayNativePresenter presenter = new PayNativePresenter(this.callback, this);
      this.presenter = presenter;
      String orderId = this.orderId;
      PayOrder order;
      if (!TextUtils.isEmpty(orderId)) {
         order = NativePayManager.INSTANCE.getOrder(orderId);
         presenter.order = order;
         if (order != null) {
            PayNativeView orderView = presenter.view;
            // The presenter's view is cast to PayOrderFragment. Its amountView must already be
            // bound, which onViewCreated does before this point.
            if (orderView != null) {
               String payAmount = order.getPayAmount();
               PayOrderFragment fragment = (PayOrderFragment)orderView;
               fragment.amountView.setText(fragment.getString(R.string.hph, payAmount));
            }
         }
      }

      presenter = this.presenter;
      PayNativeView view = presenter.view;
      if (view != null) {
         BasePayActivity callback = ((PayOrderFragment)view).callback;
         if (callback != null) {
            callback.showLoading();
         }
      }

      PayConfigResponse response;
      try {
         // If no order was found, order is null and getMid throws. The catch turns that into a
         // null response, so the server request branch runs.
         order = presenter.order;
         response = PayOptionLogic.loadConfig(order.getMid(), order.getCountry(), order.getChannelId());
      } catch (Exception e) {
         e.printStackTrace();
         response = null;
      }

      // The cache is used only when it holds more than two config entries; for example, exactly
      // two entries still triggers the server request.
      if (response != null && response.getConfigList() != null && response.getConfigList().size() > 2) {
         PayLogUtil.log(presenter.activity, presenter.order, "load cache: " + JsonUtil.toJson(response));
         presenter.configList = response.getConfigList();
         presenter.refreshList();
      } else {
         // ConfigResponseCallback hands the server reply to the presenter. Whether toasts are
         // shown follows NativePayManager's toastEnabled flag.
         PayConfigRequest.factory.create(presenter.activity, presenter.order, NativePayManager.INSTANCE.toastEnabled, new ConfigResponseCallback(presenter)).execute();
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      PayNativePresenter presenter = this.presenter;
      if (presenter != null) {
         presenter.onDestroy();
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.amountView = (TextView)view.findViewById(R.id.jzi);
      this.listView = (RecyclerView)view.findViewById(R.id.k4d);
      LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
      this.adapter = new ItemAdapter(this.getContext());
      ItemAdapter adapter = this.adapter;
      // Item events from the adapter come back to this fragment through the listener field.
      adapter.listener = this;
      RecyclerView listView = this.listView;
      listView.setAdapter(adapter);
      this.listView.setLayoutManager(layoutManager);
   }
}
