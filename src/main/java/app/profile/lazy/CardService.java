/*
 * Exposes the card repository through the inherited CardSource entry point.
 */
package app.profile.lazy;

public interface CardService extends CardSource {
}
