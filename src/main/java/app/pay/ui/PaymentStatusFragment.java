/*
 * Shows the final state of a payment and keeps the remembered payment choice in step with it.
 * status and orderId are public fields that must be set before onViewCreated, or nothing is shown.
 * updateStatusView inflates the stub for the outcome, styles the label and icon, and sets
 * resultShown so repeat calls do nothing. On success it saves the finished task's option, pay type
 * and identifiers under the history keys PayNativePresenter reads back. On failure it clears that
 * history when it names the option and code that just failed.
 */
package app.pay.ui;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseFragment;
import com.base.paysdk.pay.impl.pay.PayTask;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.PayHistory;
import com.meldedor.videocall.R;
import androidx.core.content.ContextCompat;
import app.pay3.NativePayManager;
import app.pay3.PayService;
import app.pay3.PaySdk;
import activity.StringHelper;
import util.Logs;
import util.Prefs;

public class PaymentStatusFragment extends BaseFragment {
  
  /**
   * NULL makes updateStatusView return without touching the view.
   */
  public Status2 status = Status2.NULL;

  public enum Status2 {
    SUCCESSFUL,
    PENDING,
    FAILED_ERROR1,
    FAILED_ERROR2,
    NULL;
  }
  
  public String orderId;
  /**
   * Makes updateStatusView one-shot per instance, which matters because a ViewStub can be inflated
   * only once.
   */
  public boolean resultShown = false;
  
  public final void updateStatusView(View root) {
    if (status == Status2.NULL || null == root
      || resultShown
    ) {
      return;
    }
    
    final TextView statusLabel = root.findViewById(R.id.jzf);
    final ImageView statusIco = root.findViewById(R.id.jzb);
    PayTask task = null;
    
    switch (status) {
      case SUCCESSFUL: {
        ((ViewStub)root.findViewById(R.id.jz7)).inflate();
        statusLabel.setTextColor(ContextCompat.getColor(root.getContext(),R.color.aab));
        statusLabel.setText(R.string.hot);
        statusIco.setImageResource(R.drawable.f6k);
        resultShown = true;
        // Without a known order no history is written, although the success screen is already
        // shown.
        final NativePayManager manager = NativePayManager.INSTANCE;
        final PayOrder order = manager.getOrder(orderId);
        if (null == order) {
          break;
        }
        final NativePayManager.PayEntry entry = manager.findEntry(orderId);
        
        // The option comes from the manager's entry for this order, or NULL when there is none.
        final PaymentOption option;
        if (null != entry) {
          option = entry.option;
        } else {
          option = PaymentOption.NULL;
        }

        // A card success records only a per-number flag, keyed by StringHelper.concat of the
        // number and "_card", then returns. Card payments therefore never become the restorable
        // history option.
        if (PaymentOption.CARD == option) {
          final Context owner = getContext();
          final String mobile = order.getPhoneNumber();
          // Only a non-empty number that the order marks as real is recorded.
          if (null != owner
            && !TextUtils.isEmpty(mobile)
            && order.isRealPhone()
          ) {
            Prefs.put(owner, Boolean.TRUE, StringHelper.concat(mobile, "_card"));
          }
          break;
        }
        // The service's pay task supplies the code and option used for the saved pay type.
        final PayService service = NativePayManager.getService(orderId);
        if (null != service) {
          if (null != service.impl) {
            task = service.impl.payTask;
          }
          if (null != task) {
            final Context context = getContext();
            final String payType = order.getPayType(task.option, task.code);
            if (null != context && !TextUtils.isEmpty(payType)) {
              // UPI saves the task's code as the client. Wallets and net banking save name, code
              // and icon instead, and both store the option and pay type.
              if (task instanceof PayTask.UpiPayTask) {
                Prefs.put(context, ((PayTask.UpiPayTask)task).code, "historyClient");
                Prefs.put(context, option.getName(), "historyPaymentOption");
                Prefs.put(context, payType, "historyPayType");
              } else if (PaymentOption.isWallets(option) || PaymentOption.isNetBanking(option)) {
                // Wallet and net-banking tasks are read as OptionPayTask; its orderType and
                // payload are stored as the display name and icon.
                final PayTask.OptionPayTask optionTask = (PayTask.OptionPayTask) task;
                Prefs.put(context, optionTask.orderType, "historyName");
                Prefs.put(context, optionTask.code, "historyCode");
                Prefs.put(context, optionTask.payload, "historyIcon");
                Prefs.put(context, option.getName(), "historyPaymentOption");
                Prefs.put(context, payType, "historyPayType");
              }
            }
          }
        }
        break;
      }
      
      // A pending result leaves the saved history unchanged.
      case PENDING: {
        ((ViewStub)root.findViewById(R.id.jzd)).inflate();
        statusLabel.setText(R.string.hoi);
        statusLabel.setTextColor(ContextCompat.getColor(root.getContext(),R.color.aa3));
        statusIco.setImageResource(R.drawable.f6j);
        resultShown = true;
        break;
      }
      
      // Both failure values share one stub, text, colour and icon.
      case FAILED_ERROR1:
      case FAILED_ERROR2: {
        ((ViewStub) root.findViewById(R.id.jzc)).inflate();
        statusLabel.setText(R.string.hoe);
        statusLabel.setTextColor(ContextCompat.getColor(root.getContext(), R.color.aa_));
        statusIco.setImageResource(R.drawable.f6a);
        resultShown = true;
        // History is cleared only while the order is still known to the manager.
        if (null == NativePayManager.INSTANCE.getOrder(orderId)) {
          break;
        }
        final PayService service = NativePayManager.getService(orderId);
        if (null != service) {
          if (null != service.impl) {
            task = service.impl.payTask;
          }
          if (null != task) {
            
            final PaymentOption taskOption = task.option;
            final Application application = PaySdk.application;
            
            // History is cleared only when the failed task matches the remembered option and its
            // code matches the saved code (wallets, net banking) or client (UPI). Saved wallet
            // code X with a failed X clears it; a failed Y leaves it.
            if (Prefs.getString(application, "historyPaymentOption",
                    PaymentOption.NULL.getName()).equals(taskOption.getName())) {
              if (PaymentOption.isWallets(taskOption) || PaymentOption.isNetBanking(taskOption)) {
                final String code = Prefs.getString(application, "historyCode", null);
                if (code.equals(task.code)) {
                  Logs.log(PayHistory.LOG, "clear ".concat(code));
                  PayHistory.clear(application);
                }
              } else if (taskOption == PaymentOption.UPI) {
                final String client = Prefs.getString(application, "historyClient", null);
                if (client.equals(task.code)) {
                  Logs.log(PayHistory.LOG, "clear ".concat(client));
                  PayHistory.clear(application);
                }
              }
            }
          }
        }
        
        break;
      }
      
      default:
        break;
    }
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The status is applied as soon as the view exists, so it must be set before this point to
    // show.
    updateStatusView(view);
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    // Passing false lets the fragment manager attach the view to container itself.
    return inflater.inflate(R.layout.na2, container, false);
  }
}
