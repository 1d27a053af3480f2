package app.games;

import bgI.X;
import bhC.bH_2;
import bhn.al_2;
import app.helpers.dJ;
import app.helpers.dv_2;
import unnamed.ImageCaptureHelper;

/**
 * Coroutine body run as a two-state machine: the first pass suspends, the resumed pass continues,
 * and both then call reportVisibleItems on the fragment.
 */
public final class DelayedCleanupTask extends X implements bH_2 {
    public int label;
    public final GameWallFragment fragment;

    public DelayedCleanupTask(GameWallFragment gameWallFragment, al_2<? super DelayedCleanupTask> completion) {
        super(2, (al_2) completion);
        this.fragment = gameWallFragment;
    }

    @Override
    public final al_2<bgm.bH_2> create(Object value, al_2<?> completion) {
        return (al_2<bgm.bH_2>) (al_2) new DelayedCleanupTask(this.fragment, (al_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedCleanupTask) (Object) create((dv_2) obj, (al_2) obj2)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        bgz.i coroutine_suspended = bgz.i.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                BG.K.pf(data);
                // The label is set before the suspending call so that a resume lands in case 1 and
                // not in case 0 again.
                this.label = 1;
                if (dJ.i(300L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                BG.K.pf(data);
                break;
            // Any other label is an invalid resume state.
            default:
                char[] charArray = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".toCharArray();
                for (int i = 0; i < charArray.length; i++) {
                    char c = charArray[i];
                    if (c <= 127 && c >= 33) {
                        int i2 = ImageCaptureHelper.addMod(c, -33, -2, 94);
                        // addMod can give a negative result, so 94 is added to keep the value in
                        // 0..93 before shifting back by 33.
                        if (i2 < 0) {
                            i2 += 94;
                        }
                        charArray[i] = (char) (i2 + 33);
                    }
                }
                throw new IllegalStateException(new String(charArray));
        }
        int unused = GameWallFragment.INITIAL_INDEX;
        // Reached on both the direct path and the resumed path.
        this.fragment.reportVisibleItems();
        return bgm.bH_2.i;
    }
}
