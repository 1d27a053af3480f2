/*
 * Holds one immutable StepResult: a JobStep, an optional payload and a delay. Static factories
 * build the common cases, using -1 as the delay for Complete results and clamping any requested
 * delay to zero or more.
 */
package app.job.state;

public final class DefaultStepResult<JobHostPostDataType> implements StepResult<JobHostPostDataType> {

    public final JobStep state;
    public final Object data;
    public final long delay;

    public DefaultStepResult(JobStep state, Object data, long delay) {
        this.state = state;
        this.data = data;
        this.delay = delay;
    }

    public static DefaultStepResult complete() {
        return new DefaultStepResult<>(JobStep.Complete, null, -1L);
    }

    public static DefaultStepResult delayed(long delay) {
        // A negative request such as -500 becomes 0, so GoDelay and GoAsync results never carry a
        // negative delay.
        return new DefaultStepResult<>(JobStep.GoDelay, null, Math.max(0L, delay));
    }

    public static DefaultStepResult completeWith(Object data) {
        return new DefaultStepResult<>(JobStep.Complete, data, -1L);
    }

    public static DefaultStepResult goAsync(long delay) {
        return new DefaultStepResult<>(JobStep.GoAsync, null, Math.max(0L, delay));
    }

    @Override
    public final JobHostPostDataType getData() {
        // The cast is unchecked, so a payload of the wrong type fails only where the caller uses
        // it.
        return ((JobHostPostDataType) data);
    }

    @Override
    public final JobStep getState() {
        return state;
    }

    @Override
    public final long getDelay() {
        return delay;
    }


}
