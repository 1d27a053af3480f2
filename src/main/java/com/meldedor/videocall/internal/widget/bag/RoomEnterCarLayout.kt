/*
 * Inflates a room-enter layout into this frame and passes a bag resource item's URL to its effect
 * view for playback, with a mode chosen from the item's animation type.
 */
package com.meldedor.videocall.internal.widget.bag

import android.content.Context
import android.util.AttributeSet
import binding.RoomEnterCarBinding
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.GiftAnimType
import com.meldedor.videocall.lib_commons.model.bag.BagResItem

class RoomEnterCarLayout : FrameLayoutWrapper {
    /**
     * Assigned in the constructor, so it is set before setData can run.
     */
    lateinit var binding: RoomEnterCarBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // The layout is inflated into this view; the binding finds the effect view in it.
        binding = RoomEnterCarBinding(
            InflaterProvider.getInflater(context).inflate(R.layout.room_enter_car, this, false).also { addView(it) }, null
        )
    }

    fun setData(item: BagResItem?) {
        // A null item leaves the effect view untouched.
        if (item == null) {
            return
        }
        // An MP4 rscType passes 2 and any other type passes 1; the second argument is the URL's
        // hash code as a string.
        binding.effectView.startPlayback(
            if (item.rscType == GiftAnimType.MP4.value) 2 else 1,
            item.rscUrl.hashCode().toString(), item.rscUrl
        )
    }

}
