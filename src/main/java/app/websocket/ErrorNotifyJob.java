/*
 * A coroutine body that passes an error to ConnectionMonitor.checkAndReconnect and then finishes
 * with Unit. It uses the same two-state label scheme as the other jobs here: state 0 makes the
 * call, and state 1 only checks the resumed result.
 */
package app.websocket;

import unnamed.ImageCaptureHelper;

public final class ErrorNotifyJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 before checkAndReconnect is called, 1 after it; any other value throws.
     */
    public int label;
    public final ConnectionMonitor listener;
    /**
     * The failure passed to checkAndReconnect; create copies it with the listener into each new
     * instance.
     */
    public final Throwable error;

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Runs a new copy with label 0 and starts it with Unit.
        return ((ErrorNotifyJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A resume in state 1 falls through to return Unit once throwOnFailure finds no failure.
        if (i != 0) {
            if (i != 1) {
                // Decode the message text.
                char[] chars = new char[47];
                // Same remapping as the other jobs: printable characters move within a 94-wide
                // range, and any other character is kept.
                for (int index = 0; index < 47; index++) {
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[index] = (char) code;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            this.label = 1;
            // The third argument is true here, while ReceiveJob passes false and a null error. If
            // the call suspends, the marker is returned and the job finishes on resume.
            if (this.listener.checkAndReconnect(this.error, this, true) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ErrorNotifyJob(ConnectionMonitor listener, Throwable error, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ErrorNotifyJob(this.listener, this.error, completion);
    }
}
