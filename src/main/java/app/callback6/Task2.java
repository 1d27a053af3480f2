/*
 * Single-method unit of work that callers run with no arguments and no result.
 */
package app.callback6;

public interface Task2 {

    void run();

}
