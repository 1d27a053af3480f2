package model;

/** A tapped call-controls menu item, as the code app/ui/dialog/CallControlsFragment posts on AppEventBus. */
public final class MenuActionEvent {
    public final int code;

    /** The view that was tapped, for the items whose handler needs it; null otherwise. */
    public final android.view.View view;

    public MenuActionEvent(int code) {
        this(code, null);
    }

    public MenuActionEvent(int code, android.view.View view) {
        this.code = code;
        this.view = view;
    }
}
