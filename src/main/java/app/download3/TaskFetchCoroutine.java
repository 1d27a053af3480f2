/*
 * Coroutine body that loads one download record by taskId from the database and posts it, as
 * TaskInfo, to the owning TaskLiveData. invoke builds a fresh instance through create with the
 * same owner and taskId, then runs invokeSuspend at once. The body never suspends, so that one
 * call does the whole job.
 */
package app.download3;

import app.database.DownloadInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.meldedor.lib.downloader.publish.TaskInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TaskFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskLiveData owner;
    public final String taskId;

    public TaskFetchCoroutine(final TaskLiveData owner, final Continuation completion, final String taskId) {
        super(2, completion);
        this.owner = owner;
        this.taskId = taskId;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TaskFetchCoroutine(this.owner, completion, this.taskId);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((TaskFetchCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DownloadInfo downloadInfo = TaskManager.getDatabase().downloadDao().findByKey(this.taskId);
        // If no record matches, nothing is posted and observers keep their previous value.
        if (downloadInfo != null) {
            final TaskInfo info = TaskInfo.Companion.from(downloadInfo);
            // postValue lets this run on a background thread and delivers the value on the main
            // thread.
            this.owner.postValue(info);
        }
        return Unit.INSTANCE;
    }
}
