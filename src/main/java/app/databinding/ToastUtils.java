package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads bottomView, container. */
public abstract class ToastUtils extends ViewDataBinding {

    public final View bottomView;

    public final ConstraintLayout container;

    protected ToastUtils(Object bindingComponent, View root, int localFieldCount, View bottomView, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.container = container;
    }
}
