/*
 * Empty interface in the overlay package that declares no methods.
 */
package overlay;

public interface OverlayCallback {
}
