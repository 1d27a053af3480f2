/*
 * Receives an integer action code; EvroNexClickListener sends 1.
 */
package app.evronex;

public interface FloatActionCallback {
  void onAction(int action);
}
