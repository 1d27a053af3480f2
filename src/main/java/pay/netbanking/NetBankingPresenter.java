/*
 * Net banking presenter that registers itself on the host it is given by casting that host to
 * NetBankingHost; destroying it runs only the base cleanup.
 */
package pay.netbanking;

import app.pay.ui.screens.methods.netbanking.NetBankingHost;

import androidx.activity.ComponentActivity;

public final class NetBankingPresenter extends PayPresenter {

    public NetBankingPresenter(ComponentActivity activity, PresenterHost<PayPresenter> host) {
        // Builds a log tag that is never used.
        new StringBuilder("NPay_").append("NetBankingPresenter".substring(0, 18));
        // The cast throws ClassCastException for any other host implementation.
        NetBankingHost netBankingHost = (NetBankingHost) host;
        netBankingHost.presenter = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
