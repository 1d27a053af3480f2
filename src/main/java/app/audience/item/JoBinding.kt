package app.audience.item

import androidx.databinding.ViewDataBinding
import app.live.model.IncomeUserProfile
import app.ui.base.BindingAdapter2
import com.meldedor.videocall.R

/**
 * Row binder of a room's income (contribution) list: each row gets its one-based rank and its
 * IncomeUserProfile. The same rows as IncomeUserProfileBinding, typed for MemberListFragment.
 */
class JoBinding : BindingAdapter2<IncomeUserProfile>() {

    override fun getLayoutRes(): Int = R.layout.n3h

    override fun bind(item: IncomeUserProfile, view: ViewDataBinding) {
        // The shown rank is one-based, so position 0 binds as 1.
        view.setVariable(21, lastPosition + 1)
        view.setVariable(10, item)
    }
}
