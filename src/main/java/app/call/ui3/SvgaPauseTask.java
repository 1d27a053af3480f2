package app.call.ui3;

import unnamed.ImageCaptureHelper;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Waits 200 ms, then pauses the view's player if present and dismisses the fragment.
 */
public final class SvgaPauseTask extends bgI.X implements bhC.bH_2 {
    public int label;
    public final CallMatchFragment owner;

    public SvgaPauseTask(CallMatchFragment callMatchFragment, bhn.al_2<? super SvgaPauseTask> continuation) {
        super(2, (bhn.al_2) continuation);
        this.owner = callMatchFragment;
    }

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object obj, bhn.al_2<?> continuation) {
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new SvgaPauseTask(this.owner, (bhn.al_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SvgaPauseTask) (Object) create(obj, (bhn.al_2) continuation)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bgz.i coroutine_suspended = bgz.i.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Decode the obfuscated message text
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                throw new IllegalStateException(new String(chars));
            }
            BG.K.pf(obj);
        } else {
            BG.K.pf(obj);
            this.label = 1;
            // Label 1 is stored before suspending, so a resume skips straight to the teardown. Any
            // other label throws.
            if (biP.dJ.i(200L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        SVGAImageView sVGAImageView = this.owner.svgaView;
        // The view or its player may be null; each only skips its own step, and the dismissal
        // below still runs.
        if (sVGAImageView != null) {
            sVGAImageView.X(false);
            a6S.K svgaPlayer = sVGAImageView.bf;
            if (svgaPlayer != null) {
                svgaPlayer.onPause();
            }
        }
        CallMatchFragment.dismissFragment(this.owner);
        return bgm.bH_2.i;
    }
}
