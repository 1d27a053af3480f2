package app.avatar;

import unnamed.ImageCaptureHelper;

/**
 * Refreshes the host's playback position text by running PositionTextUpdate on another dispatcher.
 */
public final class PositionLoop extends bgI.X implements bhC.bH_2 {
    public int label;
    public final PreviewFragment $host;

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object obj, bhn.al_2<?> continuation) {
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new PositionLoop(this.$host, (bhn.al_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PositionLoop) (Object) create(obj, (bhn.al_2) continuation)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bgz.i coroutine_suspended = bgz.i.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 is the first entry; label 1 is stored before the hand-off, so a resume after
        // suspension skips it. Any other label throws.
        if (i == 0) {
            BG.K.pf(obj);
            bjh.K contextHolder = biP.eS.i;
            biP.hl dispatcher = bj5.az.i;
            PositionTextUpdate positionTextUpdate = new PositionTextUpdate(this.$host, null);
            this.label = 1;
            if (app.helpers.G.z(dispatcher, positionTextUpdate, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            BG.K.pf(obj);
        } else {
            // Decode the obfuscated message text
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                // Only printable ASCII 33..127 is remapped, staying in that 94-character range;
                // spaces and other characters pass through unchanged.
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
        return bgm.bH_2.i;
    }

    public PositionLoop(PreviewFragment previewFragment, bhn.al_2<? super PositionLoop> continuation) {
        super(2, (bhn.al_2) continuation);
        this.$host = previewFragment;
    }
}
