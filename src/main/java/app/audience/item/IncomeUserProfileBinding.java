/*
 * Binds an IncomeUserProfile row into its data-binding layout, giving the layout the item and a
 * number one above the adapter's last position.
 */
package app.audience.item;

import androidx.databinding.ViewDataBinding;

import app.live.model.IncomeUserProfile;
import app.ui.base.BindingAdapter2;

import com.meldedor.videocall.R;

public final class IncomeUserProfileBinding extends BindingAdapter2 {

    @Override
    public final int getLayoutRes() {
        return R.layout.n3h;
    }

    @Override
    public final void bind(Object obj, ViewDataBinding binding) {
        IncomeUserProfile item = (IncomeUserProfile) obj;
        // The number is getLastPosition() + 1, so a last position of 4 shows as 5.
        binding.setVariable(21, getLastPosition() + 1);
        binding.setVariable(10, item);
    }
}
