/*
 * Abstract binding base for a screen with thirteen final fields, all assigned once in the
 * constructor. Four are Android views (ConstraintLayout, TextView, CardView, View) and nine are
 * references to other types.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBinding2 extends ViewDataBinding {

    public final TextBaseBinding3 actionBinding;

    public final CardItemBinding headerLayout;

    public final AvatarBinding4 footerBinding;

    public final ButtonBinding2 iconBinding;


    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final DividerBaseBinding progressBinding;

    public final LottieBaseBinding2 toolbar;

    public final CardView cardView;

    public final SearchBinding svgaBinding;

    public final PhotoBinding labelBinding;

    public final View divider;

    public final ViewItemBinding2 dividerHolder;

    /**
     * The arguments follow a different order than the field declarations (cardView comes second,
     * for example), so callers must match this parameter list rather than the field list.
     */
    public MainScreenBinding2(Object bindingComponent, View view, CardItemBinding headerLayout, CardView cardView, ConstraintLayout rootLayout, LottieBaseBinding2 toolbar, SearchBinding svgaBinding, ButtonBinding2 iconBinding, AvatarBinding4 footerBinding, TextView titleView, TextBaseBinding3 actionBinding, PhotoBinding labelBinding, View divider, ViewItemBinding2 dividerHolder, DividerBaseBinding progressBinding) {
        // 9 tells ViewDataBinding how many local observable field slots to allocate; a subclass's
        // onFieldChange receives ids 0 to 8.
        super(bindingComponent, view, 9);
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.svgaBinding = svgaBinding;
        this.iconBinding = iconBinding;
        this.footerBinding = footerBinding;
        this.titleView = titleView;
        this.actionBinding = actionBinding;
        this.labelBinding = labelBinding;
        this.divider = divider;
        this.dividerHolder = dividerHolder;
        this.progressBinding = progressBinding;
    }
}
