/*
 * Shows one bag item as a button row inflated into this layout: setData stores the item, toggles
 * the send button from item.isAnim() and loads the item's icon with Glide, and a send-button click
 * passes the stored item to onClickPlay.
 */
package com.meldedor.videocall.internal.widget.bag

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ButtonRowBinding
import com.bumptech.glide.Glide
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import app.ui4.setSafeClickListener
import app.ext.visibleOrGone

class BagEnterCarView : FrameLayoutWrapper {
    var onClickPlay: ((BagResItem?) -> Unit)? = null
    var bagResItem: BagResItem? = null

    lateinit var binding: ButtonRowBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            ButtonRowBinding.inflate(InflaterProvider.getInflater(context), this, true).apply {
                // The lifecycle owner is set only when the context is a LifecycleOwner; any other
                // context gives null.
                setLifecycleOwner(context as? LifecycleOwner)
            }
        binding.sendButton.setSafeClickListener {
            // bagResItem is read at click time, so the item passed is whichever setData stored
            // last, or null before any call.
            onClickPlay?.invoke(bagResItem)
        }
    }

    fun setData(item: BagResItem?) {
        bagResItem = item
        if (item == null) {
            // A null item is still stored above, so later clicks pass null while the icon and
            // button keep the earlier item's state.
            return
        }
        binding.sendButton.visibleOrGone(item.isAnim())
        Glide.with(this).load(item.icon).into(binding.sendIcon)
    }
}
