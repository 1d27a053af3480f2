/*
 * Binds a UserGiftItem row into layout nb8 by setting two data-binding variables. The binder
 * itself is set under id 1, and the item is set under id 10.
 */
package app.chat.list;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.user.UserGiftItem;

import app.ui.base.BindingAdapter2;

public final class GiftItemBinder extends BindingAdapter2 {
    @Override
    public final int getLayoutRes() {
        return R.layout.nb8;
    }

    @Override
    public final void bind(Object dataBean, ViewDataBinding binding) {
        UserGiftItem item = (UserGiftItem) dataBean;

        // Ids 1 and 10 must match variables declared in layout nb8 for the binding to take effect.
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }
}
