package popup;

import android.app.Dialog;
import android.content.Context;

/** A plain popup dialog; its close click (app.ui10.ClickHandler kind 17) dismisses it. */
public class PopupDialog extends Dialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
