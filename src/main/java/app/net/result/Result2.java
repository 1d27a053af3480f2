/*
 * Empty abstract base shared by the Success and Failure result types.
 */
package app.net.result;

public abstract class Result2<T> {
}
