/*
 * Payment tasks that tie a caller's listener to a native pay service for one order. A caller
 * starts a task with an order id, and startTask stores the listener, optionally binds it to a
 * lifecycle owner and fires onStart. The subclass start methods then record the order id and
 * payment option on the service's entry and hand the task to the service. When onPayOrderFinish
 * arrives, the task notifies the listener and calls dispatchPay. dispatchPay looks the service up
 * again, checks that the order is loaded and no other task is running, and invokes the matching
 * method of the service's PayOrderImpl.
 */
package com.base.paysdk.pay.impl.pay;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import task.TaskListener;

import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.PayUtil;

import app.pay3.NativePayManager;
import app.pay3.PayService;



import app.chat.MessageHelper;

import common.Logger;

public abstract class PayTask extends TaskListener {

  public final Logger.Tag logger = new Logger.Tag("PayTask");
  /**
   * Receives forwarded events. It is null when none was given or after the lifecycle owner was
   * destroyed, and in that case events are only logged.
   */
  public TaskListener listener;
  /**
   * Web, deeplink and simple tasks fix this in their constructors; the UPI and option tasks set it
   * in their argument constructors.
   */
  public PaymentOption option;
  public String code;
  /**
   * Set by the subclasses' start methods after the base startTask; dispatchPay reports an error to
   * the listener when it is empty.
   */
  public String orderId;

  public static final class UpiPayTask extends PayTask {

    public PayUtil.Request.Params paymentRequest;

    public UpiPayTask() {}

    public UpiPayTask(String extra, PayUtil.Request.Params paymentRequest) {
      this.code = extra;
      this.paymentRequest = paymentRequest;
      this.option = PaymentOption.UPI;
    }

    /**
     * Guard chain: an empty orderId or a missing service reports an error to the listener. A
     * missing impl, an unloaded order or another running task returns silently, and a missing
     * PayOrderImpl is only logged on the impl. Example: with orderId set, and a service whose impl
     * has an order and nothing else running, payUpi is called.
     */
    @Override public final void dispatchPay() {
      if (!TextUtils.isEmpty(orderId)) {
        PayService payService = NativePayManager.getService(orderId);
        if (payService != null) {
          task.PayTask payTaskImpl = payService.impl;
          if (payTaskImpl != null) {
            if (payTaskImpl.order != null && !payTaskImpl.isOtherRunning(this)) {
              PayOrderImpl payOrderImpl = payTaskImpl.payImpl;
              if (payOrderImpl == null) {
                payTaskImpl.logError("PayOrderImpl the mPayOrderImpl obj is null");
              } else {
                payOrderImpl.payUpi();
              }
            }
          }
        } else {
          onError("upi task payService is null");
        }
      } else {
        onError("upi task orderId is null");
      }
    }

    /**
     * super.startTask runs first, so onStart reaches the listener before the order id is recorded.
     * When an entry exists, its option is set to UPI regardless of this task's option field; then
     * the service is given this task.
     */
    @Override public final void startTask(String orderId, TaskListener taskListener, LifecycleOwner owner) {
      super.startTask(orderId, taskListener, owner);
      this.orderId = orderId;
      PayService payService = NativePayManager.getService(orderId);
      if (payService != null) {
        NativePayManager.PayEntry entry = NativePayManager.INSTANCE.findEntry(this.orderId);
        if (entry != null) {
          entry.option = PaymentOption.UPI;
        }
        payService.startPay(this);
      } else {
        onError("upi task payService is null");
      }
    }
  }

  /**
   * Task for a chosen payment option; unlike the UPI task, it writes its own option field to the
   * entry.
   */
  public static final class OptionPayTask extends PayTask {

    public PayUtil.Request.Params payCallback;
    public String orderType;
    public String payload = null;

    public OptionPayTask() {}

    public OptionPayTask(String orderType, String extra, PaymentOption option, PayUtil.Request.Params payCallback, String payload) {
      this.orderType = orderType;
      this.code = extra;
      this.option = option;
      this.payCallback = payCallback;
      this.payload = payload;
    }

    /**
     * Same guards as the UPI task, ending in payOption.
     */
    @Override public final void dispatchPay() {
      if (!TextUtils.isEmpty(orderId)) {
        PayService payService = NativePayManager.getService(orderId);
        if (payService != null) {
          task.PayTask payTaskImpl = payService.impl;
          if (payTaskImpl != null) {
            if (payTaskImpl.order != null && !payTaskImpl.isOtherRunning(this)) {
              PayOrderImpl payOrderImpl = payTaskImpl.payImpl;
              if (payOrderImpl == null) {
                payTaskImpl.logError("PayOrderImpl the mPayTypeOrderImpl obj is null");
              } else {
                payOrderImpl.payOption();
              }
            }
          }
        } else {
          onError("option task payService is null");
        }
      } else {
        onError("option task orderId is null");
      }
    }

    /**
     * Copies the option field to the service entry, which is null there if the no-argument
     * constructor was used.
     */
    @Override public final void startTask(String orderId, TaskListener taskListener, LifecycleOwner owner) {
      super.startTask(orderId, taskListener, owner);
      this.orderId = orderId;
      PayService payService = NativePayManager.getService(orderId);
      if (payService != null) {
        NativePayManager.PayEntry entry = NativePayManager.INSTANCE.findEntry(orderId);
        if (entry != null) {
          entry.option = option;
        }
        payService.startPay(this);
      } else {
        onError("option task payService is null");
      }
    }
  }

  /**
   * Has no constructor or start method of its own. It uses the inherited startTask, which sets the
   * listener and fires onStart but neither records orderId nor contacts a service. So orderId must
   * already be set for dispatchPay to reach payCard.
   */
  public static final class CardPayTask extends PayTask {

    @Override public final void dispatchPay() {
      if (!TextUtils.isEmpty(orderId)) {
        PayService payService = NativePayManager.getService(orderId);
        if (payService != null) {
          task.PayTask payTaskImpl = payService.impl;
          if (payTaskImpl != null) {
            if (payTaskImpl.order != null && !payTaskImpl.isOtherRunning(this)) {
              PayOrderImpl payOrderImpl = payTaskImpl.payImpl;
              if (payOrderImpl == null) {
                payTaskImpl.logError("PayOrderImpl the mPayTypeOrderImpl obj is null");
              } else {
                payOrderImpl.payCard();
              }
            }
          }
        } else {
          onError("card task payService is null");
        }
      } else {
        onError("card task orderId is null");
      }
    }
  }

  /**
   * Started through startWithOrder rather than startTask; it ends in payWeb.
   */
  public static final class WebPayTask extends PayTask {

    public WebPayTask() {
      this.option = PaymentOption.WebPay;
    }

    @Override public final void dispatchPay() {
      if (!TextUtils.isEmpty(orderId)) {
        PayService payService = NativePayManager.getService(orderId);
        if (payService != null) {
          task.PayTask payTaskImpl = payService.impl;
          if (payTaskImpl != null) {
            if (payTaskImpl.order != null && !payTaskImpl.isOtherRunning(this)) {
              PayOrderImpl payOrderImpl = payTaskImpl.payImpl;
              if (payOrderImpl == null) {
                payTaskImpl.logError("PayOrderImpl the mPayOrderImpl obj is null");
              } else {
                payOrderImpl.payWeb();
              }
            }
          }
        } else {
          onError("webPay task payService is null");
        }
      } else {
        onError("webPay task orderId is null");
      }
    }

    /**
     * Calls the base startTask with no listener and no lifecycle owner, so no observer is
     * registered and all later events are only logged. The entry is marked WebPay before the
     * service receives the task.
     */
    public final void startWithOrder(String orderId) {
      super.startTask(orderId, null, null);
      this.orderId = orderId;
      PayService payService = NativePayManager.getService(orderId);
      if (payService != null) {
        NativePayManager.PayEntry entry = NativePayManager.INSTANCE.findEntry(this.orderId);
        if (entry != null) {
          entry.option = PaymentOption.WebPay;
        }
        payService.startPay(this);
      } else {
        onError("webPay task payService is null");
      }
    }
  }

  /**
   * Same flow as the web task, with the DeeplinkPay option, ending in payDeeplink.
   */
  public static final class DeeplinkPayTask extends PayTask {

    public DeeplinkPayTask() {
      this.option = PaymentOption.DeeplinkPay;
    }

    @Override public final void dispatchPay() {
      if (!TextUtils.isEmpty(orderId)) {
        PayService payService = NativePayManager.getService(orderId);
        if (payService != null) {
          task.PayTask payTaskImpl = payService.impl;
          if (payTaskImpl != null) {
            if (payTaskImpl.order != null && !payTaskImpl.isOtherRunning(this)) {
              PayOrderImpl payOrderImpl = payTaskImpl.payImpl;
              if (payOrderImpl == null) {
                payTaskImpl.logError("PayOrderImpl the mPayOrderImpl obj is null");
              } else {
                payOrderImpl.payDeeplink();
              }
            }
          }
        } else {
          onError("DeeplinkPay task payService is null");
        }
      } else {
        onError("DeeplinkPay task orderId is null");
      }
    }

    /**
     * As in the web task, no listener is attached, so errors such as a missing service are only
     * logged.
     */
    public final void startWithOrder(String orderId) {
      super.startTask(orderId, null, null);
      this.orderId = orderId;
      PayService payService = NativePayManager.getService(orderId);
      if (payService != null) {
        NativePayManager.PayEntry entry = NativePayManager.INSTANCE.findEntry(this.orderId);
        if (entry != null) {
          entry.option = PaymentOption.DeeplinkPay;
        }
        payService.startPay(this);
      } else {
        onError("DeeplinkPay task payService is null");
      }
    }
  }

  /**
   * This task passes itself to paySimple, so the handler receives the task object and not only the
   * order.
   */
  public static final class SimplePayTask extends PayTask {

    public SimplePayTask() {
      this.option = PaymentOption.SimplePay;
    }

    /**
     * Marks the entry SimplePay when one exists, then starts the pay service with this task.
     */
    @Override public final void startTask(String orderId, TaskListener taskListener, LifecycleOwner owner) {
      super.startTask(orderId, taskListener, owner);
      this.orderId = orderId;
      PayService payService = NativePayManager.getService(orderId);
      if (payService != null) {
        NativePayManager.PayEntry entry = NativePayManager.INSTANCE.findEntry(this.orderId);
        if (entry != null) {
          entry.option = PaymentOption.SimplePay;
        }
        payService.startPay(this);
      } else {
        onError("simple task payService is null");
      }
    }

    @Override public final void dispatchPay() {
      if (!TextUtils.isEmpty(orderId)) {
        PayService payService = NativePayManager.getService(orderId);
        if (payService != null) {
          task.PayTask payTaskImpl = payService.impl;
          if (payTaskImpl != null) {
            if (payTaskImpl.order != null && !payTaskImpl.isOtherRunning(this)) {
              PayOrderImpl payOrderImpl = payTaskImpl.payImpl;
              if (payOrderImpl == null) {
                payTaskImpl.logError("PayOrderImpl the mPayOrderImpl obj is null");
              } else {
                payOrderImpl.paySimple(this);
              }
            }
          }
        } else {
          onError("simple task payService is null");
        }
      } else {
        onError("simple task orderId is null");
      }
    }
  }

  /**
   * onStart, onRequestFinish and onError each log whether a listener is set and forward only when
   * it is.
   */
  @Override public final void onStart() {
    Logger.info(logger, "onStart " + (listener != null));
    if (listener != null) {
      listener.onStart();
    }
  }

  @Override public final void onRequestFinish() {
    Logger.debug(logger, "onRequestFinish " + (listener != null));
    if (listener != null) {
      listener.onRequestFinish();
    }
  }

  /**
   * The listener is notified before dispatchPay, so it sees the order finish before the payment
   * method is invoked; dispatchPay runs even with no listener.
   */
  @Override public final void onPayOrderFinish() {
    Logger.info(logger, "onPayOrderFinish " + (listener != null));
    if (listener != null) {
      listener.onPayOrderFinish();
    }
    dispatchPay();
  }

  @Override public final void onError(String message) {
    Logger.warn(logger, MessageHelper.joinThree("onError :", message, ", ").append(listener != null).toString());
    if (listener != null) {
      listener.onError(message);
    }
  }

  /**
   * Stores the listener, replacing any earlier one, and attaches a one-shot destroy observer when
   * an owner is given; then fires onStart. It does not set orderId; the subclasses do that after
   * calling it.
   */
  public void startTask(String orderId, TaskListener taskListener, LifecycleOwner owner) {
    this.listener = taskListener;
    if (owner != null) {
      owner.getLifecycle().addObserver(new PayTask$1(this, owner));
    }
    onStart();
  }

  /**
   * Each subclass resolves the order's service and calls its own PayOrderImpl entry point.
   */
  public abstract void dispatchPay();
}
