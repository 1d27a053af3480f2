// Stand-in for Kochava core's TaskFailedException: a task action gave up.
package com.kochava.core.task.action.internal;

public class TaskFailedException extends Exception {
    public TaskFailedException() {
        super();
    }

    public TaskFailedException(String message) {
        super(message);
    }

    public TaskFailedException(Throwable cause) {
        super(cause);
    }
}
