/*
 * Holds the views of an item layout: a divider, title and subtitle text views, and five included
 * bindings. The main view of each include is also exposed directly as iconView, topDividerView,
 * counterView, timeView or bottomDividerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    public final HeaderIncludeBinding headerBinding;
    public final View dividerView;
    public final DividerIncludeBinding iconBinding;
    public final CounterIncludeBinding badgeBinding;
    public final TimeIncludeBinding stateBinding;
    public final TextView titleView;
    public final TextView subtitleView;
    public final FooterIncludeBinding actionBinding;

    public ItemLayoutBinding(Object _bindingComponent, View _root, HeaderIncludeBinding headerBinding, View dividerView, DividerIncludeBinding iconBinding, CounterIncludeBinding badgeBinding, TimeIncludeBinding stateBinding, TextView titleView, TextView subtitleView, FooterIncludeBinding actionBinding) {

        // Reserves five observable local fields in the base binding.
        super(_bindingComponent, _root, 5);
        this.headerBinding = headerBinding;
        this.dividerView = dividerView;
        this.iconBinding = iconBinding;
        this.badgeBinding = badgeBinding;
        this.stateBinding = stateBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionBinding = actionBinding;
        // Every include passed in must be non-null, since each is dereferenced here to fill the
        // shortcut fields.
        this.iconView = headerBinding.imageView ; 
        this.topDividerView = iconBinding.view ; 
        this.counterView = badgeBinding.textView ; 
        this.timeView = stateBinding.textView ;
        this.bottomDividerView = actionBinding.view ;
    }

    public final ImageView iconView;
    public final View topDividerView;
    public final View bottomDividerView;
    public final TextView timeView;
    public final TextView counterView;
}
