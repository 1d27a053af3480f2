/*
 * Declares the views of a layout with four included control sections. At construction it also
 * copies frequently used child views out of those includes into flat fields, so callers reach them
 * without going through the include objects. The 4 given to the base is one observed field per
 * include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding6 extends ViewDataBinding {
    public static final int layoutIndex = 0;
    public final ControlsHeaderInclude headerInclude;
    public final ConstraintLayout rootLayout;
    public final ControlsTitleInclude titleInclude;
    public final ControlsSpinnerInclude spinnerInclude;
    public final View dividerView;
    public final ControlsPanelInclude panelInclude;
    public final View spacerView;
    public final TextView titleView;
    public final View headerView;
    public final ImageView titleContainer;
    public final TextView subtitleView;
    public final LinearLayout spinnerView;
    public final View panelView;

    /**
     * The argument other is handed to the base as its binding component, and root is the inflated
     * root view.
     */
    public ContentBinding6(Object other, View root, ControlsHeaderInclude controlsHeaderInclude, ConstraintLayout rootLayout, ControlsTitleInclude controlsTitleInclude, ControlsSpinnerInclude controlsSpinnerInclude, View dividerView, ControlsPanelInclude controlsPanelInclude, View spacerView, TextView titleView) {
        super(other, root, 4);
        this.headerInclude = controlsHeaderInclude;
        this.rootLayout = rootLayout;
        this.titleInclude = controlsTitleInclude;
        this.spinnerInclude = controlsSpinnerInclude;
        this.dividerView = dividerView;
        this.panelInclude = controlsPanelInclude;
        this.spacerView = spacerView;
        this.titleView = titleView;
        // Every include argument is dereferenced here, so all four must be non-null or
        // construction throws NullPointerException. The subtitleView lookup reaches two levels
        // down, through the title include's titleBinding.
        this.headerView = controlsHeaderInclude.rootView;
        this.titleContainer = controlsTitleInclude.rootView;
        this.subtitleView = controlsTitleInclude.titleBinding.textView;
        this.spinnerView = controlsSpinnerInclude.rootView;
        this.panelView = controlsPanelInclude.rootView;
    }
}
