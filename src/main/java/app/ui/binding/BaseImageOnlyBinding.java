package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

/** Abstract binding of a layout holding one image; ImageOnlyBinding binds it. */
public abstract class BaseImageOnlyBinding extends ViewDataBinding {

    protected BaseImageOnlyBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setModel(UserInfoActivity model);
}
