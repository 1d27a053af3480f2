package app.ui4;

import activity.CommonHelper;
import activity.MiscUtils;
import app.crypto.MediaHelper;
import app.text.BuilderUtils;

/**
 * Coroutine body that logs one status report and hands it to the request's listener.
 */
public final class ReportCoroutine extends bgI.X implements bhC.bH_2 {

    public final String content;
    public final int position;
    public final ReportRequest request;
    public final String tag;

    public ReportCoroutine(int position, ReportRequest reportRequest, String content, String tag, bhn.al_2 continuation) {
        super(2, continuation);
        this.position = position;
        this.content = content;
        this.tag = tag;
        this.request = reportRequest;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportCoroutine) (Object) create((biP.dv_2) scope, (bhn.al_2) continuation)).invokeSuspend(bgm.bH_2.i);
    }

    /**
     * Builds a fresh instance with the same position, request, content and tag, bound to the given
     * continuation. The scope argument is not used.
     */
    @Override
    public final bhn.al_2<bgm.bH_2> create(Object value, bhn.al_2<?> continuation) {
        int position = this.position;
        String content = this.content;
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new ReportCoroutine(position, this.request, content, this.tag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj;
        bgz.i suspended = bgz.i.COROUTINE_SUSPENDED;
        BG.K.pf(result);
        String TAG = AppLog.debugTag;
        String tag = MediaHelper.decodeText("PgvyqtmRkpi");
        StringBuilder str = new StringBuilder();
        str.append(MediaHelper.decodeText("qpTguwnv uvcvwu<"));
        BuilderUtils.appendIntThen(str, this.position, ". eqpvgpv<");
        MiscUtils.appendStringThen(str, this.content, ". cxi<");
        CommonHelper.appendAndLog(str, this.tag, tag);
        // Without a listener the report is only logged, and the result is null instead of Unit.
        EventSink listener = this.request.listener;
        if (listener != null) {
            listener.onStatus(this.position, this.content, this.tag);
            obj = bgm.bH_2.i;
        } else {
            obj = null;
        }
        return obj;
    }
}
