/*
 * Abstract job base that fixes the data type passed to every job as JobData and leaves only the
 * host post-data type open. It joins BaseJob to JobContract. Both constructors forward every
 * argument to BaseJob; the shorter one takes a nullable id and passes an empty string as the tag.
 */
package app.job2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.job.state.BaseJob;
import app.job.state.JobType;
import logging2.TaggedLogger;
import app.task.ThreadMode2;

import java.util.List;

public abstract class JobBase<
        JobHostPostDataType>

        extends BaseJob<
            JobData,
            JobHostPostDataType>

        implements JobContract {

    public JobBase(final @Nullable String id,
                      final @NonNull List<String> group,
                      final @NonNull JobType jobType,
                      final @NonNull ThreadMode2 threadMode,
                      final @NonNull TaggedLogger logger) {
        super(id, "", group, jobType, threadMode, logger);
    }

    public JobBase(final @NonNull String id,
                      final @NonNull String tag,
                      final @NonNull List<String> group,
                      final @NonNull JobType jobType,
                      final @NonNull ThreadMode2 threadMode,
                      final @NonNull TaggedLogger logger) {
        super(id, tag, group, jobType, threadMode, logger);
    }
}
