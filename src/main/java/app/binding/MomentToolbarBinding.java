package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the moment screen's included toolbar (MomentActivityBinding.toolbar): the send icon's
 * include, the title's include and the container around them.
 */
public abstract class MomentToolbarBinding extends ViewDataBinding {
    public final AvatarBinding sendLayout;
    public final TextBinding titleLayout;
    public final ConstraintLayout container;

    public MomentToolbarBinding(Object root, View containerView, AvatarBinding sendLayout, TextBinding titleLayout,
            ConstraintLayout container) {
        super(root, containerView, 0);
        this.sendLayout = sendLayout;
        this.titleLayout = titleLayout;
        this.container = container;
    }
}
