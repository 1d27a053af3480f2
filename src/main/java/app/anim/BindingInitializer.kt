package app.anim

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding2.LiveMicContentBinding
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.live.view.FansRankHeaderView

/**
 * Builds the binding of a FansRankHeaderView: its top-three layout (R.layout.n8y), inflated against the view
 * without attaching; the view adds the root itself.
 */
class BindingInitializer(
    private val activity: FragmentActivity,
    private val view: FansRankHeaderView
) : () -> LiveMicContentBinding {
    override fun invoke(): LiveMicContentBinding =
        DataBindingUtil.inflate(InflaterProvider.from(activity), R.layout.n8y, view, false)
}
