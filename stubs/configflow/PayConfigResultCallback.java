// Stand-in for the payment SDK's PayConfigResultCallback (not served): ends the loading dialog when the
// pay config request fails and shows the error.
package configflow;

import android.app.Activity;

import dialogs.LoadingDialog;
import option.TranOptionLogic;
import transdk.AppConfig;

public final class PayConfigResultCallback {
    public final TranOptionLogic optionLogic;
    public final LoadingDialog loading;
    public final Activity activity;

    public PayConfigResultCallback(TranOptionLogic optionLogic, LoadingDialog loading, Activity activity) {
        this.optionLogic = optionLogic;
        this.loading = loading;
        this.activity = activity;
    }

    public void onFail(String msg) {
        loading.dismiss();
        AppConfig.showError(msg);
    }
}
