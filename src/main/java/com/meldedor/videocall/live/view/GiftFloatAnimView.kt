/*
 * Shows one floating gift entry from a RoomBundle: the primary user's avatar with frame and
 * nickname, the secondary user's avatar and nickname, an icon, a count badge and a playback
 * effect. setData stores the bundle and fills the inflated layout. A tap forwards the stored
 * bundle to onGiftFloatAnimClick and does nothing until setData has been called.
 */
package com.meldedor.videocall.live.view

import android.content.Context
import android.util.AttributeSet
import app.databinding2.LiveRoomBaseBinding
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.R
import app.upload.ImageLoader
import app.image.loader.ImageSource
import app.live.model.RoomBundle
import app.ui4.setSafeClickListener

class GiftFloatAnimView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {
    private var giftData: RoomBundle? = null
    var onGiftFloatAnimClick: ((bundle: RoomBundle) -> Unit)? = null
    /**
     * Inflates the layout and attaches it directly to this view.
     */
    private val binding = LiveRoomBaseBinding.inflate(InflaterProvider.from(context), this,true)


    init {
        binding.root.setSafeClickListener {
            giftData?.let {
               onGiftFloatAnimClick?.invoke(it)
            }
        }
    }

    fun setData(data: RoomBundle) {
        giftData = data
        binding.apply {
            cutLayerImg.loadAvatar(
                data.primary?.avatarUrl,
                data.primary?.avatarFrame?.avatarFrameUrl,
                data.primary?.avatarFrame?.rscType,
                placeholder = ImageSource(R.mipmap.nlp)
            )
            timeText.text = data.primary?.nickname.orEmpty()
            ImageLoader.loadAvatar(context, effectIcon, data.secondary?.avatarUrl, 0.5f, R.mipmap.nlp)
            nameText.text = data.secondary?.nickname.orEmpty()
            ImageLoader.load(context, coverImage, data.extra?.iconUrl)
            // tvBadge may be absent from the binding, in which case no count is shown; otherwise a
            // count of 3 shows "x3".
            tvBadge?.text = "x${data.count}"
            // The playback key is the label's hash code as text, or "0" when there is no label.
            effectView.startPlayback(1, (data.label?.hashCode() ?: 0).toString(), data.label)
        }
    }

}
