package app.job.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.task.ThreadMode2;
import app.util.ClearTask;
import logging2.TaggedLogger;
import ro.JobManagerHost;

/**
 * Base of the tracker's jobs (app.job2.JobBase): holds the job's id, tag, dependency group, type,
 * thread mode and logger, and declares the hooks each job fills in.
 *
 * @param <JobHostParametersType> the data the job runs on
 * @param <JobHostPostDataType>   the job's result type
 */
public abstract class BaseJob<JobHostParametersType, JobHostPostDataType> {

    @Nullable
    public final String id;
    @NonNull
    public final String tag;
    @NonNull
    public final List<String> group;
    @NonNull
    public final JobType jobType;
    @NonNull
    public final ThreadMode2 threadMode;
    @NonNull
    public final TaggedLogger logger;

    private boolean active;
    private boolean completed;
    @Nullable
    private JobManagerHost host;

    protected BaseJob(@Nullable String id,
                      @NonNull String tag,
                      @NonNull List<String> group,
                      @NonNull JobType jobType,
                      @NonNull ThreadMode2 threadMode,
                      @NonNull TaggedLogger logger) {
        this.id = id;
        this.tag = tag;
        this.group = group;
        this.jobType = jobType;
        this.threadMode = threadMode;
        this.logger = logger;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return id;
    }

    public List<String> getDependencies() {
        return group;
    }

    public JobType getType() {
        return jobType;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isDone() {
        return completed;
    }

    /** Marks the job complete. */
    protected void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /** Marks the job not complete, so it runs again (PayloadQueueEventsJob on a queue addition). */
    public void refresh() {
        this.completed = false;
    }

    public void bindHost(JobManagerHost host) {
        this.host = host;
    }

    /** Marker of the timeout runnable (app.callback7.TaskDispatcher.run) that finishes a job still running. */
    public static final Object TIMEOUT_FLAG = new Object();

    private long startTime;

    /** When the job last started (ms); handed on with the result that finishes it. */
    public long getTimeoutValue() {
        return startTime;
    }

    /**
     * Job.start(), which JobManager calls on an active job whose dependencies are met: the job's
     * step runs on the bound host's executor. Without a host nothing runs.
     */
    public void start() {
        final JobManagerHost bound = host;
        if (bound == null) {
            return;
        }
        startTime = System.currentTimeMillis();
        bound.executor.execute(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        });
    }

    /**
     * Runs the job on the calling thread: when shouldRun allows it, prepareResult and one runJob
     * step from Start, then finish with that step's result. A finished job does nothing.
     */
    @SuppressWarnings("unchecked")
    public void execute() {
        final JobManagerHost bound = host;
        if (bound == null || completed) {
            return;
        }
        JobHostParametersType data = (JobHostParametersType) bound.jobData;
        if (!shouldRun(data)) {
            finish(bound, DefaultStepResult.complete(), startTime);
            return;
        }
        prepareResult(data);
        finish(bound, runJob(data, JobStep.Start), startTime);
    }

    /**
     * Finishes the job once: marks it complete, hands onResult the step's data (succeeded when
     * the step completed) and tells the host's JobManager.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void finish(JobManagerHost bound, StepResult result, long startedAt) {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
        }
        onResult((JobHostParametersType) bound.jobData, (JobHostPostDataType) result.getData(),
                result.getState() == JobStep.Complete);
        if (bound.listener instanceof jobs.JobManager && this instanceof Job) {
            ((jobs.JobManager) bound.listener).onJobFinished((Job) this);
        }
    }

    @Nullable
    public JobManagerHost getHost() {
        return host;
    }

    /** Called when the job is cancelled. */
    public abstract void onCancel(@NonNull JobHostParametersType data);

    /** Prepares the job before its steps run. */
    @NonNull
    public abstract ClearTask prepareResult(@NonNull JobHostParametersType data);

    /** Hands the job its result once it has run. */
    public abstract void onResult(@NonNull JobHostParametersType data,
                                  @Nullable JobHostPostDataType result,
                                  boolean succeeded);

    /** Whether the job runs at all for this data. */
    public abstract boolean shouldRun(@NonNull JobHostParametersType data);

    /** Runs one step of the job. */
    @NonNull
    public abstract StepResult runJob(@NonNull JobHostParametersType data, @NonNull JobStep step);
}
