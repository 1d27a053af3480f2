package ro;

import app.job.state.JobListener;
import app.job2.JobData;
import java.util.concurrent.Executor;

/**
 * What a jobs.JobManager hands every job, task and pending item it binds (jobs.JobNode.bindHost): the executor the
 * manager posts its work to, the job data, and the manager itself as the jobs' listener.
 */
public final class JobManagerHost {
    public final Executor executor;
    public final JobData jobData;
    public final JobListener<?> listener;

    public JobManagerHost(Executor executor, JobData jobData, JobListener<?> listener) {
        this.executor = executor;
        this.jobData = jobData;
        this.listener = listener;
    }
}
