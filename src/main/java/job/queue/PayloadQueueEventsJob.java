/*
 * Persistent background job that drains the tracker's events queue by handing it to a shared
 * payload sender. It runs while the queue, taken from the ProfileManager host in the job data,
 * holds entries. prepareResult subscribes the job to queue changes so each added entry calls
 * refresh. runJob then sends with the current attempt number, which carries across runs.
 */
package job.queue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.job.state.JobStep;
import app.job.state.JobType;
import app.job.state.StepResult;
import app.job2.JobBase;
import app.job2.JobData;
import app.job2.JobNames;
import app.task.ThreadMode2;
import app.util.ClearTask;
import utils.CommonUtils;
import jobs.Timestamp;
import logging2.Logger;
import logging2.TaggedLogger;
import storage.QueueChangedAction;
import tracker.profile.ProfileManager;
import tracking.Tracker;
import tracking.TrackingListener;
import unnamed.ImageCaptureHelper;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

/**
 * @suppress
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public final class PayloadQueueEventsJob
        extends JobBase<Object>
        implements TrackingListener
{
    @NonNull
    public static final String NAME;

    @NonNull
    public static final TaggedLogger LOGGER;

    // Attempt number passed to sendPayload; it starts at 1 and returns to 1 on every onCancel.
    public int attempts = 1;

    static {
        final List<String> allJobs = JobNames.jobClassNames;
        NAME = "JobPayloadQueueEvents";
        final Logger loggerApi = Logger.get();
        // Tags log lines with "Tracker" and the job name, and uses the one logger instance for
        // both parts of the pair.
        LOGGER = TaggedLogger.newPair(loggerApi, loggerApi, "Tracker", "JobPayloadQueueEvents");
    }

    public PayloadQueueEventsJob() {
        // Registers the job under NAME with four dependency names, as a persistent job on the IO
        // thread mode.
        super(
                NAME,
                Arrays.asList(
                        JobNames.dependencyClickTrackingWait,
                        JobNames.dependencyIdentityLinkTrackingWait,
                        "JobPayloadQueueClicks",
                        JobNames.groupPayloadQueueBase
                ),
                JobType.Persistent,
                ThreadMode2.IO,
                LOGGER
        );
    }

    // BaseJob runs the job only while shouldRun holds: here, while events wait in the queue.
    @Override
    public final boolean shouldRun(@NonNull final JobData input) {
        return !isJobComplete(input);
    }

    public final boolean isJobComplete(@NonNull final JobData input) {
        // hostData must be a ProfileManager, because any other type makes the cast throw. An empty
        // events queue means nothing is left to send.
        return ((ProfileManager)input.hostData).getEventsQueue().length() == 0;
    }

    @Override
    public final void onCancel(@NonNull final JobData input) {
        attempts = 1;
    }

    @Override
    public final ClearTask prepareResult(@NonNull final JobData input) {
        ((ProfileManager)input.hostData).getEventsQueue().addListener(this);
        return new ClearTask();
    }

    // The result is not used.
    @Override
    public final void onResult(@NonNull final JobData input, @Nullable final Object previousResult, final boolean isRunnerRehydrated) {
    }

    @Override
    public final StepResult runJob(@NonNull final JobData input, @NonNull final JobStep step) {
        final JobData data = input;
        final int currentAttempt = attempts;
        final Tracker tracker = ((ProfileManager)data.hostData).getEventsQueue();
        // The first part of the pair reports whether the send succeeded, and the second is the
        // step result handed back to the job base.
        final Pair<Boolean, StepResult<?>> resultPair = CommonUtils.sendPayload(LOGGER, currentAttempt, data, tracker);
        final boolean success = resultPair.first;
        // The counter moves up only when the pair reports success, so a failed send reuses the
        // same attempt number on the next run.
        if (success) {
            ++attempts;
        }
        return resultPair.second;
    }

    @Override
    public final void onQueueChanged(@Nullable final QueueChangedAction update) {
        // Removals, other actions and null are ignored, so only an added entry wakes the job.
        if (update != QueueChangedAction.Add) {
            return;
        }
        refresh();
    }
}
