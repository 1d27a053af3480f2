/*
 * Task2 lifecycle states in forward order; Delayed is skipped when no delay is requested.
 */
package app.task;

public enum TaskState {
    Pending,
    Delayed,
    Queued,
    Started,
    Completed
}
