/*
 * Handles the close button on the pay result screen and guards against double taps. It disables
 * the button, reports a pay_result_close event with the payment details, finishes the activity,
 * and re-enables the button 600 ms later through ReenableClickRunnable.
 */
package app.pay2;

import app.main.ui.feature.payresult.PayResultActivity;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

public final class PayCloseListener implements View.OnClickListener {
    public final View view;
    public final PayResultActivity activity;

    public PayCloseListener(TextView textView, PayResultActivity activity) {
        this.view = textView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Disabling the button first means a second tap within the 600 ms window is ignored.
        this.view.setClickable(false);
        String ab_name = this.activity.payInfo.getAbName();
        String sub_name = this.activity.payInfo.getSubType().name();
        String payment_amount_greater = this.activity.payInfo.getPaymentAmountGreater();
        String payment_amount = this.activity.payInfo.getPaymentAmount();
        String payment_diff = this.activity.payInfo.getPaymentDiff();
        AppUtils.trackBatchEvent("pay_result", "pay_result_close", sub_name, null, payment_amount_greater, ab_name, null, null, this.activity.payInfo.getTrackExtra(), null, null, null, payment_amount, null, null, payment_diff, null, null, null, null, null, null, null, null, 16740040);
        this.activity.finish();
        // The runnable is posted to the view, so it runs on the main thread after the delay even
        // though the activity is already finishing.
        this.view.postDelayed(new ReenableClickRunnable(this.view), 600);
    }
}
