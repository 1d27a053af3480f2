/*
 * Optional extra action that Task2 runs after marking a task Completed.
 */
package app.task;

public interface TaskAction {
    void execute();
}
