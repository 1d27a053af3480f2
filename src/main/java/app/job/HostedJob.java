package app.job;

import androidx.annotation.NonNull;

import logging2.TaggedLogger;

/**
 * Base of the jobs a host runs (app.job2.JobTask): holds the job's id and logger.
 *
 * @param <JobHostParametersType> the data the host hands the job
 */
public abstract class HostedJob<JobHostParametersType> implements JobHost<JobHostParametersType> {

    @NonNull
    public final TaggedLogger logger;
    @NonNull
    public final String id;

    protected HostedJob(@NonNull TaggedLogger logger, @NonNull String id) {
        this.logger = logger;
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }
}
