/*
 * Immutable pair of boolean flags, each set once through the constructor.
 */
package app.live.model2;

public final class StateFlags {
  public final boolean isReady;
  public final boolean isActive;

  public StateFlags(boolean isReady, boolean isActive) {
    this.isReady = isReady;
    this.isActive = isActive;
  }
}
