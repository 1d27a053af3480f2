package app.mic

import androidx.databinding.ViewDataBinding
import app.live.model.LiveMicUser
import app.ui.base.BindingListAdapter
import com.meldedor.videocall.R

/**
 * The mic-seat rows of LiveMicPanel. Each row is live_mic_item (the views of
 * app.ui.binding.ItemBinding2: avatar and mute icon); variable 10 is the row's LiveMicUser.
 */
class ExtraInfo : BindingListAdapter<LiveMicUser>(null) {

    override fun getLayoutId(viewType: Int): Int = R.layout.live_mic_item

    override fun bindItem(viewType: Int, item: LiveMicUser, binding: ViewDataBinding) {
        binding.setVariable(10, item)
    }
}
