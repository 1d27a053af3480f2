/*
 * Exposes two plain views and a nested effect binding of an included layout to its parent's
 * binding, set once at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.HeaderEffectBinding;

/** Binding of an included layout; its parent layout's binding reads badgeView, effectInclude and actionView. */
public abstract class HeaderContentBinding extends ViewDataBinding {

    public final View badgeView;
    public final HeaderEffectBinding effectInclude;
    public final View actionView;

    /**
     * effectInclude sits between the two views in argument order, matching field order.
     */
    protected HeaderContentBinding(Object bindingComponent, View root, int localFieldCount, View badgeView, HeaderEffectBinding effectInclude, View actionView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.effectInclude = effectInclude;
        this.actionView = actionView;
    }
}
