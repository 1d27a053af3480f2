/*
 * Binds each RoomBackgroundItemInfo row item to binding variable 10 of its layout and sets no
 * other variables.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.bag.RoomBackgroundItemInfo;

import app.ui.base.BindingAdapter2;

public final class RoomBackgroundBinder extends BindingAdapter2 {
    @Override
    public final void bind(Object obj, ViewDataBinding viewDataBinding) {
        // The cast throws ClassCastException if the item is of another type.
        viewDataBinding.setVariable(10, (RoomBackgroundItemInfo) obj);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.n37;
    }
}
