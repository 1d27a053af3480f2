package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

/** Binding of an included layout of the user info screen; its parent hands it the screen's model. */
public abstract class R_ToolbarOnlyBinding2 extends ViewDataBinding {

    public UserInfoActivity model;

    protected R_ToolbarOnlyBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(UserInfoActivity model);
}
