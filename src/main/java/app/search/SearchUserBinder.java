/*
 * Data-binding adapter for search results. It inflates the n3e layout and binds the adapter itself
 * to variable id 1 and each NewUserInfo to id 10.
 */
package app.search;

import app.ui.base.BindingAdapter2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.search.NewUserInfo;

public final class SearchUserBinder extends BindingAdapter2 {
    public final Context context;

    @Override
    public final void bind(Object obj, ViewDataBinding binding) {
        NewUserInfo item = (NewUserInfo) obj;
        // These ids are generated binding-variable ids and must match the variables the layout
        // declares.
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.n3e;
    }

    public SearchUserBinder(Context context2) {
        super();
        this.context = context2;
    }
}
