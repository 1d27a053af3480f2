/*
 * Declares a header layout's root, title and two included label bindings, and copies the caption
 * include's text view into a field. The base receives 2, one observed field per include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding7 extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final CallControlPanelBinding captionBinding;
    public final IncomingCardBinding subtitleBinding;
    public final TextView captionView;

    public HeaderBinding7(Object other, View root, ConstraintLayout rootLayout, TextView titleView, CallControlPanelBinding captionLabelBinding, IncomingCardBinding subtitleLabelBinding) {
        super(other, root, 2);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.captionBinding = captionLabelBinding;
        this.subtitleBinding = subtitleLabelBinding;
        // Both label includes are dereferenced here and on the next line, so a null for either
        // throws NullPointerException.
        this.captionView = captionLabelBinding.textView;
        TextView subtitleView = subtitleLabelBinding.textView;
    }
}
