// Stand-in for the payment SDK's WebPayLauncher (not served): opens the SDK's web payment page for an order's
// jump URL (the stand-in page, which reports a cancel); nothing is paid.
package host.sdk.pay.web.page.launch;

import android.app.Activity;
import android.content.Intent;

import com.sfhw.yapsdk.yap.model.TranOdr;

import paymentui.base.view.checkout.page.web.WebPayActivity;

public final class WebPayLauncher {

    private WebPayLauncher() {
    }

    public static void openJumpUrl(Activity activity, TranOdr tranOdr, String url) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, WebPayActivity.class);
        intent.putExtra("tranOdr", tranOdr);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
