package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress dialog of the payment screens (BasePayActivity.showProgressDialog): a spinner over a
 * message line, not cancelable. The owner sets message and messageView's text, then shows dialog
 * when canShow().
 */
public final class LoadingDialog {
    public final Activity activity;
    public final Dialog dialog;
    public final TextView messageView;
    public String message;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        this.messageView = new TextView(activity);
        this.messageView.setTextColor(Color.WHITE);
        this.messageView.setGravity(Gravity.CENTER);
        content.addView(this.messageView);
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(content);
        this.dialog.setCancelable(false);
        if (this.dialog.getWindow() != null) {
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** False once the activity is finishing or destroyed, when a dialog can no longer be shown. */
    public boolean canShow() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Hides the dialog if it is showing and the activity is still alive. */
    public void dismiss() {
        if (dialog.isShowing() && canShow()) {
            dialog.dismiss();
        }
    }
}
