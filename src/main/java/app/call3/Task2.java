/*
 * Single no-argument action with no result, run through execute.
 */
package app.call3;

public interface Task2 {
    void execute();
}
