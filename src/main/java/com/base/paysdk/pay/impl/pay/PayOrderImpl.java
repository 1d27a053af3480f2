/*
 * Base class for payment handlers. A subclass implements one entry point per payment method, and
 * all subclasses share the activity and callback given at construction. They also share a common
 * reportError path that records a failure and notifies the task's callbacks.
 */
package com.base.paysdk.pay.impl.pay;

import android.app.Activity;

import com.base.paysdk.pay.model.PayError;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayUtil;

import app.pay3.PayCallback;

import paytask.OrderResultCallback;
import task.PayTaskCallback;

public abstract class PayOrderImpl {
  public final OrderResultCallback callback;
  public Activity activity;

  public abstract void handleActivityResult();

  public abstract void payCard();

  public PayOrderImpl(Activity activity, PayTaskCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  public abstract void payDeeplink();

  public abstract void payOption();

  public abstract void payOrder(PayOrder payOrder, PayTask payTask);

  public abstract void payUpi();

  public abstract void payWeb();

  public abstract void paySimple(PayTask.SimplePayTask simplePayTask);

  /**
   * Drops the activity reference, so any later code here that reads activity sees null.
   */
  public void clearActivity() {
    activity = null;
  }

  /**
   * With no callback, nothing is reported. Otherwise the callback is treated as a PayTaskCallback
   * to reach its task. The error is reported first and the task's resultCode is set to -1.
   * payCallback is told only when an order exists, since it needs the order id. Last, the message
   * is passed to the pay task.
   */
  public final void reportError(int type, String msg) {
    if (this.callback == null) {
      return;
    }
    PayError error = new PayError(type, msg);
    task.PayTask task = ((PayTaskCallback) this.callback).getTask();
    PayUtil.report(task.activity, task.order, error, PayUtil.Request.typeOf(task.payTask), task.payTask);
    task.resultCode = -1;
    PayCallback payCallback = task.payCallback;
    if (payCallback != null) {
      PayOrder order = task.order;
      if (order != null) {
        payCallback.onError(error, order.getmOrderId());
      }
    }
    PayTask payTask = task.payTask;
    if (payTask != null) {
      payTask.onError(error.getMsg());
    }
  }
}
