/*
 * Declares no methods; it is typed only by the job's parameter type.
 */
package app.job.state;

public interface JobListener<JobHostParametersType> {

}
