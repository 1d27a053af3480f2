package popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

/**
 * A tip shown in a PopupWindow next to an anchor view. The caller sets activity, layoutId and the
 * flags, calls create(), fills contentView() and shows popupWindow at the anchor.
 */
public class TipPopup {
    public FragmentActivity activity;
    /** The parent the layout is inflated against (its layout params), or null. */
    public ViewGroup parentView;
    public int layoutId;
    public boolean outsideTouchable;
    /** Set when the content changed after create(); the owner clears it once handled. */
    public boolean pendingUpdate;
    /** When set, a TipLayoutListener moves the popup along with its content's layout changes. */
    public boolean followLayout;
    public View anchor;
    public PopupWindow popupWindow;

    private View content;

    /** Inflates layoutId and wraps it in a wrap-content PopupWindow. */
    public void create() {
        content = LayoutInflater.from(activity).inflate(layoutId, parentView, false);
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(outsideTouchable);
        window.setFocusable(outsideTouchable);
        popupWindow = window;
    }

    public View contentView() {
        return content;
    }

    /** Dismisses the window if it is showing. */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
