/*
 * Shows a wrap-content reward dialog that starts a one-time claim of the campaign reward, fills a
 * label from a character-shifted string plus the reward rank, and lists the reward items in a
 * grid. CampaignRewardViewModel holds the shared state: its rewardClaimed flag gates the claim,
 * and its rewardParams supply the rank, the items and the popId sent to the server.
 */
package app.dialog3

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.CampaignRewardProvider
import app.api.ContentApi
import app.net3.ServiceFactory
import app.pager.GridSpacingDecoration
import app.telemetry3.UiUtils
import app.ui.base.BaseDialogFragment
import app.ui4.setSafeClickListener
import com.meldedor.videocall.R
import kotlinx.coroutines.launch
import unnamed.ImageCaptureHelper

class CampaignRewardSheet : BaseDialogFragment() {

    private val layoutId = R.layout.d79
    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private val viewModel: CampaignRewardViewModel by viewModels()

    override fun setupViews() {
        // 尚未领取时启动一次领取
        if (viewModel.rewardClaimed == false) {
            // Launched in viewModelScope, so the claim is tied to the view model's lifetime rather
            // than to this dialog's view.
            viewModel.viewModelScope.launch { viewModel.claimCampaignRewardOnce() }
        }

        // 描述文字：使用 RewardParams 聚合
        view?.findViewById<android.widget.TextView>(R.id.krk)?.let { tv ->
            val encoded = "Vqr "
            val chars = CharArray(4)
            // Each character with code 33..127 is shifted by ImageCaptureHelper.offsetMod, a
            // negative result is wrapped by adding 94 so it lands in 0..93, and it is then moved
            // back up by 33; any other character, such as the trailing space, is copied unchanged.
            for (index in 0 until 4) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            tv.text =
                StringBuilder().append(String(chars)).append(viewModel.rewardParams.rank).toString()
        }

        // Grid 列表
        view?.findViewById<RecyclerView>(R.id.k46)?.let { rv ->
            val items = viewModel.rewardParams.items
            val provider = CampaignRewardProvider()
            provider.setNewData(items)
            // 固定最多 3 列，项少则按项数决定列数
            val spanCount = items.size.coerceIn(1, 3)
            rv.adapter = provider
            // The column count comes from spanCount: 0 items still give 1 column, 2 items give 2
            // columns, and 5 items are capped at 3.
            rv.layoutManager = GridLayoutManager(requireContext(), spanCount)
            // 间距 8dp
            val spacing = UiUtils.dp(8).toInt()
            // The spacing is 8 dp, converted by UiUtils.dp and truncated to a whole pixel count.
            rv.addItemDecoration(GridSpacingDecoration(spacing))
        }

        view?.findViewById<View>(R.id.tvConfirm)?.setSafeClickListener {
            dismiss()
        }
    }
}

/**
 * Claims the campaign reward of this popup once: marks it claimed, then consumes the popup on the
 * server (pop/del with its popId), so it is not offered again.
 */
suspend fun CampaignRewardViewModel.claimCampaignRewardOnce() {
    // Returns at once when a claim has already succeeded or is still in progress.
    if (rewardClaimed) return
    // The flag is set before the suspending call, so another call made while this one waits sees
    // the claim as taken.
    rewardClaimed = true
    try {
        ServiceFactory.createService(ContentApi::class.java, true, true).deletePop(rewardParams.popId)
    } catch (e: Exception) {
        // Any failure, cancellation included, clears the flag so a later call can try the claim
        // again.
        rewardClaimed = false
        // Cancellation is rethrown after the reset so the coroutine still ends as cancelled; every
        // other exception is swallowed here.
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
    }
}
