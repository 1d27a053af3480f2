package app.live.ui;

/**
 * Callbacks for hide and show transitions; neither one receives any argument.
 */
public interface VisibilityListener {
    public abstract void onHide();

    public abstract void onShow();

    /** Answers the ringing call (SelveRenViewHolder, "v2" call process). */
    void accept();

    /** Hangs up the ringing call (SelveRenViewHolder, "v2" call process). */
    void hangUp();
}
