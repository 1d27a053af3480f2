package app.popup;

import android.view.View;

/** The attached content of a SheetDialog: shown and hidden in place. */
public final class AnchoredPopup {
    public final View content;

    public AnchoredPopup(View content) {
        this.content = content;
    }

    public boolean isShowing() {
        return content != null && content.getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (content != null) content.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (content != null) content.setVisibility(View.GONE);
    }
}
