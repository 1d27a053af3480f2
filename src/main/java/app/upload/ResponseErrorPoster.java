/*
 * Publishes a failed UploadResult on the main thread when the check-upload API answers without
 * success. The text is a fixed 12-character prefix followed by the server's msg from the response.
 * It is run by CheckUploadTask through withContext on the main dispatcher.
 */
package app.upload;

import app.http.ApiResponse;
import activity.MiscUtils;

import com.meldedor.videocall.lib_commons.model.CheckUpload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.CharMath;

public final class ResponseErrorPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.lifecycle.MutableLiveData<UploadResult> liveData;
    public final ApiResponse<CheckUpload> response;

    public ResponseErrorPoster(androidx.lifecycle.MutableLiveData<UploadResult> live, ApiResponse<CheckUpload> response, Continuation<? super ResponseErrorPoster> c) {
        super(2, (Continuation) c);
        this.liveData = live;
        this.response = response;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResponseErrorPoster) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start is rethrown before anything is posted.
        ResultKt.throwOnFailure(result);
        StringBuilder builder = new StringBuilder();
        // Decodes the obfuscated message prefix
        char[] cs = new char[12];
        // Uses the same character mapping as ErrorPoster, over a 12-character input. Characters
        // outside 33..127 pass through unchanged.
        for (int index = 0; index < 12; index++) {
            int charAt = "wrnqcf hckn<".charAt(index);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharMath.shiftMod(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            cs[index] = (char) charAt;
        }
        MiscUtils.appendChars(cs, builder);
        // If getMsg returns null, StringBuilder appends the text "null".
        String message = builder.append(response.getMsg()).toString();
        // Marked as not successful, with no attachment.
        UploadResult attachment = new UploadResult(false, message, null);
        // setValue delivers the value to observers synchronously and must run on the main thread.
        liveData.setValue(attachment);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured LiveData and response into a new instance.
        return (Continuation<Unit>) (Continuation) new ResponseErrorPoster(liveData, response, (Continuation) continuation);
    }
}
