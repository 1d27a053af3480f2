/*
 * A coroutine body that waits on a Deferred of ResponseInfo and returns the value it yields. It is
 * a two-state machine driven by label: state 0 calls responses.await, and state 1 takes the value
 * handed back when the coroutine resumes. invoke builds a fresh copy through create, so each
 * launch gets its own label. Any other label ends in an IllegalStateException.
 */
package app.websocket;

import unnamed.ImageCaptureHelper;

import com.meldedor.videocall.lib_commons.websocket.data.ResponseInfo;

/**
 * Job that returns whatever responses.await yields, either at once or after resuming.
 */
public final class AwaitResponseJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the await starts, 1 once it has started; the base class passes each
     * resume value back into invokeSuspend.
     */
    public int label;
    /**
     * The Deferred being waited on; create hands it to each new copy.
     */
    public final kotlinx.coroutines.Deferred<ResponseInfo> responses;

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Runs a new instance rather than this one, so its label always starts at 0.
        return ((AwaitResponseJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker a suspending call returns when it has not finished yet.
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0 calls responses.await, label 1 returns the resumed value, and any other label
        // throws.
        if (i != 0) {
            if (i != 1) {
                // Decode the message text.
                char[] chars = new char[47];
                // Each character from 33 to 127 is moved within a 94-wide range by shiftCode, and
                // adding 94 wraps a negative result. Other characters, such as spaces, are kept as
                // they are.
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
            // State 1: throwOnFailure rethrows if the awaited Deferred failed; otherwise obj is
            // the response and is returned.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Set before calling await, so a later resume lands in the state 1 branch.
            this.label = 1;
            Object result = this.responses.await(this);
            // await is suspending, so only the marker goes back to the caller; the real value
            // comes in on the next invokeSuspend.
            if (result == suspended) {
                return suspended;
            }
            return result;
        }
        return obj;
    }

    public AwaitResponseJob(kotlinx.coroutines.Deferred<ResponseInfo> responses, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.responses = responses;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new AwaitResponseJob(this.responses, completion);
    }
}
