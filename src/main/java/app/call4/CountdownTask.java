package app.call4;

import activity.CommonHelper;
import app.crypto.MediaHelper;
import app.text.CharCodes;
import app.ui4.AppLog;

import app.helpers.dJ;

public final class CountdownTask extends bgI.X implements bhC.bH_2 {
    public int index;
    public int total;
    public int state;
    public final CallSession sessionParam;
    public CallSession session;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountdownTask) (Object) create(obj, (bhn.al_2) obj2)).invokeSuspend(bgm.bH_2.i);
    }

    /**
     * State 0 starts the countdown, state 1 resumes after each wait, and any other state throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        bgz.i coroutineSingletons = bgz.i.COROUTINE_SUSPENDED;
        int i = this.state;
        int i2 = 0;
        char[] chars;
        CallSession callSessionVar;
        if (i != 0) {
            if (i != 1) {
                chars = new char[47];
                for (; i2 < 47; i2++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i2);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharCodes.offset(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[i2] = (char) charAt;
                }
                throw new IllegalStateException(new String(chars));
            }
            // Loop progress and the session are restored from the fields saved before suspending.
            i2 = this.index;
            i = this.total;
            callSessionVar = this.session;
            BG.K.pf(obj);
        } else {
            BG.K.pf(obj);
            callSessionVar = this.sessionParam;
            // remainingSeconds is read once as the step count; zero or negative ends at once.
            i = callSessionVar.remainingSeconds;
            if (i2 >= i) {
                return bgm.bH_2.i;
            }
            this.session = callSessionVar;
            this.total = i;
            this.index = i2;
            this.state = 1;
            if (dJ.i(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // One step per second until the initial number of seconds has elapsed
        do {
            callSessionVar.remainingSeconds--;
            String logTag = AppLog.TAG;
            String str = MediaHelper.decodeText("HcmgEcnnXkgyOqfgn");
            CommonHelper.logIntAppend(new StringBuilder().append(MediaHelper.decodeText("uvctvEqwpvFqyp ")), callSessionVar.remainingSeconds, str);
            // The flag is set only when the value reaches exactly 0. For example, a start of 3
            // logs 2, 1 and 0, then sets the flag.
            if (callSessionVar.remainingSeconds == 0) {
                callSessionVar.countdownFlag.ag(Boolean.TRUE);
            }
            i2++;
            if (i2 >= i) {
                return bgm.bH_2.i;
            }
            // Progress is saved before each wait so that the next resume continues the loop.
            this.session = callSessionVar;
            this.total = i;
            this.index = i2;
            this.state = 1;
        } while (dJ.i(1000L, this) != coroutineSingletons);
        return coroutineSingletons;
    }

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object obj, bhn.al_2<?> completion) {
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new CountdownTask(this.sessionParam, (bhn.al_2) completion);
    }

    public CountdownTask(CallSession owner, bhn.al_2<? super CountdownTask> completion) {
        super(2, (bhn.al_2) completion);
        this.sessionParam = owner;
    }
}
