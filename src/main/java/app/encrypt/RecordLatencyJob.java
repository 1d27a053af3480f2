/*
 * Updates a connection's rolling latency statistics after a request finishes, as a Kotlin suspend
 * lambda that captures the request, its stats holder, the measured time and the response. invoke
 * builds a fresh copy through create and runs invokeSuspend at once; the body never suspends and
 * returns Unit. The request's cache mode picks which of two parallel field sets in the stats
 * holder changes: history, last consume time, fail count and request count, or events, inconstant
 * time and ok count.
 */
package app.encrypt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.net2.CacheMode;
import app.net2.Request2;
import app.net2.Response2;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * @suppress
 */
public final class RecordLatencyJob
        extends SuspendLambda
        implements Function2<Object, Object, Object>
{
    public final Request2 session;
    public final ConnectionHandler.Session stats;
    public final long timestamp;
    public final Response2 event;

    /**
     * The arity 2 given to the superclass matches the two arguments that invoke takes.
     */
    public RecordLatencyJob(final Request2 session, final ConnectionHandler.Session stats, final long timestamp, final Response2 event, final Continuation<? super RecordLatencyJob> completion) {
        super(2, (Continuation) completion);
        this.session = session;
        this.stats = stats;
        this.timestamp = timestamp;
        this.event = event;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // The value argument is ignored; only the captured fields and the new completion carry
        // over.
        return (Continuation<Unit>)(Continuation)(new RecordLatencyJob(this.session, this.stats, this.timestamp, this.event, (Continuation) completion));
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((RecordLatencyJob)(Object)this.create(((CoroutineScope)o), (Continuation)o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any statistic is touched.
        AppUtils.throwOnFailure($result);
        if (this.session.session == CacheMode.PERSISTENT) {
            // keep only the last five samples and store their average
            if (this.stats.getHistory().size() >= 5) {
                this.stats.getHistory().remove(0);
            }

            this.stats.getHistory().add(new Long(this.timestamp));
            if (this.stats.getHistory().size() == 5) {
                // The average is written only while exactly five samples are held, so the earlier
                // value stands until then. For example, [20, 30, 40, 50, 60] sums to 200, and 200
                // divided by 5 gives 40; integer division drops any remainder.
                this.stats.getLastConsumeTime().set(CollectionsKt.sumOfLong((Iterable) this.stats.getHistory()) / (long)5);
            }

            // A net code of 100002 adds one to the counter, and any other code resets it to zero,
            // so the counter tracks consecutive hits.
            if (this.event.getNetCode() == 100002) {
                this.stats.getFailCount().getAndIncrement();
            } else if (this.stats.getFailCount().get() > 0L) {
                this.stats.getFailCount().set(0L);
            }

            this.stats.getRequestCount().getAndDecrement();
        } else if (this.session.session == CacheMode.INCONSTANT) {
            if (this.stats.getEvents().size() >= 5) {
                this.stats.getEvents().remove(0);
            }

            this.stats.getEvents().add(new Long(this.timestamp));
            if (this.stats.getEvents().size() == 5) {
                this.stats.getInconstantTime().set(CollectionsKt.sumOfLong((Iterable) this.stats.getEvents()) / (long)5);
            }

            if (this.event.getNetCode() == 100002) {
                this.stats.getOkCount().getAndIncrement();
            } else if (this.stats.getOkCount().get() > 0L) {
                this.stats.getOkCount().set(0L);
            }
        }

        return Unit.INSTANCE;
    }
}
