package app.util2;

/** A page action callback: the page is reloaded on update and closed on close. */
public abstract class ActionCallback {
    public abstract void onUpdate();

    public abstract void onClose();
}
