/*
 * Suspend lambda that waits for the overlay's display duration and then completes. It uses a
 * two-stage state machine and never returns a value other than Unit or the suspension marker.
 */
package app.overlay;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import util.ModArith;

public final class DelayedLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayScreen dataSource;
    public int stage;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the completion and runs it from stage 0.
        DelayedLoadLambda delayedLoadLambda = (DelayedLoadLambda) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return delayedLoadLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stage = this.stage;
        // Any stage other than 0 or 1 means an invalid resume; it throws IllegalStateException
        // with a message rebuilt at runtime.
        if (stage != 0) {
            if (stage != 1) {
                // Rotates printable ASCII characters within the 94-character range
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int character = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    // Only characters from 33 to 127 are remapped; others, such as a space (32),
                    // are copied unchanged.
                    if (character <= 127 && character >= 33) {
                        int shifted = ModArith.addMod(character, -33, -2, 94);
                        // Moves a negative addMod result up by 94 before it is offset back by 33.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        character = shifted + 33;
                    }
                    chars[index] = (char) character;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            // Stage 1 is the resume after the delay; it rethrows a failed result, such as
            // cancellation during delay, and otherwise finishes.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            long displayDuration = this.dataSource.getDisplayDurationMillis();
            // Stage is set before delay so a later resume enters the stage 1 branch rather than
            // starting the delay again.
            this.stage = 1;
            // If delay suspends, the marker is passed up; if it finished at once, execution falls
            // through to return Unit.
            if (DelayKt.delay(displayDuration, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public DelayedLoadLambda(OverlayScreen overlayScreen, Continuation<? super DelayedLoadLambda> completion) {
        super(2, (Continuation) completion);
        this.dataSource = overlayScreen;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedLoadLambda(this.dataSource, (Continuation) completion);
    }
}
