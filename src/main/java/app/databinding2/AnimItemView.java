/*
 * Abstract binding base that stores a preview effect view, an icon, the root ConstraintLayout and
 * a nested label binding, all fixed at construction by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

/** Binding of an included layout; its parent layout's binding reads flEffectPreview, ivEffectIcon, rootLayout, labelBinding.labelText. */
public abstract class AnimItemView extends ViewDataBinding {

    public final AnimEffectView flEffectPreview;

    public final ImageView ivEffectIcon;

    public final ConstraintLayout rootLayout;

    /**
     * A nested binding, not a view: the parent reaches the label text through it, so it must be
     * non-null before that read.
     */
    public final app.ui.binding.TextLabelBinding4 labelBinding;

    protected AnimItemView(Object bindingComponent, View root, int localFieldCount, AnimEffectView flEffectPreview, ImageView ivEffectIcon, ConstraintLayout rootLayout, app.ui.binding.TextLabelBinding4 labelBinding) {
        super(bindingComponent, root, localFieldCount);
        this.flEffectPreview = flEffectPreview;
        this.ivEffectIcon = ivEffectIcon;
        this.rootLayout = rootLayout;
        this.labelBinding = labelBinding;
    }
}
