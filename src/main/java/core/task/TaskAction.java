/*
 * A unit of work with no result that reports failure by throwing TaskFailedException.
 */
package core.task;

import com.kochava.core.task.action.internal.TaskFailedException;

/**
 * @suppress
 */
public interface TaskAction
{
    void run() throws TaskFailedException;
}
