package com.meldedor.videocall.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.task2.DispatchRunnable
import app.upload.ImageLoader
import com.meldedor.videocall.lib_commons.model.gift.MicMagicAnimData
import com.meldedor.videocall.lib_commons.model.gift.StreamerGift
import java.util.ArrayDeque

/**
 * Plain stand-in for the mic-room gift animation (GiftStreamerFragment feeds it, layout id jv2):
 * gifts are queued and played one at a time. The flight between mic seats is not in the tree, so
 * each gift's icon is shown over this view, grown and faded out; DispatchRunnable then hides the
 * image, clears [running] and calls [processNextGift].
 */
class MicMagicAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** True while a gift is playing; DispatchRunnable clears it when the gift is done. */
    @JvmField
    var running = false

    private val pending = ArrayDeque<StreamerGift>()

    private val giftImageView = ImageView(context).apply {
        visibility = View.GONE
        addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setData(gift: StreamerGift) {
        pending.add(gift)
        processNextGift()
    }

    fun processNextGift() {
        if (running) return
        val gift = pending.poll() ?: return
        running = true
        val data = MicMagicAnimData()
        data.item = gift
        data.info = gift.targetUserList?.firstOrNull()
        data.isLastAnim = pending.isEmpty()
        data.giftImageView = giftImageView
        ImageLoader.load(context, giftImageView, gift.giftInfo?.iconUrl)
        giftImageView.visibility = View.VISIBLE
        giftImageView.animate()
            .scaleX(1.5f)
            .scaleY(1.5f)
            .alpha(0f)
            .setDuration(ANIM_MILLIS)
            .withEndAction(DispatchRunnable(data, gift.magicAnimCount, this))
            .start()
    }

    companion object {
        private const val ANIM_MILLIS = 1000L
    }
}
