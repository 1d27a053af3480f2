package app.websocket;

import unnamed.ImageCaptureHelper;

import com.meldedor.videocall.lib_commons.websocket.data.ResponseInfo;

/**
 * Job that returns whatever responses.z yields, either at once or after resuming.
 */
public final class AwaitResponseJob extends bgI.X implements bhC.bH_2 {
    public int label;
    public final biP.dq<ResponseInfo> responses;

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((AwaitResponseJob) create((biP.dv_2) obj, (bhn.al_2) completion)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = bgz.i.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0 calls responses.z, label 1 returns the resumed value, and any other label
        // throws.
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
            this.label = 1;
            // A result that is not the suspended marker returns directly; otherwise the value
            // arrives on resume as obj and the label 1 branch returns it.
            Object result = this.responses.z(this);
            if (result == suspended) {
                return suspended;
            }
            return result;
        }
        return obj;
    }

    public AwaitResponseJob(biP.dq<ResponseInfo> responses, bhn.al_2 completion) {
        super(2, completion);
        this.responses = responses;
    }

    @Override
    public final bhn.al_2 create(Object obj, bhn.al_2 completion) {
        return new AwaitResponseJob(this.responses, completion);
    }
}
