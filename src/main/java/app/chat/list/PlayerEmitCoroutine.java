/*
 * Coroutine body that publishes one RecoVideoHolder on the adapter's events flow. The constructor
 * captures the view, entity, listener and position. invoke builds a fresh copy through create and
 * runs invokeSuspend, where the label field records whether the emit has already started, so a
 * suspended emit resumes into the finishing branch.
 */
package app.chat.list;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.meldedor.videocall.lib_commons.model.video.RecoVideoEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.player2.PlayerListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.CharShift;
import app.util.AppUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PlayerEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the emit, 1 after it; invokeSuspend rejects any other value.
     */
    public int label;
    public final RecoVideoAdapter feed;
    public final StyledPlayerView view;
    public final RecoVideoEntity entity;
    public final PlayerListener playerHolder;
    public final int position;


    public PlayerEmitCoroutine(RecoVideoAdapter receiver, StyledPlayerView styledPlayerView, RecoVideoEntity recoVideoEntity, PlayerListener playerListener, int i, Continuation<? super PlayerEmitCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        feed = receiver;
        view = styledPlayerView;
        entity = recoVideoEntity;
        playerHolder = playerListener;
        position = i;
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure($result);
                MutableSharedFlow<RecoVideoHolder> flow = PlayerEmitCoroutine.this.feed.events;
                RecoVideoHolder recoVideoHolder = new RecoVideoHolder(PlayerEmitCoroutine.this.view, PlayerEmitCoroutine.this.entity, PlayerEmitCoroutine.this.playerHolder, PlayerEmitCoroutine.this.position);
                // Set before emit, so that if emit suspends, the resumed call enters case 1
                // instead of emitting a second time.
                PlayerEmitCoroutine.this.label = 1;
                // emit may suspend until collectors take the holder; returning the suspended
                // marker hands control back to the caller.
                if (flow.emit(recoVideoHolder, PlayerEmitCoroutine.this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // Reached after a suspended emit resumes: it only rethrows a failure carried in the
            // result, then completes with Unit.
            case 1:
                AppUtils.throwOnFailure($result);
                break;
            default:
                // Builds the exception message by passing each character in the 33..127 range
                // through CharShift.shift and wrapping negative results into the 94 codes starting
                // at 33; other characters are copied unchanged.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharShift.shift(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                throw new IllegalStateException(new String(chars));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        // Each launch gets a new instance with the same captured values, so label starts at 0.
        return (Continuation<Unit>) (Continuation) new PlayerEmitCoroutine(PlayerEmitCoroutine.this.feed, PlayerEmitCoroutine.this.view, PlayerEmitCoroutine.this.entity, PlayerEmitCoroutine.this.playerHolder, PlayerEmitCoroutine.this.position, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object $this$launch, Object $completion) {
        return ((PlayerEmitCoroutine) (Object) this.create((CoroutineScope) $this$launch, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
