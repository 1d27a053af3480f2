// Stand-in for the pay SDK's NativeUiLauncher (not served): opens the SDK's payment page for the order
// (the stand-in page, which reports a cancel); nothing is paid.
package paymentui.base.view.checkout.page.nativeui;

import android.app.Activity;
import android.content.Intent;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.network.response.PayConfigResponse;

import paymentui.base.view.checkout.page.simple.SimplePayActivity;

public final class NativeUiLauncher {

    private NativeUiLauncher() {
    }

    public static void launch(Activity activity, PayOrder order, PayConfigResponse.QuickConfig quickConfig, int requestCode) {
        Intent intent = new Intent(activity, SimplePayActivity.class);
        intent.putExtra("payOrder", order);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }
}
