/*
 * Abstract persistent job with no host result (Void) whose lifecycle hooks are all final. The
 * cancel and result callbacks do nothing, shouldRun always returns true, and runJob completes at
 * once. Subclasses can change none of these.
 */
package app.job2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.job.state.DefaultStepResult;
import app.job.state.JobStep;
import app.job.state.JobType;
import app.job.state.StepResult;
import logging2.TaggedLogger;
import app.task.ThreadMode2;
import app.util.ClearTask;

import java.util.List;

public abstract class JobImpl extends JobBase<
        Void> {

    public JobImpl(@Nullable String id,
                      @NonNull List<String> group,
                      @NonNull TaggedLogger logger) {
        // Every instance is Persistent and runs on ThreadMode2.IO, the only thread mode whose
        // ordered flag is false.
        super(id, group, JobType.Persistent, ThreadMode2.IO, logger);
    }

    @Override
    public final void onCancel(final @NonNull JobData data) {

    }

    @Override
    public final @NonNull ClearTask prepareResult(final @NonNull JobData data) {
        // Nothing is prepared; a new ClearTask is returned on every call (as PayloadQueueEventsJob does).
        return new ClearTask();
    }

    @Override
    public final void onResult(final @NonNull JobData data,
                                  final @Nullable Void result,
                                  final boolean succeeded) {

    }

    @Override
    public final boolean shouldRun(final @NonNull JobData data) {
        return true;
    }

    @Override
    public final @NonNull StepResult runJob(final @NonNull JobData data,
                                               final @NonNull JobStep jobData) {
        return DefaultStepResult.complete();
    }
}
