/*
 * Binds plain strings into one layout. It passes the binder itself as data-binding variable 1 and
 * the string as variable 10.
 */
package app.adapter2;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;

public final class StringItemBinder extends BindingAdapter2 {
    @Override
    public final int getLayoutRes() {
        return R.layout.n3j;
    }

    @Override
    public final void bind(Object item, ViewDataBinding binding) {
        String value = (String) item;
        binding.setVariable(1, this);
        binding.setVariable(10, value);
    }
}
