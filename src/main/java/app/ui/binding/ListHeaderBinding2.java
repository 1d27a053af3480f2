/*
 * Holds a list header layout: root, title and subtitle text, and two included bindings, a list
 * body and a footer action. The constructor lifts the body's action row, the count text inside its
 * nested count binding and the footer's more text into top-level fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;

    public ListHeaderBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout, ListBodyBinding listBinding, TextView titleText, TextView subtitleText, FooterActionBinding footerBinding) {
        // The 2 reserves observable local fields for the two included bindings.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.listBinding = listBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerBinding = footerBinding;
        // listBinding, its nested countBinding and footerBinding are all dereferenced here, so
        // none may be null.
        FrameLayout listFrame = listBinding.listFrame;
        this.actionRow = listBinding.actionRow;
        this.countText = listBinding.countBinding.countText;
        this.moreText = footerBinding.moreText;
    }

    public final ConstraintLayout rootLayout;
    public final ListBodyBinding listBinding;
    public final TextView titleText;
    public final LinearLayout actionRow;
    public final TextView subtitleText;
    public final TextView countText;
    public final FooterActionBinding footerBinding;
    public final TextView moreText;
}
