/*
 * Binds a RatingInfo row to R.layout.n1r: the binder itself and the cast item go into two layout
 * variables, so the layout can reach both.
 */
package app.chat.list;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.RatingInfo;

public final class RatingInfoBinder extends BindingAdapter2 {

    @Override
    public final void bind(Object item, ViewDataBinding binding) {
        RatingInfo data = (RatingInfo)item;
        binding.setVariable(1, this);
        binding.setVariable(10, data);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.n1r;
    }
}
