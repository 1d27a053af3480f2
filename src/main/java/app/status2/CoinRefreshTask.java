/*
 * Runs one coroutine that creates a CoinRepository, awaits its fetchCoins and then completes with
 * Unit. The step field drives a small state machine: invokeSuspend starts at 0 and makes the call,
 * and if the call suspends it is re-entered at 1 with the fetch result; any other step throws.
 */
package app.status2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ImageCaptureHelper;

/**
 * Coroutine body that suspends on fetchCoins of a new CoinRepository. step 0 is before the call and 1 is
 * after it.
 */
public final class CoinRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) coroutine;
        Continuation continuation2 = (Continuation) continuation;

        // Each invocation builds a fresh instance at step 0, so state from an earlier run is never
        // reused.
        return new CoinRefreshTask(continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object coroutineSingletons) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;

        int i = this.step;
        if (i == 0) {
            // Rethrows if the value passed in is a failed Result; on a first start it is Unit, so
            // nothing is thrown.
            ResultKt.throwOnFailure(coroutineSingletons);

            CoinRepository repository = new CoinRepository();
            // Set before the call so a suspended fetch resumes in branch 1, which only rethrows a
            // failure.
            this.step = 1;

            // Returning the suspended marker hands control back to the caller, and resumption
            // later re-enters this method at step 1.
            if (repository.fetchCoins(this) == coroutineSingletons2) {
                return coroutineSingletons2;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(coroutineSingletons);
        } else {
            char[] cArr = new char[47];
            for (int i2 = 0; i2 < 47; i2++) {
                char cCharAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i2);
                // Only characters from '!' through 127 are changed; spaces and other characters
                // are copied unchanged.
                if (cCharAt <= 127 && cCharAt >= '!') {
                    int shifted = ImageCaptureHelper.sumModulo(cCharAt, -33, -2, 94);
                    if (shifted < 0) {
                        // Keeps the shifted value in 0..93 when sumModulo yields a negative.
                        shifted += 94;
                    }
                    cCharAt = (char) (shifted + '!');
                }
                cArr[i2] = (char) cCharAt;
            }
            throw new IllegalStateException(new String(cArr));
        }

        return Unit.INSTANCE;
    }

    public CoinRefreshTask(Continuation<? super CoinRefreshTask> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object coroutine, Continuation<?> continuation) {
        // Only the continuation is passed, so nothing from the first argument carries into the new
        // instance.
        return (Continuation) new CoinRefreshTask((Continuation) continuation);
    }
}
