package app.valtalio;

import app.analytics.AnalyticsService;
import app.analytics2.EventLogBuilder;
import app.log2.NetLog;

import app.helpers.cP;
import app.helpers.dv_2;
import app.helpers.eS;

import com.meldedor.lib.appjoint.AppJoint;

/**
 * 网络上报实现
 */
public final class BiReporter {
    public static ValtaLioConfig dispatcher = new ValtaLioConfig();

    /**
     * 发送 BI 上报事件
     *
     * @param event 待上报的事件
     */
    public static void report(ReportEvent event) {
        final class ReportCoroutine extends bgI.X implements bhC.bH_2 {
            public ReportCoroutine(bhn.al_2<? super ReportCoroutine> continuation) {
                super(2, (bhn.al_2) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((ReportCoroutine) (Object) create((dv_2) scope, (bhn.al_2) continuation)).invokeSuspend(bgm.bH_2.i);
            }

            @Override
            public final bhn.al_2<bgm.bH_2> create(Object obj, bhn.al_2<?> continuation) {
                return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new ReportCoroutine((bhn.al_2) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                BG.K.pf(obj);
                Object result;
                try {
                    // When shouldReport is false, nothing is logged or sent.
                    if (event.shouldReport()) {
                        NetLog.debug("BiReportManager", "action=" + event.getEventName() + " -> " + event.getParams());
                        String eventName = event.getEventName();
                        Object service = AppJoint.services.get(AnalyticsService.class);
                        // A missing AnalyticsService throws here, and the catch below turns that
                        // into a log line.
                        if (service == null) {
                            String message = "Need impl " + AnalyticsService.class.getSimpleName() + " interface";
                            throw new IllegalStateException(message.toString());
                        }
                        EventLogBuilder builder = ((AnalyticsService) service).createEvent(eventName);
                        builder.addParams(event.getParams());
                        builder.send();
                    }
                    result = bgm.bH_2.i;
                } catch (Throwable th) {
                    result = new bgm.ag.n(th);
                }
                Throwable error = bgm.ag.i(result);
                if (error != null) {
                    NetLog.error("BiReportManager", BG.K.oN(error));
                }
                return bgm.bH_2.i;
            }
        }

        // The event is captured by the coroutine, so later changes to its fields can affect what
        // is sent.
        app.helpers.G.E(cP.i(eS.i), null, null, new ReportCoroutine(null), 3);
    }
}
