/*
 * Handles a close click on the pay result screen. Unlike PayCloseListener, it hands closing to the
 * activity's handleClose before logging the same pay_result_close event, and it does not call
 * finish itself. The button is disabled for the click and re-enabled 600 ms later by
 * ReenableClickTask.
 */
package app.pay2;

import app.main.ui.feature.payresult.PayResultActivity;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

public final class PayResultCloseListener implements View.OnClickListener {
    public final View view;
    public final PayResultActivity activity;

    public PayResultCloseListener(TextView textView, PayResultActivity activity) {
        this.view = textView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.view.setClickable(false);
        int i = PayResultActivity.DEFAULT_VALUE;
        // handleClose runs before the event is built, so the payInfo values read next reflect
        // whatever state it leaves behind.
        this.activity.handleClose();
        String ab_name = this.activity.payInfo.getAbName();
        String sub_name = this.activity.payInfo.getSubType().name();
        String payment_amount_greater = this.activity.payInfo.getPaymentAmountGreater();
        String payment_amount = this.activity.payInfo.getPaymentAmount();
        String payment_diff = this.activity.payInfo.getPaymentDiff();
        // The arguments match PayCloseListener's call exactly, so both close paths report the same
        // event.
        AppUtils.trackBatchEvent("pay_result", "pay_result_close", sub_name, null, payment_amount_greater, ab_name, null, null, this.activity.payInfo.getTrackExtra(), null, null, null, payment_amount, null, null, payment_diff, null, null, null, null, null, null, null, null, 16740040);
        this.view.postDelayed(new ReenableClickTask(this.view), 600);
    }
}
