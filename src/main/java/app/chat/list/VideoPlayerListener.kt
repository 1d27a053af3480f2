package app.chat.list

import android.view.View
import app.player2.PlayerListener
import app.ui.binding.UserItemBindingBase
import app.ui4.AppLog
import kotlin.jvm.internal.Ref

/**
 * Player callbacks of one video card. They keep the play state of the entity the card shows and
 * its cover and progress bar in step with the shared player. [firstFrameShown] is set at the
 * first rendered frame and cleared on an error, so the cover is hidden once per start.
 */
class VideoPlayerListener(
    private val binding: UserItemBindingBase,
    private val adapter: RecoVideoAdapter,
    private val firstFrameShown: Ref.BooleanRef,
) : PlayerListener {

    override fun onRenderedFirstFrame() {
        val entity = RecoVideoAdapter.findEntity(adapter, binding.rootLayout) ?: return
        entity.playState.mHasRenderSuccess = true
        if (firstFrameShown.element) return
        firstFrameShown.element = true
        binding.animatedCover.visibility = View.GONE
        binding.labelProgress.visibility = View.VISIBLE
    }

    override fun onPositionChanged(position: Long, duration: Long) {
        val entity = RecoVideoAdapter.findEntity(adapter, binding.rootLayout) ?: return
        entity.playState.curPosition = position.toInt()
        if (duration > 0) {
            binding.labelProgress.progress = (position * 100 / duration).toInt()
            entity.playState.mHasPlayEnd = position >= duration
        }
    }

    override fun onError(error: Exception) {
        val entity = RecoVideoAdapter.findEntity(adapter, binding.rootLayout) ?: return
        entity.playState.isPlayError = true
        entity.playState.isPlaying = false
        firstFrameShown.element = false
        binding.animatedCover.visibility = View.VISIBLE
        binding.labelProgress.visibility = View.GONE
    }

    override fun onStatusMessage(msg: String) {
        AppLog.debugTag(adapter.sourceTag, msg)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        RecoVideoAdapter.findEntity(adapter, binding.rootLayout)?.playState?.isPlaying = isPlaying
    }
}
