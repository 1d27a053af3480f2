/*
 * Runnable task that also exposes a typed result and a name.
 */
package graph.core;

public interface ResultTask<T> extends Runnable {

    T getResult();

    String getName();
}
