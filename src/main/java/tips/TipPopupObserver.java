package tips;

import androidx.lifecycle.LifecycleOwner;

import app.ui.base.LifecycleListener;
import popup.TipPopup;

/** Dismisses a TipPopup when its host is destroyed; the other lifecycle events do nothing. */
public final class TipPopupObserver implements LifecycleListener {
    private final TipPopup popup;

    public TipPopupObserver(TipPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        popup.dismiss();
    }
}
