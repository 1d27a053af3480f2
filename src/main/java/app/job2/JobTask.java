/*
 * Abstract hosted job over JobData that also satisfies JobSpec; its constructor passes the logger
 * and id straight to HostedJob.
 */
package app.job2;

import androidx.annotation.NonNull;

import app.job.HostedJob;
import logging2.TaggedLogger;

public abstract class JobTask
        extends HostedJob<JobData>
        implements
            JobSpec {

    public JobTask(
            @NonNull TaggedLogger logger,
            @NonNull String id) {
        super(logger, id);
    }
}
