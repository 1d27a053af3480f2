/*
 * Dialog fixed to the bottom of the screen that lists entries returned by LiveApi.rankCoinsDaily
 * for one key read from the fragment arguments. getBinding connects the activity's
 * CallRoomViewModel. setupData fires the request only for a non-blank key and switches between the
 * list and the titleText view, depending on whether entries came back. Tapping the avatar view
 * shows a configured text as a toast.
 */
package app.dialog3

import activity.CommonHelper
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.adapter2.RoomGoldRankBinder
import app.browse.CallRoomViewModel
import app.browse.RoomMessageFormatter
import app.core3.RankManager
import app.crypto.MediaHelper
import app.databinding2.FrameBinding
import app.dialog.callback.clearListener
import app.dialog.callback.hide
import app.dialog.callback.show
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import app.ui.base.BaseDialogFragment
import app.ui4.ToastUtil
import app.ui4.setSafeClickListener
import app.flow.toFlowWrapper
import kotlinx.coroutines.CoroutineStart
import unnamed.ImageCaptureHelper

class RankListDialogFragment : BaseDialogFragment() {
    internal lateinit var binding: FrameBinding

    /**
     * The argument key is built with the same per-character mapping as in newInstance. A missing
     * bundle or a null value gives an empty string, which makes setupData skip the request
     * entirely.
     */
    val keyArg by lazy {
        val bundle = arguments
        val value = if (bundle != null) {
            // Rotate printable ASCII characters within the 33..126 range
            val keyChars = CharArray(11)
            for (index in 0 until 11) {
                var code = "mg{ankxgakf"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.offsetModulo(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                keyChars[index] = code.toChar()
            }
            CommonHelper.getBundleString(keyChars, bundle)
        } else {
            null
        }
        value ?: ""
    }

    companion object {}

    /**
     * Full width, with a fixed height of 498dp converted to pixels, anchored at the bottom and
     * with no background dimming.
     */
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return UiUtils.dpToPxInt(
            498
        )
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    /**
     * When the activity is already finished, the dialog dismisses itself and returns the binding
     * without setting a view model, so viewModel stays null.
     */
    override fun getBinding(): ViewDataBinding {
        binding = FrameBinding.inflate(layoutInflater)
        if (ActivityStateHelper.isFinished(activity)) {
            dismiss()
            return binding
        }
        // Obtained from the activity's ViewModelProvider, so this dialog shares the
        // CallRoomViewModel instance with other screens of that activity.
        viewModel = ViewModelProvider(requireActivity())[CallRoomViewModel::class.java]
        binding.setFeedHandler(this)
        binding.setFeedViewModel(viewModel)
        return binding
    }

    var viewModel: CallRoomViewModel? = null
    val adapterLazy = lazy { RoomGoldRankBinder() }

    override fun setupViews() {
        binding.recyclerView.adapter = adapterLazy.value

    }

    override fun setupData() {
        if (!keyArg.isBlank()) {
            val vm = viewModel!!
            val request = ServiceFactory.createService(LiveApi::class.java, true, true).rankCoinsDaily(keyArg).toFlowWrapper()
            // Event output goes to RoomMessageFormatter with no lifecycle owner attached.
            request.eventObserver.observe(null, RoomMessageFormatter)
            request.observeWithoutOwner(MediaHelper.getViewModelScope(vm), CoroutineStart.DEFAULT)
            // A null response or empty list hides contentFrame and shows titleText. Otherwise the
            // list becomes visible and is submitted to the adapter.
            request.dataObserver.observe(this) { response ->
                if (response?.list.isNullOrEmpty()) {
                    binding.contentFrame.hide()
                    binding.titleText.show()
                } else {
                    binding.contentFrame.show()
                    binding.titleText.hide()
                    adapterLazy.value.submitList(response?.list)
                }
            }
            clearListener(request)
        }

    }

    override fun setupListeners() {
        // Shows the rank config's content text, or an empty string when rankConfig is null.
        // Nothing happens once the activity has finished.
        binding.avatarView.setSafeClickListener {
            if (!ActivityStateHelper.isFinished(activity)) {
                ToastUtil.showShortToast(
                    RankManager.rankConfig?.getContentText() ?: ""
                )
            }
        }
    }
}
