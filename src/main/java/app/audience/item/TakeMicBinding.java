/*
 * Binds a TakeMic item into its data-binding layout, passing both the item and this binder itself
 * as separate layout variables, so the layout can call back into the binder.
 */
package app.audience.item;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;
import com.meldedor.videocall.live.data.TakeMic;

public final class TakeMicBinding extends BindingAdapter2 {

    @Override
    public final int getLayoutRes() {
        return R.layout.nb0;
    }

    @Override
    public final void bind(Object obj, ViewDataBinding binding) {
        TakeMic item = (TakeMic) obj;
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }
}
