package service;

import android.app.Activity;

/**
 * Base of a payment channel's service (web checkout, IPU, Google Play order): the activity it opens
 * its pages from and the order's pay callback, told of failures; destroy() lets go of both.
 */
public abstract class PaymentServiceBase {
    public Activity activity;
    /** The order's pay callback (a listener.PayCallback; its users cast it). */
    public Object callback;

    public void destroy() {
        activity = null;
        callback = null;
    }
}
