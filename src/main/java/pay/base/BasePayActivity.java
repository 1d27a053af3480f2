/*
 * Base screen for payment activities: it inflates the subclass layout, toggles a loading overlay
 * and a single progress dialog, and records a result code together with an intent that carries the
 * order id. The finishWith methods only set the result and keep the intent; none of them calls
 * finish, so closing the screen is left to back press, onActivityResult or the caller. Lifecycle
 * hooks log each transition, onResume rebinds the views, and onStop hides the overlay if it is
 * showing.
 */
package pay.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.base.paysdk.pay.model.PayError;
import com.meldedor.videocall.R;

import listener.BindingDismissListener;

import activity.MiscUtils;

import common.Logger;

import app.pay3.EnvConfig;
import app.pay3.PaySdk;

import dialogs.LoadingDialog;

import mvp.MvpActivity;

public abstract class BasePayActivity extends MvpActivity {

    public final Logger.Tag logger = new Logger.Tag("AbstractBasePay");

    /**
     * Starting value of resultCode; each finishWith method overwrites it with its own code in the
     * 10001 to 10005 range.
     */
    public static final int DEFAULT_RESULT = RESULT_CANCELED;
    /**
     * Intent last passed to setResult by a finishWith method; onBackPressed passes it to setResult
     * again together with resultCode.
     */
    public Intent resultIntent;
    /**
     * True only while the loading overlay is visible, which is how onStop knows whether to hide
     * it.
     */
    public boolean loading;
    /**
     * While false, back press leaves the result untouched and a reply to request code 10005 is
     * accepted; while true, the reverse holds.
     */
    public boolean resultSet = false;
    public int resultCode = DEFAULT_RESULT;

    public View loadingView;
    public TextView statusText;
    public LoadingDialog progressDialog = null;

    /**
     * Sets result code 10001 with errCode and errMsg taken from the PayError plus the order id;
     * the activity is not finished here.
     */
    public final void finishWithPayError(PayError payError, String orderId) {
        Intent intent = new Intent();
        final Bundle bundle = MiscUtils.newBundle("orderId", orderId);
        bundle.putInt("errCode", payError.getCode());
        bundle.putString("errMsg", payError.getMsg());
        intent.putExtras(bundle);
        resultCode = 10001;
        setResult(resultCode, intent);
        resultIntent = intent;
    }

    /**
     * Sets result code 10002 carrying only the order id; onBackPressed falls back to this when no
     * result intent has been kept.
     */
    public final void finishWithOrderId(String orderId) {
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        resultCode = 10002;
        setResult(resultCode, intent);
        resultIntent = intent;
    }

    /**
     * Sets result code 10004 with the order id and a free-text error message.
     */
    public final void finishWithErrorMessage(String orderId, String err) {
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("errMsg", err);
        intent.putExtras(bundle);
        resultCode = 10004;
        setResult(resultCode, intent);
        resultIntent = intent;
    }

    /**
     * Sets result code 10005 with only the order id; the same number is the request code that
     * onActivityResult waits for.
     */
    public final void finishWithRedirect(String orderId) {
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        resultCode = 10005;
        setResult(resultCode, intent);
        resultIntent = intent;
    }

    /**
     * Called from onCreate and again on every onResume, so the back listener is attached anew each
     * time; a layout without the button is simply skipped.
     */
    public final void bindViews() {
        statusText = findViewById(R.id.kgo);
        AppCompatImageButton button = findViewById(R.id.ias);
        if (button != null) {
            button.setOnClickListener(v -> {
                onBackPressed();
            });
        }
    }

    /**
     * Layout resource inflated in onCreate before any view lookup.
     */
    public abstract int getLayoutId();

    /**
     * Order id that onBackPressed turns into a 10002 result when no intent is stored; a null
     * return skips that step.
     */
    public abstract String getOrderId();

    @Override
    public void onBackPressed() {
        // With resultSet true, the stored intent is replayed, or else a non-null order id yields a
        // 10002 result; the default back handling then closes the screen either way.
        if (resultSet) {
            if (resultIntent != null) {
                setResult(resultCode, resultIntent);
            } else if (getOrderId() != null) {
                finishWithOrderId(getOrderId());
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info(logger, "onCreate : " + this);
        setContentView(getLayoutId());
        // Closes the screen when the SDK has no application or no adapters, but finish does not
        // return early, so the view lookups below still run.
        if (PaySdk.application == null ||
                PaySdk.getAdapters().size() < 1) {
            finish();
        }
        // Cached here so showLoading and hideLoading need not look the view up again.
        loadingView = findViewById(R.id.jrc);
        bindViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the activity window.
        if (progressDialog != null) progressDialog.dismiss();
        Logger.info(logger, "onDestroy :" + this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.info(logger, "onPause : " + this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info(logger, "onResume : " + this);
        bindViews();

    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger.info(logger, "onStart : " + this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger.info(logger, "onStop : " + this);
        // Hiding the overlay on stop keeps it from still showing when the screen returns.
        if (loading) {
            hideLoading();
        }
    }

    public final void showLoading() {
        Logger.info(logger, "showLoading");
        // A late lookup covers a call made before onCreate stored the view; if the layout lacks
        // it, nothing is shown and loading stays false.
        if (loadingView == null)
            loadingView = findViewById(R.id.jrc);
        if (loadingView != null) {
            loading = true;
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        Logger.info(logger, "hideLoading");
        if (loadingView != null) {
            loading = false;
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Creates and shows the dialog only once; later calls with another message do nothing while
     * progressDialog is non-null, and onDestroy dismisses it.
     */
    public final void showProgressDialog(final String message) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
            progressDialog.message = message;
            if (progressDialog.messageView != null) {
                progressDialog.messageView.setText(message);
            }
            // The dismiss listener is bound to this activity and attached only when the dialog
            // object exists.
            BindingDismissListener dismissListener = new BindingDismissListener(this, 2);
            Dialog dialog = progressDialog.dialog;
            if (dialog != null) {
                dialog.setOnDismissListener(dismissListener);
            }
            // The dialog is shown only if it allows it and is not already on screen, so a repeated
            // show is avoided.
            if (progressDialog.canShow()) {
                Dialog shownDialog = progressDialog.dialog;
                if (shownDialog != null && !shownDialog.isShowing()) {
                    shownDialog.show();
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to request code 10005 are handled, and only while resultSet is false; the
        // reply data is passed back unchanged with RESULT_OK and the screen finishes, whatever
        // result code the child returned.
        if (!this.resultSet && requestCode == 10005) {
            boolean loggingEnabled = Logger.enabled;
            // Extras are only dumped in debug mode
            if (EnvConfig.DEBUG) {
                Logger.debug(logger, "ReqCode : " + requestCode);
                Logger.debug(logger, "API Response : ");
                if (data != null) {
                    final Bundle extras = data.getExtras();
                    if (extras != null) {
                        // Only string-valued extras are logged, since getString returns null for
                        // other types and those keys are skipped.
                        for (String key : extras.keySet()) {
                            if (extras.getString(key) != null) {
                                Logger.debug(logger, "onActivityResult:" + key + " : " + extras.getString(key));
                            }
                        }
                    }
                }
            }
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
