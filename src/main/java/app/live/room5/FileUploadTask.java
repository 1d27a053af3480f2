/*
 * Runs as a coroutine body that takes a check-upload response and a local file path, PUTs the file
 * to the response's upload URL with OkHttp, then switches to the main dispatcher to run
 * AttachmentPublisher on HTTP 200 or UploadFailureNotifier otherwise. The label field records
 * which main-thread step execution resumes from. create copies the captured response and path into
 * a fresh instance, and invoke runs that instance from its start.
 */
package app.live.room5;

import app.chat10.FileRequestBody2;
import app.crypto.StringTable;
import app.http.ApiResponse;
import app.login.MathUtils;
import app.ui4.AppLog;
import app.telemetry3.UiUtils;

import com.meldedor.videocall.lib_commons.model.CheckUpload;

import java.io.File;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FileUploadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The response whose data supplies the upload URL; it is also handed to AttachmentPublisher
     * after a successful upload.
     */
    public final ApiResponse<CheckUpload> $it;
    public final String $path;
    /**
     * Resume point: 0 at start, 1 after publishing, 2 after the failure notification; any other
     * value reaches the default branch, which throws.
     */
    public int label;

    public FileUploadTask(ApiResponse<CheckUpload> $it, String $path, Continuation<? super FileUploadTask> $completion) {
        super(2, (Continuation) $completion);
        this.$it = $it;
        this.$path = $path;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The new instance has label 0, so each invocation runs the upload from the beginning.
        return (Continuation<Unit>) (Continuation) new FileUploadTask(this.$it, this.$path, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((FileUploadTask) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // withContext returns this sentinel when it suspends; invokeSuspend then returns it and is
        // re-entered later at case 1 or 2.
        Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean success = false;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                ApiResponse<CheckUpload> response = this.$it;
                CheckUpload checkUpload = (CheckUpload) response.getData();
                String path = this.$path;
                File file = new File(path);
                // If the path is not an existing regular file, no request is made and success
                // stays false, so the failure notifier runs.
                if (file.isFile()) {
                    FileRequestBody2 rqBody = new FileRequestBody2(file, null);
                    Request.Builder builder = new Request.Builder();
                    String urlPut = checkUpload.getUrlPut();
                    // A missing URL becomes an empty string, which builder.url rejects with
                    // IllegalArgumentException; the catch below turns that into a failed upload.
                    if (urlPut == null) {
                        urlPut = "";
                    }
                    OkHttpClient client = UiUtils.createHttpClient();
                    try {
                        Request request = builder.url(urlPut).put(rqBody).build();
                        // The response is closed on exit; only status exactly 200 counts, so for
                        // example 201 or 204 is reported as a failure.
                        try (Response httpResponse = client.newCall(request).execute()) {
                            if (httpResponse.code() == 200) {
                                success = true;
                            }
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        // a failed request or an unusable upload URL is reported as an upload
                        // failure below
                    }
                }
                if (success) {
                    AppLog.logInfo(StringTable.decodeText("ouo/nqi"), StringTable.decodeText("wrnqcf uweeggf"));
                    AttachmentPublisher attachmentPublisher = new AttachmentPublisher(response, path, null);
                    // The label is set before withContext so that, if it suspends, resumption
                    // lands in case 1 rather than repeating the upload.
                    this.label = 1;
                    if (BuildersKt.withContext(Dispatchers.getMain(), (Function2) attachmentPublisher, (Continuation) this) == obj) {
                        return obj;
                    }
                } else {
                    UploadFailureNotifier uploadFailureNotifier = new UploadFailureNotifier(null);
                    this.label = 2;
                    if (BuildersKt.withContext(Dispatchers.getMain(), (Function2) uploadFailureNotifier, (Continuation) this) == obj) {
                        return obj;
                    }
                }
                // Reached when withContext completes without suspending.
                return Unit.INSTANCE;
            case 1:
                // Resumed after the main-thread step; rethrows any failure it produced.
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Decode the error message
                char[] chars = new char[47];
                String encoded = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg";
                for (int i = 0; i < 47; i++) {
                    int c = encoded.charAt(i);
                    if (c <= 127 && c >= 33) {
                        int shifted = MathUtils.wrapModulo(c, -33, 2, 94);
                        // A negative remainder is moved up by 94 into 0..93, so adding 33 gives a
                        // character in 33..126.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[i] = (char) c;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
        }
        return Unit.INSTANCE;
    }
}
