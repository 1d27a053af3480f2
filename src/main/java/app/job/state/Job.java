/*
 * Contract for a job that reports its name, type, activity and completion state, with start and
 * execute entry points.
 */
package app.job.state;

public interface Job<JobHostParametersType> extends jobs.JobNode<JobHostParametersType> {
 
    boolean isActive();
 
    void execute();
 
    JobType getType();
 
 
    String getName();

    void start();

    boolean isDone();
 
}
