/*
 * Abstract binding for a header layout that keeps a title TextView, a ConstraintLayout and two
 * nested bindings, and exposes the header binding's text view as statusView; a subclass supplies
 * the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding5 extends ViewDataBinding {

    public final TextView statusView;
    public final ActionBarBinding2 footerBinding;
    public final ConstraintLayout contentLayout;
    public final MatchTitleBinding headerBinding;
    public final TextView titleView;

    public HeaderBinding5(Object bindingComponent, View root, TextView titleView, ConstraintLayout contentLayout, MatchTitleBinding headerBinding, ActionBarBinding2 footerBinding) {
        // Two local observable fields are declared for a subclass to track; bindingIndex is fixed
        // at 0 by the static block.
        super(bindingComponent, root, 2);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.statusView = headerBinding.textView;
        TextView footerText = footerBinding.textView;
    }

    static {
        bindingIndex = 0;
    }

    public static final int bindingIndex;

}
