package app.websocket;

import unnamed.ImageCaptureHelper;

/**
 * Job that passes the stored error to listener.checkAndReconnect with true; create copies the
 * listener and error into a fresh job.
 */
public final class ErrorNotifyJob extends bgI.X implements bhC.bH_2 {
    public int label;
    public final ConnectionMonitor listener;
    public final Throwable error;

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ErrorNotifyJob) create((biP.dv_2) obj, (bhn.al_2) completion)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = bgz.i.COROUTINE_SUSPENDED;
        // label 0 is the first run and label 1 is a resume after checkAndReconnect suspended; any
        // other label throws below.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Decode the message text.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[index] = (char) code;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            BG.K.pf(obj);
        } else {
            BG.K.pf(obj);
            // Set before the call so a resumed run takes the label 1 branch instead of calling
            // again.
            this.label = 1;
            if (this.listener.checkAndReconnect(this.error, this, true) == suspended) {
                return suspended;
            }
        }
        return bgm.bH_2.i;
    }

    public ErrorNotifyJob(ConnectionMonitor listener, Throwable error, bhn.al_2 completion) {
        super(2, completion);
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final bhn.al_2 create(Object obj, bhn.al_2 completion) {
        return new ErrorNotifyJob(this.listener, this.error, completion);
    }
}
