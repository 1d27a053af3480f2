/*
 * Drives one payment through the PayTask held in impl. A caller sets the order, then startPay
 * validates it, takes a PayOrderImpl from the first adapter group that builds one for the order's
 * pay type (or the default), starts it and logs a "pay_order" event. onActivityResult forwards to
 * that PayOrderImpl and release detaches everything; once impl is null every method returns at
 * once. setOrder and startPay act only while impl.state is -1; startPay sets it to 1 and release
 * sets it back.
 */
package app.pay3;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.base.paysdk.pay.impl.pay.DefaultPayOrderImpl;
import com.base.paysdk.pay.impl.pay.PayOrderImpl;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.PayTrackUtil;

import java.util.HashMap;

import adapter.PayAdapterGroup;
import adapter.PayHandler;
import common.Logger;
import pay.PayOptionLogic;
import task.PayTask;
import task.PayTaskCallback;
import track.Tracker;

public final class PayService {

    public static final Logger.Tag log = new Logger.Tag("PayService");
    public PayTask impl;

    public PayService(Activity activity, CallbackHolder holder) {
        this.impl = new PayTask(activity, holder);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Off the main thread the call is logged and dropped, not posted to the main thread.
        if (!isMainThread()) {
            Logger.error(log, "Err -> Method must be called in UI thread.");
            return;
        }
        // 防止释放后进行调用
        if (impl == null) {
            return;
        }
        PayOrderImpl payImpl = impl.payImpl;
        // A result arriving while no PayOrderImpl is set is ignored.
        if (payImpl != null) {
            payImpl.handleActivityResult();
        }
    }

    /**
     * 设置支付单
     */
    public void setOrder(PayOrder payOrder) {
        if (!isMainThread()) {
            Logger.error(log, "Err -> Method must be called in UI thread.");
            return;
        }
        // 防止释放后进行调用
        if (impl == null) {
            return;
        }
        // The order can be replaced only before startPay has moved state to 1; afterwards the call
        // does nothing.
        if (impl.state == -1) {
            impl.order = payOrder;
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // 防止释放多次
        if (impl == null) {
            return;
        }
        // Unlike the other methods, release has no main-thread check; it detaches the
        // PayOrderImpl's activity, clears the task's activity and state, then drops impl so a
        // second call returns at once.
        PayOrderImpl payImpl = impl.payImpl;
        if (payImpl != null) {
            payImpl.clearActivity();
        }
        impl.activity = null;
        impl.state = -1;
        impl = null;
    }

    /**
     * 启动支付
     */
    public void startPay(com.base.paysdk.pay.impl.pay.PayTask channel) {
        // 防止释放后进行调用
        if (impl == null || impl.state != -1) {
            return;
        }
        // The channel is stored before validation, so it stays on impl even when the order is
        // rejected.
        impl.payTask = channel;
        boolean invalid;
        // Checks run in this order: order present, mid, m_order_id, uid, amount; the first failure
        // goes to impl.fail and state stays -1, so startPay can be called again after fixing the
        // order.
        if (impl.order == null) {
            impl.fail("PayOrderImpl: the PayOrder obj is null.");
            invalid = true;
        } else if (TextUtils.isEmpty(impl.order.getMid())) {
            impl.fail("The mid can not be empty.");
            invalid = true;
        } else if (TextUtils.isEmpty(impl.order.getmOrderId())) {
            impl.fail("The m_order_id can not be empty.");
            invalid = true;
        } else if (TextUtils.isEmpty(impl.order.getUid())) {
            impl.fail("The uid can not be empty.");
            invalid = true;
        } else if (!TextUtils.isEmpty(impl.order.getPayAmount())) {
            invalid = false;
        } else {
            impl.fail("The amount can not be empty.");
            invalid = true;
        }
        // When impl.intercept returns true the start is dropped here, also with state still -1.
        if (invalid || impl.intercept(channel)) {
            return;
        }
        // Marked started before the implementation is chosen, so a second startPay returns at the
        // first check.
        impl.state = 1;
        Activity activity = impl.activity;
        PayOrder order = impl.order;
        int optionState = PayOptionLogic.DEFAULT_STATE;
        PayTaskCallback callback = impl.callback;
        PaymentOption option = null;
        PayOrderImpl payImpl = null;
        if (order != null) {
            // The pay type comes from the order given the channel's option and code; an empty
            // result skips the adapter search.
            String payType = order.getPayType(channel.option, channel.code);
            if (!TextUtils.isEmpty(payType)) {
                // The first group whose handler returns a non-null PayOrderImpl wins; e.g. if two
                // groups map the same pay type and the first handler returns null, the second is
                // tried. A null activity or callback skips every handler.
                for (PayAdapterGroup group : PaySdk.getAdapters()) {
                    if (group.handlers.containsKey(payType)) {
                        HashMap<String, PayHandler> handlers = group.handlers;
                        PayHandler handler;
                        if (handlers.containsKey(payType) && activity != null && callback != null
                                && (handler = handlers.get(payType)) != null) {
                            payImpl = handler.createPayment(activity, callback);
                        } else {
                            payImpl = null;
                        }
                        if (payImpl != null) {
                            break;
                        }
                    }
                }
            }
        }
        // 没有适配器能处理该支付类型时使用默认实现
        if (payImpl == null) {
            payImpl = new DefaultPayOrderImpl(activity, callback);
        }
        // Stored on impl before payOrder runs, so onActivityResult and release can reach it.
        impl.payImpl = payImpl;
        payImpl.payOrder(impl.order, channel);

        // 上报支付单
        Activity trackActivity = impl.activity;
        PayOrder trackOrder = impl.order;
        PayTrackUtil.OrderInfo info = PayTrackUtil.OrderInfo.of(channel);
        Logger.Tag trackTag = log;
        // The event is logged only when both order and activity are set; a missing phone, ext info
        // or channel info becomes empty strings.
        if (trackOrder != null && trackActivity != null) {
            String phoneNumber = trackOrder.getPhoneNumber();
            boolean empty = TextUtils.isEmpty(phoneNumber);
            String typeName = "";
            if (empty) {
                phoneNumber = "";
            }
            Object extInfo = trackOrder.getExtInfo("order_pay_type");
            String orderPayType = extInfo != null ? extInfo.toString() : "";
            String level;
            String orderName;
            String orderCode;
            if (info != null) {
                typeName = info.getTypeName();
                level = String.valueOf(info.level);
                orderName = info.orderName;
                orderCode = info.orderCode;
            } else {
                orderCode = "";
                level = "";
                orderName = "";
            }
            String channelCode;
            // With a null channel, option and channelCode stay null when reading the pay type and
            // method group for the event.
            if (channel != null) {
                option = channel.option;
                channelCode = channel.code;
            } else {
                channelCode = null;
            }
            // After the event name and uid, the arguments alternate between a field name and its
            // value.
            Tracker.getInstance().logEvent(trackActivity, "pay_order", trackOrder.getUid(), "game_pay_mid",
                    trackOrder.getMid(), "m_order_id", trackOrder.getmOrderId(), "uid", trackOrder.getUid(),
                    "amount", trackOrder.getPayAmount(), "unit", trackOrder.getUnit(), "phone", phoneNumber,
                    "callback_url", trackOrder.getCallbackUrl(), "pay_channel",
                    trackOrder.getPayType(option, channelCode), "p_mid_group",
                    trackOrder.getPMidGroup(option, channelCode), "channel_id", trackOrder.getChannelId(),
                    "order_name", trackOrder.getOrderName(), "checksum", trackOrder.getChecksum(),
                    "pay_sdk_anm", "pay_sdk", "pay_type_name", typeName, "pay_order_name", orderName,
                    "pay_order_code", orderCode, "pay_order_level", level, "order_pay_type", orderPayType);
        }
    }

    /**
     * True only on the thread that runs the main Looper.
     */
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
