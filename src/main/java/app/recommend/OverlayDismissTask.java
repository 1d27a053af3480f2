package app.recommend;

import app.chat.ClickDispatcher;
import app.crypto.MediaHelper;
import app.dialog.callback.ViewUtils;
import app.ui4.AppLog;
import app.widget.ViewVisibility;

import bgI.X;

import bhC.bH_2;

import bhn.al_2;

import app.helpers.dJ;
import app.helpers.dv_2;

import unnamed.ModuloMath;

/**
 * Coroutine body that calls dJ.i(100L) and may suspend there. Once that returns, it shows the
 * holder's empty-state views and wires a click on the empty layout.
 */
public final class OverlayDismissTask extends X implements bH_2 {
    public int label;
    public final VideoTabFragment holder;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke goes through create, so every run gets a fresh instance whose label starts
        // at 0.
        return ((OverlayDismissTask) create((dv_2) scope, (al_2) continuation)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        bgz.i coroutineSingletons = bgz.i.COROUTINE_SUSPENDED;

        // label is the resume point: 0 on first entry, 1 after the suspending call. Any other
        // value throws.
        switch (this.label) {
            case 0:
                BG.K.pf(obj);
                // label is set before the suspending call, so resumption enters case 1 instead of
                // repeating the call.
                this.label = 1;
                if (dJ.i(100L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                BG.K.pf(obj);
                break;
            default: {
                // Shift each printable ASCII character back within the 94-character range
                char[] message = new char[47];
                for (int index = 0; index < 47; index++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ModuloMath.sumModulo(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    message[index] = (char) charAt;
                }
                throw new IllegalStateException(new String(message));
            }
        }

        AppLog.d(MediaHelper.decodeText("fs/xkfgq"), MediaHelper.decodeText("ujqy xkfgq iwkfg"));

        // Every holder view may be null. Each access is guarded, so a missing view is skipped
        // instead of aborting the rest.
        if (this.holder.emptyLayout != null) {
            ViewVisibility.setVisible(this.holder.emptyLayout, true);
        }
        if (this.holder.emptyText != null) {
            ViewUtils.show(this.holder.emptyText);
        }
        if (this.holder.svgaView != null) {
            ViewUtils.show(this.holder.svgaView);
        }
        // svgaView is made visible above before ae() is called on it.
        if (this.holder.svgaView != null) {
            this.holder.svgaView.ae();
        }
        if (this.holder.emptyLayout != null) {
            // The click listener is attached last, after the empty layout has been made visible.
            this.holder.emptyLayout.setOnClickListener(new ClickDispatcher(this.holder, 15));
        }
        return bgm.bH_2.i;
    }

    public OverlayDismissTask(VideoTabFragment holder, al_2<? super OverlayDismissTask> continuation) {
        super(2, (al_2) continuation);
        this.holder = holder;
    }

    @Override
    public final al_2<bgm.bH_2> create(Object obj, al_2<?> continuation) {
        return (al_2<bgm.bH_2>) (al_2) new OverlayDismissTask(this.holder, (al_2) continuation);
    }

}
