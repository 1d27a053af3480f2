/*
 * Suspend lambda that logs a status report and hands it to the listener of its ReportRequest.
 * invoke builds a fresh copy through create and runs it at once. The body never suspends, so the
 * result is Unit when a listener is set and null otherwise.
 */
package app.ui4;

import activity.CommonHelper;
import activity.MiscUtils;
import app.crypto.MediaHelper;
import app.text.BuilderUtils;

public final class ReportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String content;
    public final int position;
    public final ReportRequest request;
    public final String tag;

    public ReportCoroutine(int position, ReportRequest reportRequest, String content, String tag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.position = position;
        this.content = content;
        this.tag = tag;
        this.request = reportRequest;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast, and each call runs on a new instance bound to the given
        // continuation.
        return ((ReportCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        int position = this.position;
        String content = this.content;
        // Copies all four captured values into the new instance.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ReportCoroutine(position, this.request, content, this.tag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any logging happens.
        kotlin.ResultKt.throwOnFailure(result);
        String TAG = AppLog.debugTag;
        String tag = MediaHelper.decodeText("PgvyqtmRkpi");
        StringBuilder str = new StringBuilder();
        str.append(MediaHelper.decodeText("qpTguwnv uvcvwu<"));
        // The log line joins a decoded prefix, the position, the content and the tag, each
        // followed by the label string passed alongside; CommonHelper.appendAndLog writes it under
        // the decoded tag.
        BuilderUtils.appendIntThen(str, this.position, ". eqpvgpv<");
        MiscUtils.appendStringThen(str, this.content, ". cxi<");
        CommonHelper.appendAndLog(str, this.tag, tag);
        EventSink listener = this.request.listener;
        if (listener != null) {
            // The position is passed on as the status code.
            listener.onStatus(this.position, this.content, this.tag);
            obj = kotlin.Unit.INSTANCE;
        } else {
            obj = null;
        }
        return obj;
    }
}
