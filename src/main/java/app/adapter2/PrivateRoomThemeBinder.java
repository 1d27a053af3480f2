/*
 * Binds a private-room theme row through data binding, passing the binder itself and the theme
 * item to the inflated layout as two binding variables.
 */
package app.adapter2;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo;

public final class PrivateRoomThemeBinder extends BindingAdapter2 {
    @Override
    public final int getLayoutRes() {
        return R.layout.n34;
    }

    @Override
    public final void bind(Object data, ViewDataBinding binding) {
        PrivateRoomThemeInfo item = (PrivateRoomThemeInfo) data;
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }
}
