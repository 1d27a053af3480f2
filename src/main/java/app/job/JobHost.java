/*
 * Generic interface that binds JobNode's type parameter and adds no members.
 */
package app.job;

import jobs.JobNode;

public interface JobHost<JobHostParametersType> extends JobNode<JobHostParametersType> {
}
