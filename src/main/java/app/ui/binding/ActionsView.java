package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.moment.preview.UserInfoActivity;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class ActionsView extends ViewDataBinding {

    protected ActionsView(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected UserInfoActivity mCallInfo;

    public abstract void setCallInfo(UserInfoActivity callInfo);
}
