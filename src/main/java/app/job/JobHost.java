package app.job;

import jobs.Job;

/**
 * Adds no members. It gives Job a name in this package.
 */
public interface JobHost<JobHostParametersType> extends Job<JobHostParametersType> {
}
