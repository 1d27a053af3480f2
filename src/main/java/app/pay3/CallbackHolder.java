/*
 * Mutable box for one PayCallback; PayService hands it to the PayTask it creates.
 */
package app.pay3;

/**
 * 支付回调持有者
 */
public final class CallbackHolder {

    public PayCallback callback;
}
