/*
 * Minimal control: ask whether a task is queued and start it; Task2 starts only while queued.
 */
package app.task;

public interface TaskControl {
    boolean isQueued();

    void start();
}
