/*
 * Outcome of one job step: the next JobStep, an optional payload and a delay.
 */
package app.job.state;

public interface StepResult<JobHostPostDataType> {

    JobHostPostDataType getData();

    JobStep getState();

    long getDelay();

}
