package popup;

import android.view.ViewTreeObserver;

/** Keeps a showing TipPopup placed at its anchor when its content is laid out again. */
public final class TipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final TipPopup popup;

    public TipLayoutListener(TipPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (popup.popupWindow != null && popup.popupWindow.isShowing() && popup.anchor != null) {
            popup.popupWindow.update(popup.anchor, -1, -1);
        }
    }
}
