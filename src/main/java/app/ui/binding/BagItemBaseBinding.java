/*
 * Common base for bag item bindings: it holds the bound item and view model, plus icon, badge,
 * title, header, content and action references. Each constructor fills these references from a
 * different layout shape. Subclasses call the constructor that matches their layout, then read and
 * write the fields from their binding logic. The count passed to super is the number of observable
 * local fields the base binding tracks: two for the first shape and three for the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding2.ImageBinding3;
import app.databinding2.BadgeContentBinding;

public abstract class BagItemBaseBinding extends ViewDataBinding {

    public Object viewModel;

    public Object item;

    /**
     * Typed Object because some constructors store an included binding here and others a plain
     * view.
     */
    public final Object headerBinding;

    public final ViewDataBinding contentBinding;

    public final ImageView iconView;

    public final ImageView badgeView;

    public final View titleView;

    /**
     * Not final: the first constructor leaves it null, so code that casts and uses it must know
     * which constructor built the object.
     */
    public Object actionBinding;

    public BagItemBaseBinding(Object _bindingComponent, View _root, ImageBinding3 headerBinding, BadgeContentBinding contentBinding, ImageView iconView) {
        super(_bindingComponent, _root, 2);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.iconView = iconView;
        // headerBinding must be non-null, as its image view becomes the badge view; contentBinding
        // likewise supplies the title view.
        this.badgeView = headerBinding.imageView;
        this.titleView = contentBinding.getRoot();
    }

    public BagItemBaseBinding(Object _bindingComponent, View _root, View headerBinding, BagContentBinding contentBinding, ImageView iconView, BagActionBinding actionBinding) {
        super(_bindingComponent, _root, 3);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.iconView = iconView;
        this.actionBinding = actionBinding;
        this.badgeView = contentBinding.imageView;
        this.titleView = actionBinding.view;
    }

    public BagItemBaseBinding(Object _bindingComponent, View _root, View headerBinding, BagItemIconBinding contentBinding, BagIconBinding actionBinding, TextView titleView) {

        super(_bindingComponent, _root, 3);
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.actionBinding = actionBinding;
        this.titleView = titleView;
        this.iconView = contentBinding.imageView;
        this.badgeView = actionBinding.imageView;
    }

    public BagItemBaseBinding(Object _bindingComponent, View _root, BagStatusHeaderBinding contentBinding, ImageView iconView, ImageView badgeView, TextView titleView, BagStatusBindingBase actionBinding) {
        super(_bindingComponent, _root, 3);
        this.contentBinding = contentBinding;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.actionBinding = actionBinding;
        // The header reference comes from the content include's view, so contentBinding must not
        // be null here.
        this.headerBinding = contentBinding.view;
    }

    public BagItemBaseBinding(Object _bindingComponent, View _root, BagItemHeaderBinding contentBinding, ImageView iconView, ImageView badgeView, TextView titleView, BagItemBindingBase actionBinding) {
        super(_bindingComponent, _root, 3);
        this.contentBinding = contentBinding;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.actionBinding = actionBinding;
        // Same layout shape as the previous constructor, with item header and item base types for
        // the content and action includes.
        this.headerBinding = contentBinding.view;
    }
}
