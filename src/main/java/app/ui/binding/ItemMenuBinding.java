/*
 * Abstract data binding base for an included menu item layout. It holds a ConstraintLayout, an
 * SVGAImageView and two nested bindings as final fields, and leaves setViewModel, which takes a
 * RoomModel, to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.RoomModel;

import com.opensource.svgaplayer.SVGAImageView;

/** Binding of an included layout; its parent layout's binding reads rootview, tvAvatarHat, tvBadge, tvContent1. */
public abstract class ItemMenuBinding extends ViewDataBinding {

    public final ConstraintLayout rootview;

    public final SVGAImageView tvAvatarHat;

    public final TvBadgeBinding tvBadge;

    public final TvContent1Binding tvContent1;

    /**
     * rootView is the binding root handed to ViewDataBinding, while rootview is a separate
     * ConstraintLayout stored in its own field, so keep the two names apart.
     */
    protected ItemMenuBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootview, SVGAImageView tvAvatarHat, TvBadgeBinding tvBadge, TvContent1Binding tvContent1) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootview = rootview;
        this.tvAvatarHat = tvAvatarHat;
        this.tvBadge = tvBadge;
        this.tvContent1 = tvContent1;
    }

    public abstract void setViewModel(RoomModel viewModel);
}
