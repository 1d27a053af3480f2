/*
 * UPI presenter that registers itself as the presenter of the given host, which must be a UpiHost
 * or the cast throws; destroying it runs only the base cleanup.
 */
package pay.upi;

import app.pay.ui.screens.methods.upi.UpiHost;

import androidx.activity.ComponentActivity;

import pay.netbanking.PayPresenter;

public final class UpiPresenter extends PayPresenter {

    public UpiPresenter(ComponentActivity activity, UpiPresenterHost<PayPresenter> host) {
        // Builds a log tag that is never used.
        new StringBuilder("NPay_").append("UpiPresenter".substring(0, 12));
        UpiHost upiHost = (UpiHost) host;
        upiHost.presenter = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
