/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.callbacks;

public interface Task2 {
   public void execute();
}
