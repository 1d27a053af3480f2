package app.observe;

/**
 * Declares one no-argument action, so it can be implemented with a lambda.
 */
public interface Task2 {
    void execute();
}
