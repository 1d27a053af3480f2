/*
 * Holds the views of a dialog layout for a data-binding subclass: three included bindings, a
 * header, a container and two plain views. It also holds three text views taken out of the
 * includes, so callers can reach them without going through the include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_ROOT_ID = 0;
    public final TextView btnLeft;
    public final TextOnlyBaseBinding bvCancel;
    public final LinearLayout btnRight;
    public final TextLabelBinding4 bvConfirm;
    public final TextView btnText;
    public final TextView line;
    public final TextView headerView;
    public final TextBaseBinding6 llContent;
    public final View tvConfirmView;
    public final TextView tvContentView;

    public DialogBaseBinding(Object bindingComponent, View view, TextOnlyBaseBinding textOnlyBaseBinding, TextView textView, TextLabelBinding4 textLabelBinding4, TextBaseBinding6 textBaseBinding6, LinearLayout linearLayout, View view2, TextView textView2) {
        // The 3 sizes the observer slots, matching the local field ids 0 to 2 that the subclass
        // handles.
        super(bindingComponent, view, 3);
        this.bvCancel = textOnlyBaseBinding;
        this.headerView = textView;
        this.bvConfirm = textLabelBinding4;
        this.llContent = textBaseBinding6;
        this.btnRight = linearLayout;
        this.tvConfirmView = view2;
        this.tvContentView = textView2;
        // These three reads need non-null includes; a null include throws here during
        // construction.
        this.btnLeft = textOnlyBaseBinding.textView;
        this.btnText = textLabelBinding4.labelText;
        this.line = textBaseBinding6.textView;
    }
}
