package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of an included layout; its parent layout's binding reads followView. */
public abstract class FollowViewBinding extends ViewDataBinding {

    public final TextView followView;

    protected FollowViewBinding(Object bindingComponent, View root, int localFieldCount, TextView followView) {
        super(bindingComponent, root, localFieldCount);
        this.followView = followView;
    }
}
