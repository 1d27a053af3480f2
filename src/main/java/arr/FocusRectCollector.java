/*
 * Starts the long-running collection of the controller's anchor rect and runs a new
 * FocusRectApplier for every value. Because collectLatest cancels an unfinished block when a newer
 * value arrives, only the latest rect's update is sure to run to completion. The coroutine resumes
 * only when collection ends or fails. A state flow never completes on its own, so in practice it
 * stays suspended until its scope is cancelled.
 */
package arr;

import app.account4.FreeCardGuideManager;
import textutil.CharMath;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Observes [GuideController.anchorRect] and pushes updates into the FocusDimView
 * plus repositions the guide.
 *
 * Each emission updates the focus hole, toggles guide visibility, and positions
 * the guide below the focused shape when a rect is present.
 */
public final class FocusRectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before collecting and 1 while suspended in collectLatest; other values throw
     * IllegalStateException.
     */
    public int state;
    /**
     * Passed unchanged to every FocusRectApplier this collector creates.
     */
    public final FreeCardGuideHolder holder;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusRectCollector) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    // Printable characters are mapped through a shift within a 94-character range
                    if (c <= 127 && c >= 33) {
                        int shifted = CharMath.sumMod(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // A StateFlow gives each new collector its current value first, so the UI is updated
            // at once with whatever rect it holds.
            MutableStateFlow flow = FreeCardGuideManager.GuideController.anchorRect;
            FocusRectApplier applier = new FocusRectApplier(this.holder, null);
            this.state = 1;
            // The applier is built with a null continuation; collectLatest calls it once per
            // value, and each call makes its own instance through create with that value.
            if (FlowKt.collectLatest(flow, applier, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public FocusRectCollector(FreeCardGuideHolder freeCardGuideHolder, Continuation<? super FocusRectCollector> continuation) {
        super(2, (Continuation) continuation);
        this.holder = freeCardGuideHolder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FocusRectCollector(this.holder, (Continuation) continuation);
    }
}
