// Stand-in for the pay SDK's SimplePayActivity (not served): the payment page closes at once and reports
// a cancel (RESULT_CANCELED, no data) to the activity that opened it; nothing is paid.
package paymentui.base.view.checkout.page.simple;

import android.app.Activity;
import android.os.Bundle;

public class SimplePayActivity extends Activity {

    /** Page mode; the stand-in has one. */
    public static int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
