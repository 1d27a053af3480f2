package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.moment.preview.UserInfoActivity;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class CallStatusBinding extends ViewDataBinding {

    protected CallStatusBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected UserInfoActivity mModel;

    public abstract void setModel(UserInfoActivity model);
}
