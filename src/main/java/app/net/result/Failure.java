/*
 * Result2 subtype that holds a Throwable for the failed case.
 */
package app.net.result;

public final class Failure<T> extends Result2<T> {
  public final Throwable throwable;

  public Failure(Throwable throwable) {
    this.throwable = throwable;
  }
}
