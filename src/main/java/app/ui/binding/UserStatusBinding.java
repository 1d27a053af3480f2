package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.meldedor.videocall.lib_commons.model.search.NewUserInfo;
import app.search.SearchUserBinder;

/** Binding of an included layout; its parent layout's binding holds it and reads no view of it. */
public abstract class UserStatusBinding extends ViewDataBinding {

    protected UserStatusBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected NewUserInfo mUserInfo;

    public abstract void setUserInfo(NewUserInfo userInfo);

    protected SearchUserBinder mViewModel;

    public abstract void setViewModel(SearchUserBinder viewModel);
}
