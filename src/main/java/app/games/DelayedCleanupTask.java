/*
 * Coroutine body that waits 300 milliseconds and then has the owning GameWallFragment report the
 * items currently visible. The label field records where execution stopped. Label 0 starts the
 * wait and label 1 resumes after it. Both paths fall through to the same report call.
 */
package app.games;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ImageCaptureHelper;

public final class DelayedCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The fragment whose visible items get reported. It is passed unchanged to each new instance
     * that create makes.
     */
    public final GameWallFragment fragment;

    public DelayedCleanupTask(GameWallFragment gameWallFragment, Continuation<? super DelayedCleanupTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = gameWallFragment;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // Each invocation gets a fresh instance starting at label 0, so the state of one suspended
        // run is never shared with another.
        return (Continuation<kotlin.Unit>) (Continuation) new DelayedCleanupTask(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedCleanupTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(data);
                this.label = 1;
                // label is set to 1 before the delay. If the delay suspends, the later resume then
                // re-enters at case 1 instead of starting the wait again.
                if (kotlinx.coroutines.DelayKt.delay(300L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            // Resumption after the delay. throwOnFailure rethrows if the delay ended with an
            // exception such as cancellation, so the report is skipped.
            case 1:
                kotlin.ResultKt.throwOnFailure(data);
                break;
            // Any other label means the body was resumed in a state it never sets. Before
            // throwing, the message text is built by moving each printable character through
            // ImageCaptureHelper.addMod.
            default:
                char[] charArray = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".toCharArray();
                for (int i = 0; i < charArray.length; i++) {
                    char c = charArray[i];
                    if (c <= 127 && c >= 33) {
                        int i2 = ImageCaptureHelper.addMod(c, -33, -2, 94);
                        if (i2 < 0) {
                            i2 += 94;
                        }
                        charArray[i] = (char) (i2 + 33);
                    }
                }
                throw new IllegalStateException(new String(charArray));
        }
        int unused = GameWallFragment.INITIAL_INDEX;
        this.fragment.reportVisibleItems();
        return kotlin.Unit.INSTANCE;
    }
}
