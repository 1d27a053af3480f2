/*
 * Immutable wrapper around a single boolean enabled flag.
 */
package app.live.model2;

public final class Toggle {
  public final boolean enabled;

  public Toggle(boolean enabled) {
    this.enabled = enabled;
  }
}
