/*
 * Contract with one check that reports whether the implementer is ready.
 */
package app.checks;

public interface Verifiable {
   boolean isReady();
}
