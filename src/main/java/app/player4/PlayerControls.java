/*
 * Contract for player controls that can be shown, hidden and checked for visibility.
 */
package app.player4;

public interface PlayerControls {
    void hide();

    boolean isShowing();

    void show();
}
