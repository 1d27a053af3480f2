/*
 * A coroutine body that calls WebSocketClient.closeSocket for its owner and finishes with Unit. It
 * uses the same label machine as the other jobs: state 0 calls closeSocket, state 1 checks the
 * resumed result, and any other label throws IllegalStateException.
 */
package app.websocket;

import unnamed.ImageCaptureHelper;

public final class VideoRenderer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    /**
     * The client whose socket is closed; create passes it on to each new copy.
     */
    public final WebSocketClient owner;

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((VideoRenderer) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any nonzero label means closeSocket already ran; only 1 is valid.
        if (i != 0) {
            if (i != 1) {
                // Decode the message text.
                char[] chars = new char[47];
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
            // Set first, so the resume after a suspended closeSocket reaches the state 1 branch.
            this.label = 1;
            if (WebSocketClient.closeSocket(this.owner, this) == suspended) {
                return suspended;
            }
        }
        // Reached directly when closeSocket does not suspend, or after a resume in state 1.
        return kotlin.Unit.INSTANCE;
    }

    public VideoRenderer(WebSocketClient owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new VideoRenderer(this.owner, completion);
    }
}
