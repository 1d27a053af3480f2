// Stand-in for the pay SDK's WebPayActivity (not served): the web payment page closes at once and reports
// a cancel (RESULT_CANCELED, no data) to the activity that opened it; nothing is paid.
package paymentui.base.view.checkout.page.web;

import android.app.Activity;
import android.os.Bundle;

import common.Logger;

public class WebPayActivity extends Activity {

    public static final Logger.Tag TAG = new Logger.Tag("WebPayActivity");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
