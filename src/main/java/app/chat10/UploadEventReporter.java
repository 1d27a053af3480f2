package app.chat10;

import app.analytics.EventReporter2;
import app.helpers.CoroutineScope;
import app.util6.Unit;
import app.util.AppUtils;
import app.crypto.MediaHelper;
import app.coroutines.SuspendLambda;
import app.continuation.Continuation2;
import app.intrinsics.CoroutineSingletons;
import codec.Function2;

/**
 * Shows the upload-failure text on the presenter, then sends an analytics event for path.
 */
public final class UploadEventReporter extends SuspendLambda implements Function2 {

    public final MediaUploadViewModel presenter;
    public final String path;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((UploadEventReporter) create((CoroutineScope) coroutineScope, (Continuation2<?>) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        // The same text is shown to the user and sent as the error-message parameter, so both
        // always match.
        String eventResult = MediaHelper.decodeText("wrnqcf xkfgq hckn0428");
        presenter.showResult(eventResult, null);
        EventReporter2 eventReporter = new EventReporter2(path);
        eventReporter.putParam(MediaHelper.decodeText("v{rg"), MediaHelper.decodeText("wrnqcfahckngf"));
        eventReporter.putParam(MediaHelper.decodeText("gttOui"), eventResult);
        // This runs inside withContext on ChatDispatcher, because MediaUploadTask starts it there.
        EventReporter2.sendDefault(eventReporter, false, 3);
        return Unit.INSTANCE;
    }

    public UploadEventReporter(MediaUploadViewModel mediaUploadViewModel, String str, Continuation2<? super UploadEventReporter> continuation2) {
        super(2, (Continuation2) continuation2);
        this.presenter = mediaUploadViewModel;
        this.path = str;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new UploadEventReporter(presenter, path, (Continuation2) continuation2);
    }
}
