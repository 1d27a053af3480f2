package dialogs;

import android.app.Dialog;
import android.view.View;

import app.pay.service.PayCallback;

/**
 * Click on an option of a choice dialog, by kind: 8 = the default pay option of PayController's pay type
 * dialog (closes the dialog and goes on with the default way, PayCallback.onCancelled).
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public OptionClickListener(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 8:
                dialog.dismiss();
                ((PayCallback) target).onCancelled();
                break;
            default:
                break;
        }
    }
}
