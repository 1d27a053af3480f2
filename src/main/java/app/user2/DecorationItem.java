/*
 * Binds each row by casting the item to Badge and setting it as binding variable 10, leaving the
 * rest to the layout.
 */
package app.user2;

import app.live.model.Badge;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;

public final class DecorationItem extends BindingAdapter2 {
    @Override
    public final int getLayoutRes() {
        return R.layout.n8x;
    }

    @Override
    public final void bind(Object Badge, ViewDataBinding viewDataBinding) {
        viewDataBinding.setVariable(10,(Badge)Badge);
    }
}
