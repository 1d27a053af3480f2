/*
 * Result2 subtype that holds a typed value together with a map of string headers.
 */
package app.net.result;

import java.util.Map;

public final class Success<T> extends Result2<T> {
  public final T value;
  public final Map<String, String> headers;

  public Success(T value, Map<String, String> headers) {
    this.value = value;
    this.headers = headers;
  }
}
