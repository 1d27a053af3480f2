package app.recommend;

import app.chat.list.RecoVideoAdapter;

import bgI.X;

import bhC.bH_2;

import bhn.al_2;

import app.helpers.dJ;
import app.helpers.dv_2;

import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

import java.util.Collection;
import java.util.List;

import unnamed.ModuloMath;

/**
 * Coroutine body that calls dJ.i(20L), then appends videos to the adapter's list and refreshes it.
 */
public final class RecoListAppendTask extends X implements bH_2 {
    public int label;
    public final RecoVideoAdapter adapter;
    public final List<RecoVideoEntity> videos;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RecoListAppendTask) create((dv_2) scope, (al_2) continuation)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        bgz.i coroutineSingletons = bgz.i.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                BG.K.pf(obj);
                // label is set before the suspending call so resumption enters case 1 and skips
                // the call.
                this.label = 1;
                if (dJ.i(20L, this) == coroutineSingletons) {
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

        // This appends rather than replaces, so rows already in the adapter stay. The notify must
        // follow the mutation so the adapter sees the new size. It redraws every row, not only the
        // appended range.
        this.adapter.videos.addAll((Collection) videos);
        this.adapter.notifyDataSetChanged();
        return bgm.bH_2.i;
    }

    public RecoListAppendTask(RecoVideoAdapter adapter, List<RecoVideoEntity> videos, al_2<? super RecoListAppendTask> continuation) {
        super(2, (al_2) continuation);
        this.adapter = adapter;
        this.videos = videos;
    }

    @Override
    public final al_2<bgm.bH_2> create(Object obj, al_2<?> continuation) {
        // The new instance shares the same videos list reference, not a copy.
        return (al_2<bgm.bH_2>) (al_2) new RecoListAppendTask(this.adapter, this.videos, (al_2) continuation);
    }

}
