/*
 * Runs one step of position updating for the host PreviewFragment: it switches to the main
 * dispatcher and runs PositionTextUpdate there, then finishes with Unit. The label field drives a
 * small state machine. At 0 the step starts the withContext call. At 1 it is resuming after that
 * call suspended. Any other value is rejected with an IllegalStateException.
 */
package app.avatar;

import unnamed.ImageCaptureHelper;

public final class PositionLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    /**
     * The same fragment is handed to each PositionTextUpdate this coroutine starts, so both read
     * and write its fields.
     */
    public final PreviewFragment $host;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each call builds a fresh instance bound to the same host, so every run starts with label
        // 0 and its own state.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PositionLoop(this.$host, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PositionLoop) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.MainCoroutineDispatcher contextHolder = kotlinx.coroutines.Dispatchers.getMain();
            kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
            PositionTextUpdate positionTextUpdate = new PositionTextUpdate(this.$host, null);
            // Set before the call so that, if withContext suspends, the coroutine resumes in the
            // label 1 branch and does not restart the update.
            this.label = 1;
            if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, positionTextUpdate, this) == coroutine_suspended) {
                // Hands the suspension marker up to the caller, and invokeSuspend is entered again
                // later with label 1.
                return coroutine_suspended;
            }
        } else if (i == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            // Decode the obfuscated message text
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                // Only characters from 33 to 127 are remapped through sumModulo. A negative result
                // is wrapped by adding 94 before 33 is added back, and every other character is
                // copied unchanged.
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[index] = (char) ch;
            }
            // Reached only when label holds a value other than 0 or 1.
            throw new IllegalStateException(new String(chars));
        }
        return kotlin.Unit.INSTANCE;
    }

    public PositionLoop(PreviewFragment previewFragment, kotlin.coroutines.Continuation<? super PositionLoop> continuation) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$host = previewFragment;
    }
}
