/*
 * Single-method callback that delivers one string result to its implementer.
 */
package app.evronex;

public interface StringCallback {
  void onResult(String name);
}
