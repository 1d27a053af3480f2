package model;

/** A tapped call-controls menu item, as the code app/ui/dialog/CallControlsFragment posts on AppEventBus. */
public final class MenuActionEvent {
    public final int code;

    public MenuActionEvent(int code) {
        this.code = code;
    }
}
