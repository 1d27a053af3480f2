/*
 * Builds the attachment record for a file that has just been uploaded and reports it as a
 * successful content state. FileUploadTask creates it after a PUT answered with status 200 and
 * runs it on the main dispatcher, so the report is made on that thread. Its body has one state and
 * never suspends.
 */
package app.live.room5;

import app.http.ApiResponse;
import app.live.model2.ConfigHolder;
import app.upload.ContentState;
import app.log.Reporter;

import com.meldedor.videocall.lib_commons.model.CheckUpload;
import com.meldedor.videocall.lib_commons.model.ContentAttach;
import com.meldedor.videocall.lib_commons.model.ContentData;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AttachmentPublisher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Upload-check response whose data is read as a CheckUpload; its filename becomes the
     * attachment's remote URL.
     */
    public final ApiResponse<CheckUpload> $it;
    /**
     * Local path of the uploaded file, stored as the attachment's image URL.
     */
    public final String $path;

    public AttachmentPublisher(ApiResponse<CheckUpload> $it, String $path, Continuation<? super AttachmentPublisher> $completion) {
        super(2, (Continuation) $completion);
        this.$it = $it;
        this.$path = $path;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new AttachmentPublisher(this.$it, this.$path, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((AttachmentPublisher) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ContentAttach ctt = new ContentAttach();
        ctt.setImgUrl(this.$path);
        // The server-side filename comes from the check response, not from the local path.
        ctt.setUrl(((CheckUpload) this.$it.getData()).getFilename());
        ContentData data = new ContentData();
        ArrayList<ContentAttach> list = new ArrayList<>();
        list.add(ctt);
        data.setAttachment(list);
        Reporter reporter = Reporter.INSTANCE;
        // The attachment travels inside the ContentState, which is flagged true and has an
        // empty message.
        Reporter.log(new ConfigHolder(new ContentState(true, "", ctt)));
        return Unit.INSTANCE;
    }
}
