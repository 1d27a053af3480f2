/*
 * Marker interface for the Melrivo screen; the presenter and navigator cast it to WaltsActivity
 * and LoadStateView.
 */
package app.melrivo;

public interface MelrivoView {
}
