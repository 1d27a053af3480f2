/*
 * Runs the first step of a media upload as a coroutine body: it asks the main API for an upload
 * slot, then hands a successful response to FileUploadTask on the IO dispatcher, or posts a failed
 * result to the LiveData on the main dispatcher. The state field records which suspension point
 * the body resumes from: 0 at start, 1 after uploadFile, 2 after FileUploadTask, 3 after
 * ResponseErrorPoster and 4 after ErrorPoster. Exceptions from the request, from response handling
 * and from states 1 to 3 are caught and passed to ErrorPoster.
 */
package app.upload;

import android.content.Context;

import app.api.MainApi;
import app.crypto.StringTable;
import app.http.ApiResponse;
import app.ui4.AppLog;
import app.math.ModMath;
import app.media.MediaFile;
import app.net3.ServiceFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class CheckUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. It is written just before each suspending call so that
     * the next invokeSuspend picks the matching branch.
     */
    public int state;
    public final MediaFile file;
    public final Context context;
    public final long fileSize;
    public final androidx.lifecycle.MutableLiveData<UploadResult> liveData;

    public CheckUploadTask(MediaFile file, Context context, long fileSize, androidx.lifecycle.MutableLiveData<UploadResult> live, Continuation<? super CheckUploadTask> c) {
        super(2, (Continuation) c);
        this.file = file;
        this.context = context;
        this.fileSize = fileSize;
        this.liveData = live;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it from state 0, so
        // each launch starts with its own state.
        return ((CheckUploadTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        androidx.lifecycle.MutableLiveData<UploadResult> live = liveData;
        done: {
            Exception error;
            failed: {
                // On a resume, result holds the outcome of the suspending call that was made for
                // the stored state.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2 && i != 3) {
                            // ErrorPoster has finished. A failure here is rethrown, because no
                            // further error handler remains.
                            if (i == 4) {
                                ResultKt.throwOnFailure(result);
                                break done;
                            }
                            // Decodes the obfuscated exception message
                            char[] cs = new char[47];
                            for (int index = 0; index < 47; index++) {
                                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                                if (charAt <= 127 && charAt >= 33) {
                                    // A negative result is raised by 94 before 33 is added back.
                                    // Characters outside 33..127, such as spaces, are copied
                                    // unchanged.
                                    int shifted = ModMath.shiftMod(charAt, -33, 2, 94);
                                    if (shifted < 0) {
                                        shifted += 94;
                                    }
                                    charAt = shifted + 33;
                                }
                                cs[index] = (char) charAt;
                            }
                            String message = new String(cs);
                            throw new IllegalStateException(message);
                        }
                        // States 2 and 3 mean FileUploadTask or ResponseErrorPoster has finished.
                        // A failure from either one is sent to ErrorPoster rather than thrown.
                        try {
                            ResultKt.throwOnFailure(result);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    // State 1 means uploadFile has returned. On success, control falls through to
                    // the response handling below, with result holding the ApiResponse.
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        // Gives a new remote path on every call, because it contains a random
                        // UUID.
                        String pathP = UploadUtils.buildUploadPath(this.file);
                        MainApi api = ServiceFactory.createService(MainApi.class, true, true);
                        // Set before the call, so that a suspended uploadFile resumes into the
                        // state 1 branch.
                        this.state = 1;
                        result = MainApi.DefaultImpls.uploadFile(api, pathP, this);
                        // When the call suspends, the marker is returned, and invokeSuspend runs
                        // again later with the response as result.
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    ApiResponse response = (ApiResponse) result;
                    AppLog.logDebug(StringTable.decodeText("zju/nqi"), StringTable.decodeText("crk tguwnv ") + response);
                    // Only a successful response goes on to the file transfer; anything else is
                    // reported through the response's own message.
                    if (true == response.isSuccess()) {
                        Context context = this.context;
                        MediaFile file = this.file;
                        androidx.lifecycle.MutableLiveData<UploadResult> liveData = this.liveData;
                        this.state = 2;
                        // The size passed on is read from disk at this moment. File.length gives 0
                        // for a missing file, and FileUploadTask then treats that path as failed.
                        Object launched = BuildersKt.withContext(Dispatchers.getIO(), new FileUploadTask(response, file.getPath(), file.getName(), new java.io.File(file.getPath()).length(), liveData, null), this);
                        // The conditional reduces to whether launched is the suspension marker.
                        if ((launched != coroutineSingletons ? Unit.INSTANCE : launched) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break done;
                    }
                    // Posted on the main dispatcher because ResponseErrorPoster uses
                    // LiveData.setValue, which must run on the main thread.
                    ResponseErrorPoster errorPoster = new ResponseErrorPoster(live, response, null);
                    this.state = 3;
                    if (BuildersKt.withContext(Dispatchers.getMain(), errorPoster, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only by leaving the failed block with error set.
            ErrorPoster errorPoster = new ErrorPoster(live, error, null);
            this.state = 4;
            if (BuildersKt.withContext(Dispatchers.getMain(), errorPoster, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies every captured value into a new instance that runs under the given continuation.
        return (Continuation<Unit>) (Continuation) new CheckUploadTask(file, context, fileSize, liveData, (Continuation) continuation);
    }
}
