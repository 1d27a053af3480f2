/*
 * Abstract binding base that only stores the two views and the nested IncludedBinding given to its
 * constructor; a subclass supplies them, and the parent binding reads them from the public final
 * fields.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads bottomView, container, includedBinding. */
public abstract class ToastUtils extends ViewDataBinding {

    public final View bottomView;

    public final ConstraintLayout container;

    public final IncludedBinding includedBinding;

    protected ToastUtils(Object bindingComponent, View root, int localFieldCount, View bottomView, ConstraintLayout container, IncludedBinding includedBinding) {
        // localFieldCount is passed on to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.container = container;
        this.includedBinding = includedBinding;
    }
}
