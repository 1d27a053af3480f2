package app.combo

import com.meldedor.videocall.lib_commons.model.gift.StreamerGift
import com.meldedor.videocall.lib_commons.widget.MultiScrollNumberTextView

/**
 * One step of a gift's combo count animation (LiveRoomGiftStreamerLayout): the number [num] to show out of
 * [total], the streamer row [position], its gift and the count view that shows it.
 */
data class ComboAnimData(
    @JvmField val num: Int,
    @JvmField val total: Int,
    @JvmField val position: Int,
    @JvmField val gift: StreamerGift,
    @JvmField val view: MultiScrollNumberTextView
)
