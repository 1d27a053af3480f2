/*
 * Publishes a failed UploadResult on the main thread after CheckUploadTask catches an exception.
 * The message is a fixed 11-character prefix followed by the exception's message.
 */
package app.upload;

import activity.MiscUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.CharMath;

public final class ErrorPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.lifecycle.MutableLiveData<UploadResult> liveData;
    public final Exception error;

    public ErrorPoster(androidx.lifecycle.MutableLiveData<UploadResult> liveData, Exception error, Continuation<? super ErrorPoster> c) {
        super(2, (Continuation) c);
        this.liveData = liveData;
        this.error = error;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ErrorPoster) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start is rethrown, so nothing is posted in that case.
        ResultKt.throwOnFailure(result);
        StringBuilder builder = new StringBuilder();
        // Decodes the obfuscated message prefix
        char[] cs = new char[11];
        for (int index = 0; index < 11; index++) {
            int charAt = "wrnqcf hckn".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                // Applies the same mapping as the other upload coroutines, but with a shift
                // argument of -2, and wraps negative values into range by adding 94.
                int shifted = CharMath.shiftMod(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            cs[index] = (char) charAt;
        }
        MiscUtils.appendChars(cs, builder);
        Exception e = error;
        String msg = e.getMessage();
        // When the message is null, the exception's toString is used behind a colon. For example,
        // an IOException with no message gives ":java.io.IOException".
        String text = builder.append(msg == null ? ":" + e : msg).toString();
        // Marked as not successful, with no attachment.
        UploadResult attachment = new UploadResult(false, text, null);
        // Uses setValue, so observers receive the value at once, which requires the main thread.
        liveData.setValue(attachment);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured LiveData and exception into a new instance.
        return (Continuation<Unit>) (Continuation) new ErrorPoster(liveData, error, (Continuation) continuation);
    }
}
