package com.meldedor.lib.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.meldedor.videocall.lib_commons.model.GiftAnimType
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift
import com.meldedor.videocall.lib_commons.widget.AnimEffectView

/**
 * Full-screen player of animated gifts (SVGA or MP4 files): gifts that arrive while one plays wait
 * in a queue and play in turn in contentView. GiftUtil keeps one per activity; a dialog that sets
 * its own listener on contentView takes over the end of the animation.
 */
class SvgGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val contentView = AnimEffectView(context)
    private val pending = ArrayDeque<StreamerGift>()

    init {
        addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView.setListener(object : AnimEffectView.Listener {
            override fun onError() = playNext()

            override fun onStart3() {}

            override fun onReady() {}

            override fun onStop() = playNext()
        })
    }

    /** Plays the gift's animation now, or after the ones already waiting. A gift without one is skipped. */
    fun showGift(gift: StreamerGift) {
        if (gift.giftInfo?.isAnimGift != true) return
        pending.addLast(gift)
        if (!contentView.isPlaying()) playNext()
    }

    private fun playNext() {
        val info = pending.removeFirstOrNull()?.giftInfo ?: return
        val url = info.animationFileUrl
        // AnimEffectView's player types: 1 plays SVGA, 2 plays video.
        val playerType = if (info.animationFileType == GiftAnimType.MP4.value) 2 else 1
        contentView.startPlayback(playerType, url.hashCode().toString(), url)
    }

    companion object {
        /** Read by ObjectComparator only to load this class. */
        @JvmField
        val sentinel: Int = 0
    }
}
