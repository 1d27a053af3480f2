package listener;

import android.content.DialogInterface;

import app.callback3.BaseCallActivity;
import app.callback3.CallLayoutActivity;

/**
 * Dismiss listener of a page's dialog, by kind: 8 is the permission dialog of BaseCallActivity, 6 the
 * same dialog of CallLayoutActivity (once it is dismissed the page forgets it, so the next check
 * builds a new one).
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public ActivityDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 8 && target instanceof BaseCallActivity) {
            ((BaseCallActivity) target).setPermissionDialog(null);
        } else if (kind == 6 && target instanceof CallLayoutActivity) {
            ((CallLayoutActivity) target).setPermissionDialog(null);
        }
    }
}
