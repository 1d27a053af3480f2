package pending;

import jobs.JobNode;

/**
 * An item of the job graph that jobs can wait on (JobManager's pendingItems): bound to the host like the jobs, its id
 * and completion feed the dependency checks.
 */
public interface PendingItem<JobHostParametersType> extends JobNode<JobHostParametersType> {
}
