/*
 * Dismisses the holder's popup window when the observed lifecycle is destroyed, so a shown popup
 * does not outlive its host. All the other callbacks do nothing.
 */
package app.popup;

import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;

import app.popupwindow.PopupHolder;
import app.popupwindow.PopupState;
import app.ui.base.LifecycleListener;

public final class PopupLifecycleObserver implements LifecycleListener {
    public final PopupHolder owner;

    public PopupLifecycleObserver(PopupHolder owner) {
        this.owner = owner;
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
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // The holder is read as a PopupState, whose window field is checked for null because no
        // popup may have been created yet.
        PopupState popupState = owner;
        PopupWindow popupWindow = popupState.window;
        boolean showing = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            showing = true;
        }
        // The window field is read again just before dismissing, and dismiss is called only when
        // that window was showing.
        if (showing && (popupWindow = popupState.window) != null) {
            popupWindow.dismiss();
        }
    }
}
