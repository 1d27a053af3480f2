package core.task;

import app.job.state.StepResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.task.action.internal.TaskFailedException;

/**
 * @suppress
 */
public final class TaskHolder<Argument, Result>
{
    /**
     * The constructor sets exactly one of action and source; the other stays null.
     */
    @Nullable public final TaskAction action;
    @Nullable public final TaskSource source;
    @Nullable public StepResult pending = null;

    /**
     * Constructs the object.
     * @param action The TaskAction to run.
     */
    public TaskHolder(@NonNull final TaskAction action) {
        this.action = action;
        this.source = null;
    }

    /**
     * Constructs the object.
     * @param source The source of the data.
     */
    public TaskHolder(@NonNull final TaskSource source) {
        this.action = null;
        this.source = source;
    }

    /**
     * Executes the task and stores the step result it produces, if any.
     */
    public final void execute() throws TaskFailedException {
        // Running an action never yields a step result; only the source path can produce one.
        @Nullable final StepResult processResult;

        if (null != action) {
            action.run();
            processResult = null;
        } else if (null != source) {
            processResult = source.run();
        } else {
            processResult = null;
        }

        // A null result leaves any earlier pending value in place; only reset clears it. The write
        // holds the same lock as reset.
        if (processResult != null) {
            synchronized (this) {
                pending = processResult;
            }
        }
    }

    /**
     * Clears current pending state data.
     */
    public final synchronized void reset() {
        pending = null;
    }
}
