/*
 * Binds an ItemList row by casting the item and setting it as the only layout variable of
 * R.layout.nbh.
 */
package app.chat.list;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.ItemList;

public final class ItemListBinder extends BindingAdapter2 {
    @Override
    public final void bind(Object item, ViewDataBinding binding) {
        binding.setVariable(10, (ItemList)item);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.nbh;
    }
}
