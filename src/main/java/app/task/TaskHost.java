/*
 * Member-less host type that Task2 reports to after casting it to DispatcherImpl.
 */
package app.task;

public interface TaskHost {

}
