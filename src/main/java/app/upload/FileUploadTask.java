/*
 * Runs as a coroutine body that uploads one local file with an HTTP PUT to the URL carried in a
 * check-upload response, then reports the outcome through LiveData. On a 200 reply it logs, sends
 * an analytics event with the file name and size, and posts the attachment via
 * UploadUtils.postAttachment. On any other outcome it switches to the main dispatcher and runs
 * UploadFailureReporter. The state field drives the resume: 0 does the work, 1 finishes after the
 * main-thread switch.
 */
package app.upload;

import app.analytics.EventReporter2;
import app.chat10.FileRequestBody2;
import app.client.HttpClientProvider;
import app.crypto.StringTable;
import app.http.ApiResponse;
import app.ui4.AppLog;
import common.HashCombiner;

import com.meldedor.videocall.lib_commons.model.CheckUpload;

import java.io.File;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.CharMath;

/**
 * Two-argument suspend lambda whose captured values are the final fields below; create copies them
 * into a fresh instance for each run.
 */
public final class FileUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 before the first run, set to 1 just before suspending in withContext; any
     * other value makes invokeSuspend throw.
     */
    public int state;
    public final ApiResponse<CheckUpload> response;
    public final String filePath;
    public final String fileName;
    public final long fileSize;
    public final androidx.lifecycle.MutableLiveData<UploadResult> liveData;

    public FileUploadTask(ApiResponse<CheckUpload> response, String filePath, String fileName, long fileSize, androidx.lifecycle.MutableLiveData<UploadResult> live, Continuation<? super FileUploadTask> c) {
        // Arity 2 matches the Function2 signature (scope, continuation).
        super(2, (Continuation) c);
        this.response = response;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.liveData = live;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation builds a new instance through create, so state starts at 0, and starts
        // it with Unit as the initial result.
        return ((FileUploadTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Marker that withContext returns when it actually suspends; compared below to decide
        // whether to return early.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.state != 0) {
            if (this.state != 1) {
                // Decodes the obfuscated exception message
                char[] cs = new char[47];
                // Characters with codes 33 through 127 are shifted by CharMath.shiftMod over a
                // 94-value range and wrapped to be non-negative; other characters are copied
                // unchanged.
                for (int index = 0; index < 47; index++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharMath.shiftMod(charAt, -33, -2, 94);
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
            // Resumed after the failure reporter ran on main: rethrows its failure if any,
            // otherwise falls through to return Unit.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ApiResponse<CheckUpload> apiResponse = response;
            CheckUpload data = apiResponse.getData();
            String path = filePath;
            File file = new File(path);
            boolean uploaded;
            // A missing path or a directory skips the request entirely and counts as a failed
            // upload.
            if (file.isFile()) {
                FileRequestBody2 fileObj = new FileRequestBody2(file, null);
                Request.Builder builder = new Request.Builder();
                String urlPut = data.getUrlPut();
                // A null URL becomes an empty string, which the request builder rejects with
                // IllegalArgumentException, caught below as a failure.
                if (urlPut == null) {
                    char[] cs0 = new char[0];
                    urlPut = new String(cs0);
                }
                OkHttpClient client = HttpClientProvider.get();
                // execute blocks the current thread; try-with-resources closes the response. Only
                // exactly 200 counts as success, so 201 or 204 take the failure path.
                try (Response httpResponse = client.newCall(builder.url(urlPut).put(fileObj).build()).execute()) {
                    uploaded = httpResponse.code() == 200;
                } catch (IOException | IllegalArgumentException e) {
                    uploaded = false;
                }
            } else {
                uploaded = false;
            }
            if (uploaded) {
                AppLog.logDebug(StringTable.decodeText("zju/nqi"), StringTable.decodeText("wrnqcf uweeggf"));
                String name = StringTable.decodeText("kphqawrnqcfaicnngt{atgu");
                EventReporter2 event = new EventReporter2(name);
                // The value returned by HashCombiner.putParam is used as the key under which the
                // file name is stored.
                event.putParam(HashCombiner.putParam("3", event, StringTable.decodeText("uvcvwu"), "v{rg"), this.fileName);
                event.putParam(StringTable.decodeText("uk|g"), String.valueOf(fileSize));
                EventReporter2.sendDefault(event, false, 3);
                // The local path is passed as the attachment's image URL.
                UploadUtils.postAttachment(apiResponse, path, liveData);
            } else {
                UploadFailureReporter reporter = new UploadFailureReporter(liveData, this.fileName, fileSize, null);
                // Must be set before withContext so that resuming lands in the state 1 branch
                // rather than repeating the upload.
                this.state = 1;
                // Returning the marker hands control back to the dispatcher; if withContext
                // completed without suspending, execution falls through to return Unit.
                if (BuildersKt.withContext(Dispatchers.getMain(), reporter, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance receives the same captured values and is bound to the given
        // continuation; its state is 0.
        return (Continuation<Unit>) (Continuation) new FileUploadTask(response, filePath, fileName, fileSize, liveData, (Continuation) continuation);
    }
}
