// Stand-in for the payment SDK's SimpleTranActivity (not served): the payment page closes at once and reports
// a cancel (RESULT_CANCELED, no data) to the activity that opened it; nothing is paid.
package yap.sdk.tran.ui.page.simple;

import android.app.Activity;
import android.os.Bundle;

public class SimpleTranActivity extends Activity {

    public static final String MARKER = "SimpleTranActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
