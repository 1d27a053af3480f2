package app.job.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.task.ThreadMode2;
import app.util.ClearTask;
import logging2.TaggedLogger;
import ro.ChatUserData;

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
    private ChatUserData host;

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

    public void bindHost(ChatUserData host) {
        this.host = host;
    }

    @Nullable
    public ChatUserData getHost() {
        return host;
    }

    /** Job.start(): JobManager calls it on an active job whose dependencies are met. */
    public void start() {
    }

    /** Job.execute(): JobManager calls it on a done job whose dependencies are met. */
    public void execute() {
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
