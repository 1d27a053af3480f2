// Stand-in for the payment SDK's NativeTranActivity (not served): the payment page closes at once and reports
// a cancel (RESULT_CANCELED, no data) to the activity that opened it; nothing is paid.
package yap.sdk.tran.ui.page.nativepay;

import android.app.Activity;
import android.os.Bundle;

public class NativeTranActivity extends Activity {

    public static final String MARKER = "NativeTranActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
