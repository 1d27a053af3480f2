/*
 * Runnable that defers a callback carrying a code, a text and a flag. Kind 0 calls imageReturn on
 * a ComInfoJsImp, and kind 1 passes the stored target and values to the static l.al.
 */
package app.task2;

import com.meldedor.videocall.internal.activity.login.ComInfoJsImp;
import com.netease.nimlib.o.l;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int code;
    public final String text;
    public final boolean flag;

    /**
     * Each constructor fixes kind to match the target type it accepts, so the cast in run fits the
     * stored target.
     */
    public CallbackRunnable(ComInfoJsImp imp, int code, String text, boolean flag) {
        this.kind = 0;
        this.target = imp;
        this.code = code;
        this.text = text;
        this.flag = flag;
    }

    public CallbackRunnable(l l, boolean flag, int code, String text) {
        this.kind = 1;
        this.target = l;
        this.flag = flag;
        this.code = code;
        this.text = text;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ComInfoJsImp) target).imageReturn(code, text, flag);
                break;
            default:
                l.al((l) target, flag, code, text);
                break;
        }
    }
}
