package core.task;

import app.job.state.StepResult;

import com.kochava.core.task.action.internal.TaskFailedException;

/**
 * @suppress
 * The data-producing form of a task: TaskHolder runs it and keeps the step result it returns.
 */
public interface TaskSource
{
    StepResult run() throws TaskFailedException;
}
