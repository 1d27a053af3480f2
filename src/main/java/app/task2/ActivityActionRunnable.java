/*
 * Runnable that defers one int-argument call, with the target chosen by kind. Kinds 0 and 1 call
 * getSupportedRouter and getUserInfo on a ComInfoJsImp, and any other kind calls onCardSelected on
 * a VipCardActivity.
 */
package app.task2;

import com.meldedor.videocall.internal.activity.VipCardActivity;
import com.meldedor.videocall.internal.activity.login.ComInfoJsImp;

public final class ActivityActionRunnable implements Runnable {

    public final int kind;
    public final int value;
    public final Object target;

    public ActivityActionRunnable(int value, ComInfoJsImp imp, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = imp;
    }

    /**
     * Fixes kind to 2, so run takes the default branch and casts target to VipCardActivity.
     */
    public ActivityActionRunnable(VipCardActivity activity, int value) {
        this.kind = 2;
        this.target = activity;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ComInfoJsImp) target).getSupportedRouter(value);
                break;
            case 1:
                ((ComInfoJsImp) target).getUserInfo(value);
                break;
            default: {
                VipCardActivity activity = (VipCardActivity) target;
                activity.onCardSelected(value);
                break;
            }
        }
    }
}
