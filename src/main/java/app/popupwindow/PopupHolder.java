package app.popupwindow;

/**
 * The popup state that a lifecycle observer is bound to (PopupLifecycleObserver dismisses its window
 * on destroy).
 */
public class PopupHolder extends PopupState {
}
