/*
 * Reports a failed upload. FileUploadTask runs it on the main dispatcher when the file is missing,
 * the PUT throws an IOException, or the status is not 200. It logs an info line and sends the
 * reporter a ContentState flagged false, with a decoded message and no attachment, mirroring
 * AttachmentPublisher's success report. Its body has one state and never suspends.
 */
package app.live.room5;

import app.crypto.StringTable;
import app.live.model2.ConfigHolder;
import app.upload.ContentState;
import app.log.Reporter;
import app.ui4.AppLog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UploadFailureNotifier extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public UploadFailureNotifier(Continuation<? super UploadFailureNotifier> $completion) {
        super(2, (Continuation) $completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Nothing is captured, so a new instance needs only the completion.
        return (Continuation<Unit>) (Continuation) new UploadFailureNotifier((Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((UploadFailureNotifier) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AppLog.logInfo(StringTable.decodeText("ouo/nqi"), StringTable.decodeText("wrnqcf hckn"));
        Reporter reporter = Reporter.INSTANCE;
        // The same decoded text serves as both the log message and the state message.
        Reporter.log(new ConfigHolder(new ContentState(false, StringTable.decodeText("wrnqcf hckn"), null)));
        return Unit.INSTANCE;
    }
}
