/*
 * Runnable that carries a kind code, a payload and a boolean, and hands the boolean to whatever
 * the payload holds once a dispatcher runs it.
 */
package app.lifecycle3;

import com.netease.nimlib.net.a.b.a.c_2;

import java.util.List;

public final class CallbackTask implements Runnable {
    public final boolean flag;
    public final Object payload;
    public final int kind;

    @Override
    public final void run() {
        // The fields are final, so copying them to locals only fixes what this run uses.
        int kind_local = this.kind;
        boolean flag_local = this.flag;
        Object obj = this.payload;
        switch (kind_local) {
            // Any kind other than 0 treats the payload as a c_2 and passes it to c_2.i with the
            // flag.
            default:
                c_2.i((c_2) obj, flag_local);
                return;
            // Kind 0 expects a List of StateListener, as dispatchState builds it, and calls each
            // one in list order with the same flag.
            case 0:
                for (StateListener l : (List<StateListener>) obj)
                    l.onStateChanged(flag_local);
                return;
        }
    }

    public CallbackTask(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }
}
