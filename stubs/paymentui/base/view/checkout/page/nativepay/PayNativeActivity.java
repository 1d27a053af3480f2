// Stand-in for the pay SDK's PayNativeActivity (not served): the payment page closes at once and reports
// a cancel (RESULT_CANCELED, no data) to the activity that opened it; nothing is paid.
package paymentui.base.view.checkout.page.nativepay;

import android.app.Activity;
import android.os.Bundle;

public class PayNativeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
