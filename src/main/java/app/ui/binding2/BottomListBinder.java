/*
 * Binds a BottomListAction to binding variable 10 of a list row layout and sets variable 11 to
 * whether the row is the last one.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.dialog.BottomListAction;

import java.util.List;

import app.ui.base.BindingAdapter2;

public final class BottomListBinder extends BindingAdapter2 {
    @Override
    public final void bind(Object obj, ViewDataBinding viewDataBinding) {
        viewDataBinding.setVariable(10, (BottomListAction) obj);
        int i = this.getLastPosition();
        List<? extends BottomListAction> list = this.getItems();
        // True only when getLastPosition equals size minus 1; with three items that is position 2,
        // and a null list compares against -1.
        viewDataBinding.setVariable(11, i == (list != null ? list.size() : 0) - 1);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.n1v;
    }
}
