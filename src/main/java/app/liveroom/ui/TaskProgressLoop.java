/*
 * Runs once to set the task card's progress bar to the collected share of the daily task's target.
 * TaskCardHolder.bindTaskCard launches it; create builds a fresh copy for each start, invoke runs
 * it at once, and invokeSuspend does the work without suspending.
 */
package app.liveroom.ui;

import com.meldedor.videocall.lib_commons.model.DailyTaskModel;
import com.meldedor.videocall.lib_commons.widget.CustomProgressView;

import kotlinx.coroutines.CoroutineScope;

/**
 * The job TaskCardHolder.bindTaskCard launches in the owner's lifecycle scope while the daily task
 * is in progress: shows the task's collect/target share on the card's progress bar.
 */
public final class TaskProgressLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final DailyTaskModel task;
    public final TaskCardHolder holder;

    public TaskProgressLoop(DailyTaskModel task, TaskCardHolder holder, kotlin.coroutines.Continuation<? super TaskProgressLoop> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.task = task;
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new TaskProgressLoop(this.task, this.holder, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskProgressLoop) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label stays 0 because nothing here suspends, so any other value means the body was
        // resumed out of order.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        kotlin.ResultKt.throwOnFailure(obj);
        CustomProgressView progressView = this.holder.progressView;
        // The holder's progress bar may not be bound yet; in that case nothing is drawn.
        if (progressView != null) {
            // The cast makes this a float division: collect 3 and target 10 give 0.3, not 0. A
            // target of 0 yields Infinity, or NaN when collect is also 0.
            progressView.setProgress(this.task.getCollect() / (float) this.task.getTarget());
        }
        return kotlin.Unit.INSTANCE;
    }
}
