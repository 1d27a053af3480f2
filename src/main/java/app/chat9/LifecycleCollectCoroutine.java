/*
 * A two-argument suspend lambda that calls repeatOnLifecycle on the stored Lifecycle with RESUMED
 * and a new StatesCollectCoroutine for the same ChatListFragment. The state collection therefore
 * starts each time the lifecycle reaches RESUMED and is cancelled when it drops below that state.
 * invoke builds a fresh copy through create and runs its invokeSuspend. The label field records
 * whether repeatOnLifecycle has already been called, so a resumption with label 1 just finishes
 * with Unit.
 */
package app.chat9;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ImageCaptureHelper;

/**
 * Collects the chat list state again each time the lifecycle reaches RESUMED.
 */
public final class LifecycleCollectCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * State of the suspend machine: 0 before repeatOnLifecycle is called, 1 once it has been
     * called and the lambda may have suspended; any other value reaches the throwing default
     * branch.
     */
    public int label;
    public final Lifecycle lifecycle;
    public final ChatListFragment host;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // create ignores the scope value and copies lifecycle and host into a new instance, so
        // each invocation runs its own state machine instead of reusing this one's label.
        return ((LifecycleCollectCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            // region label 0
            case 0: {
                AppUtils.checkResult(result);
                Lifecycle.State state = Lifecycle.State.RESUMED;
                StatesCollectCoroutine collect = new StatesCollectCoroutine(host, null);
                // label is set before the call so that, if repeatOnLifecycle suspends and later
                // resumes this continuation, invokeSuspend enters case 1 instead of starting a
                // second repeat loop.
                this.label = 1;
                // repeatOnLifecycle returns only once the lifecycle is destroyed; until then it
                // reports COROUTINE_SUSPENDED, and that marker is passed back to the caller
                // unchanged.
                if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, collect, this) == suspended) {
                    return suspended;
                }
                break;
            }
            // endregion
            // region label 1
            case 1: {
                AppUtils.checkResult(result);
                break;
            }
            // endregion
            // region else (impossible in runtime)
            default: {
                // Decodes the obfuscated error message
                char[] chars = new char[47];
                // An unknown label builds the exception message from the fixed string: each
                // character with a code from 33 to 127 goes through ImageCaptureHelper.addMod with
                // -33, -2 and 94, a negative result is wrapped by adding 94, then 33 is added
                // back; other characters are kept.
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ImageCaptureHelper.addMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                throw new IllegalStateException(new String(chars));
            }
            // endregion
        }
        // Reached after repeatOnLifecycle completes, either directly in case 0 or on resumption in
        // case 1.
        return Unit.INSTANCE;
    }

    // region create
    public LifecycleCollectCoroutine(
            final Lifecycle lifecycle,
            final ChatListFragment host,
            final Continuation<? super LifecycleCollectCoroutine> completion) {
        // Arity 2 matches the Function2 interface that invoke implements.
        super(2, (Continuation) completion);
        this.lifecycle = lifecycle;
        this.host = host;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation<Unit> cont = (Continuation<Unit>) (Continuation) new LifecycleCollectCoroutine(
                this.lifecycle, this.host, (Continuation<? super LifecycleCollectCoroutine>) completion);
        return cont;
    }
    // endregion
}
