/*
 * Binds each row by casting the item to TaskInfo4 and setting it as binding variable 10; any other
 * item type throws ClassCastException.
 */
package app.user2;

import app.live.model.TaskInfo4;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;

public final class BadgeItem extends BindingAdapter2 {

    @Override
    public final int getLayoutRes() {
        return R.layout.n8w;
    }

    @Override
    public final void bind(Object TaskInfo4 ,ViewDataBinding viewDataBinding) {
        viewDataBinding.setVariable(10,(TaskInfo4)TaskInfo4);
    }
}
