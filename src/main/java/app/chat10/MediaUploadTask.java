/*
 * Coroutine that tries to upload a picked media file with the check response and token it was
 * given, then branches on the outcome. If MediaUploadViewModel.uploadFile returns true, it
 * launches MediaUploadTask2 in the view model's scope on the IO dispatcher and ends without
 * waiting. If uploadFile returns false, it runs UploadEventReporter on ChatDispatcher through
 * withContext and waits for it, with label 1 as the resume point. Any other label throws
 * IllegalStateException.
 */
package app.chat10;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.http.ApiResponse;
import kotlin.Unit;
import app.util.AppUtils;
import app.crypto.MediaHelper;
import app.mainthread.ChatDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import com.meldedor.videocall.lib_commons.model.CheckUpload;
import com.luck.picture.lib.entity.LocalMedia;
import unnamed.IntMath;

public final class MediaUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 to start, 1 after the withContext call. Other values throw.
     */
    public int label;
    public final MediaUploadViewModel presenter;
    /**
     * Its data is handed to uploadFile. It shares its name with invokeSuspend's parameter, so the
     * method reads it as this.result.
     */
    public final ApiResponse<CheckUpload> result;
    public final String token;
    public final LocalMedia media;
    /**
     * Passed to UploadEventReporter, which uses it as the event name of the failure report.
     */
    public final String filePath;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MediaUploadTask) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(result);
                if (this.presenter.uploadFile(this.result.getData(), this.token)) {
                    // Fire-and-forget: launch returns at once and this coroutine completes with
                    // Unit while MediaUploadTask2 runs separately. MediaUploadTask2 gets the media
                    // and view model, not the token.
                    kotlinx.coroutines.BuildersKt.launch(MediaHelper.getViewModelScope(this.presenter), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaUploadTask2(this.media, this.presenter, null));
                    return Unit.INSTANCE;
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher chatDispatcher = ChatDispatcher.INSTANCE;
                UploadEventReporter uploadEventReporter = new UploadEventReporter(this.presenter, this.filePath, null);
                // label is set before withContext so that a suspended call resumes in case 1,
                // which only checks for failure.
                this.label = 1;
                if (kotlinx.coroutines.BuildersKt.withContext(chatDispatcher, uploadEventReporter, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                AppUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Builds the message from the encoded string: each character from 33 to 127 goes
                // through IntMath.offsetMod with -33 and -2, negatives are wrapped by adding 94,
                // and 33 is added back.
                char[] message = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = IntMath.offsetMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    message[index] = (char) ch;
                }
                throw new IllegalStateException(new String(message));
        }
    }

    public MediaUploadTask(MediaUploadViewModel mediaUploadViewModel, ApiResponse<CheckUpload> apiResponse, String token, LocalMedia localMedia, String filePath, Continuation<? super MediaUploadTask> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = mediaUploadViewModel;
        this.result = apiResponse;
        this.token = token;
        this.media = localMedia;
        this.filePath = filePath;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MediaUploadTask(presenter, result, token, media, filePath, (Continuation) continuation);
    }
}
