package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.moment.preview.UserInfoActivity;

/** Binding of an included layout of the user info screen; its parent hands it the screen's model. */
public abstract class R_ContentTitleBinding extends ViewDataBinding {

    public UserInfoActivity model;

    protected R_ContentTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(UserInfoActivity model);
}
