/*
 * Sends a progress update to the listeners on the main dispatcher by running a ProgressBroadcast
 * under withContext and waiting for it. invokeSuspend is a small state machine keyed by label: 0
 * starts the switch, 1 handles the resume after it, and any other value throws an
 * IllegalStateException.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;


public final class ProgressNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int code;
    public final String message;
    public int label;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressNotifier) (Object) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public ProgressNotifier(int code, String message, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.code = code;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new ProgressNotifier(this.code, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            kotlinx.coroutines.MainCoroutineDispatcher scheduler = Dispatchers.getMain();
            MainCoroutineDispatcher context = Dispatchers.getMain();
            // The null continuation is not used for the run: withContext starts the block through
            // invoke, which binds a new copy to its own completion.
            ProgressBroadcast progressBroadcast = new ProgressBroadcast(this.code, this.message, null);
            this.label = 1;
            // When withContext returns the suspended marker, this coroutine suspends and is
            // resumed later with label 1. Otherwise it drops to return Unit.
            if (kotlinx.coroutines.BuildersKt.withContext(context, progressBroadcast, this) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            // Rethrows any exception a listener threw while the update was delivered.
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            // Decodes the shifted exception message
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                // Characters 33 to 127 are mapped through CharShift.shift and wrapped by adding 94
                // when negative. Spaces and other characters are left as they are.
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = unnamed.CharShift.shift(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            String decodeText = new String(chars);
            throw new IllegalStateException(decodeText);
        }
        return kotlin.Unit.INSTANCE;
    }
}
