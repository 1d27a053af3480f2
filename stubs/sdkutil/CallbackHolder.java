// Stand-in for the payment SDK's CallbackHolder (not served): holds the pay callback the app sets.
package sdkutil;

import app.pay3.PayCallback;

public final class CallbackHolder {

    public static final CallbackHolder instance = new CallbackHolder();

    public PayCallback callback;
}
