/*
 * Reports a failed file transfer on the main thread. FileUploadTask runs it when the file is not a
 * regular file or the PUT does not return 200. It logs, sets a failed UploadResult on the LiveData
 * and sends an analytics event that carries the file name and size.
 */
package app.upload;

import app.analytics.EventReporter2;
import app.crypto.StringTable;
import app.ui4.AppLog;
import activity.MiscUtils;
import common.HashCombiner;
import app.tracking.EventSender;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UploadFailureReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.lifecycle.MutableLiveData<UploadResult> liveData;
    public final String fileName;
    public final long fileSize;

    public UploadFailureReporter(androidx.lifecycle.MutableLiveData<UploadResult> live, String fileName, long fileSize, Continuation<? super UploadFailureReporter> c) {
        super(2, (Continuation) c);
        this.liveData = live;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UploadFailureReporter) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start is rethrown, and nothing is logged or posted in that case.
        ResultKt.throwOnFailure(result);
        AppLog.logDebug(StringTable.decodeText("zju/nqi"), StringTable.decodeText("wrnqcf hckn"));
        // The same StringTable text serves as both the log line and the result message, with no
        // attachment.
        UploadResult attachment = new UploadResult(false, StringTable.decodeText("wrnqcf hckn"), null);
        // Posted with setValue, which is why FileUploadTask switches to the main dispatcher before
        // running this.
        liveData.setValue(attachment);
        EventReporter2 event = new EventReporter2(StringTable.decodeText("kphqawrnqcfaicnngt{atgu"));
        // Same event name and parameter layout as the success event in FileUploadTask, with "2"
        // passed where the success path passes "3".
        event.putParam(HashCombiner.putParam("2", event, StringTable.decodeText("uvcvwu"), "v{rg"), fileName);
        String sizeKey = StringTable.decodeText("uk|g");
        // The size is added under sizeKey through MiscUtils.putLongAndGet. Its return value and
        // the event then go to EventSender.putAndSend with false and 3, the same flags that
        // FileUploadTask passes to sendDefault.
        EventSender.putAndSend("wrnqcf enqwf hckn", event, MiscUtils.putLongAndGet(fileSize, event, sizeKey, "oui"), event, false, 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured values into a new instance.
        return (Continuation<Unit>) (Continuation) new UploadFailureReporter(liveData, fileName, fileSize, (Continuation) continuation);
    }
}
