/*
 * Coroutine body with no suspension points that reports a failed media upload. It passes a fixed
 * message to MediaUploadViewModel.showResult with a null second argument. It then sends an event
 * named by path with two parameters, the second being the same message. MediaUploadTask runs it
 * through withContext on ChatDispatcher when uploadFile returns false.
 */
package app.chat10;

import app.analytics.EventReporter2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util.AppUtils;
import app.crypto.MediaHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class UploadEventReporter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaUploadViewModel presenter;
    /**
     * Used as the event name, not read as a file. MediaUploadTask passes its filePath here.
     */
    public final String path;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UploadEventReporter) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        String eventResult = MediaHelper.decodeText("wrnqcf xkfgq hckn0428");
        presenter.showResult(eventResult, null);
        EventReporter2 eventReporter = new EventReporter2(path);
        eventReporter.putParam(MediaHelper.decodeText("v{rg"), MediaHelper.decodeText("wrnqcfahckngf"));
        // The same text shown to the user is sent with the event, so the screen and the report
        // always match.
        eventReporter.putParam(MediaHelper.decodeText("gttOui"), eventResult);
        // The false and 3 arguments are passed the same way by every event call in these tasks.
        EventReporter2.sendDefault(eventReporter, false, 3);
        return Unit.INSTANCE;
    }

    public UploadEventReporter(MediaUploadViewModel mediaUploadViewModel, String path, Continuation<? super UploadEventReporter> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = mediaUploadViewModel;
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadEventReporter(presenter, path, (Continuation) continuation);
    }
}
