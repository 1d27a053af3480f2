/*
 * Wallet presenter that, on destroy, releases the native payment service registered under its
 * order id, skipping null or empty ids and ids with no service.
 */
package pay.wallet;

import android.text.TextUtils;

import pay.netbanking.PayPresenter;

import app.pay3.NativePayManager;
import app.pay3.PayService;

public final class WalletPresenter extends PayPresenter {

    public String orderId;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!TextUtils.isEmpty(orderId)) {
            PayService service = NativePayManager.getService(orderId);
            if (service != null)
                service.release();
        }
    }
}
