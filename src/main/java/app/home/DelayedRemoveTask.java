/*
 * Runs as a one-shot coroutine body that waits 300 ms and then calls
 * ImageWallFragment.reportVisibleItems with the fragment it captured. invoke builds a fresh copy
 * through create and starts it. invokeSuspend is a two-state machine keyed on label: state 0
 * starts the delay, and state 1 makes the call once the delay is over.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import unnamed.ModMath;

public final class DelayedRemoveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageWallFragment owner;
    /**
     * Resume point of the state machine: 0 before the delay, 1 after it, and any other value
     * reaches the default branch.
     */
    public int label;

    public DelayedRemoveTask(ImageWallFragment imageWallFragment, Continuation<? super DelayedRemoveTask> continuation) {
        super(2, (Continuation) continuation);
        this.owner = imageWallFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumSelected = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before suspending so that when delay resumes this object, invokeSuspend goes
                // to state 1 instead of starting another delay.
                this.label = 1;
                if (DelayKt.delay(300L, this) == enumSelected) {
                    return enumSelected;
                }
            // Reached by falling through when delay finishes without suspending, or on resume. If
            // the delay was cancelled or failed, throwOnFailure rethrows and reportVisibleItems is
            // never called.
            case 1:
                ResultKt.throwOnFailure(obj);
                ImageWallFragment.reportVisibleItems(this.owner);
                return Unit.INSTANCE;
            // Any other label means the body was resumed after it had already returned, and that
            // is rejected with an IllegalStateException.
            default:
                // Decode the error message before throwing.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    // Only characters from 33 to 127 are remapped; spaces pass through unchanged.
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ModMath.addMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ImageWallFragment imageWallFragment = this.owner;
        // The receiver value is not needed, so create only copies owner into a new instance bound
        // to the given continuation.
        return (Continuation<Unit>) (Continuation) new DelayedRemoveTask(imageWallFragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DelayedRemoveTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
