package app.chat2;

import bgI.X;

import bhC.bH_2;

import bhn.al_2;

import app.helpers.eS;
import app.helpers.hl;

import bj5.az;

/**
 * Coroutine body that hands the error message to ErrorBroadcast, run through G.z with the context
 * from az.i.
 */
public final class ErrorNotifier extends X implements bH_2 {
    public final String $message;
    public int label;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorNotifier) (Object) create(scope, (al_2) completion)).invokeSuspend(bgm.bH_2.i);
    }

    public ErrorNotifier(String message, al_2<? super ErrorNotifier> continuation) {
        super(2, (al_2) continuation);
        this.$message = message;
    }

    @Override
    public final al_2<bgm.bH_2> create(Object value, al_2<?> continuation) {
        return (al_2<bgm.bH_2>) (al_2) new ErrorNotifier(this.$message, (al_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = bgz.i.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            BG.K.pf(result);
            bjh.K scheduler = eS.i;
            hl context = az.i;
            ErrorBroadcast errorBroadcast = new ErrorBroadcast(this.$message, null);
            // label becomes 1 before the call, so a resume after suspension takes the state-1
            // branch.
            this.label = 1;
            if (app.helpers.G.z(context, errorBroadcast, this) == suspended) {
                // Returns the suspended marker; this body runs again with label 1 when resumed.
                return suspended;
            }
        } else if (state == 1) {
            // Reached on resume after ErrorBroadcast finished; the result goes to BG.K.pf before
            // returning.
            BG.K.pf(result);
        } else {
            // Decodes the shifted exception message
            char[] chars = new char[47];
            // Any label other than 0 or 1 ends in IllegalStateException. Only characters 33 to 127
            // are shifted; spaces pass unchanged.
            for (int index = 0; index < 47; index++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = unnamed.CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        // Wraps a negative shift forward by one period of 94 before adding 33
                        // back.
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            String decodeText = new String(chars);
            throw new IllegalStateException(decodeText);
        }
        return bgm.bH_2.i;
    }
}
