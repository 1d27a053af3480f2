/*
 * Sends report events to the analytics service that AppJoint resolves. Each report call launches a
 * fresh coroutine on the main dispatcher and returns at once. Inside it, the event is checked with
 * shouldReport, logged, turned into an event builder, filled with its params and sent. Any failure
 * in that body, a missing service included, is caught and logged as a stack trace, so it never
 * reaches the caller.
 */
package app.valtalio;

import analytics.AnalyticsService;
import app.analytics2.EventLogBuilder;
import app.log2.NetLog;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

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
        // Hand-built suspend lambda: create makes a fresh instance for each start, and invoke runs
        // its body.
        final class ReportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            public ReportCoroutine(kotlin.coroutines.Continuation<? super ReportCoroutine> continuation) {
                super(2, (kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((ReportCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ReportCoroutine((kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if the coroutine was resumed with a failure before the body runs.
                kotlin.ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    if (event.shouldReport()) {
                        // getParams is called again below, so an event that builds params on each
                        // call builds them twice.
                        NetLog.INSTANCE.debug("BiReportManager", "action=" + event.getEventName() + " -> " + event.getParams());
                        String eventName = event.getEventName();
                        Object service = AppJoint.services.get(AnalyticsService.class);
                        // A missing AnalyticsService fails only this event: the exception is
                        // caught below and logged.
                        if (service == null) {
                            String message = "Need impl " + AnalyticsService.class.getSimpleName() + " interface";
                            throw new IllegalStateException(message.toString());
                        }
                        EventLogBuilder builder = ((AnalyticsService) service).createEvent(eventName);
                        builder.addParams(event.getParams());
                        builder.send();
                    }
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new kotlin.Result.Failure(th);
                }
                Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                if (error != null) {
                    NetLog.INSTANCE.error("BiReportManager", kotlin.ExceptionsKt.stackTraceToString(error));
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // The scope is created for each call and not kept, so pending reports cannot be cancelled
        // from here.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportCoroutine(null));
    }
}
