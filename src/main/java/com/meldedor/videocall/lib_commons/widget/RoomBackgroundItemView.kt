/*
 * Displays one room background choice as a rounded card: an image loaded from a URL, plus wearing
 * and lock indicators set from the item passed to setInfo. The init block inflates the layout
 * before the view properties below look up their children. setInfo also tracks whether the last
 * image load succeeded.
 */
package com.meldedor.videocall.lib_commons.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.bag.RoomBackgroundItemInfo
import app.image.loader.ImageLoader
import app.telemetry3.UiUtils
import app.telemetry3.setVisibleOrGoneSafe
import app.ui4.RoundOutlineProvider

/**
 * 单个背景项视图
 */
class RoomBackgroundItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayoutWrapper(context, attrs) {
    init {
        inflate(context, R.layout.nl1, this)
        // Corners are clipped to an 8 dp rounded outline; if the conversion yields zero or less,
        // no clipping is applied.
        val dip = UiUtils.dpToPx(8f)
        if (dip > 0) {
            outlineProvider = RoundOutlineProvider(dip)
            clipToOutline = true
        }
    }

    /**
     * Property initializers run in declaration order after the init block above, so the layout is
     * already inflated when these lookups run.
     */
    private val imageView: ImageView = findViewById(R.id.jci)
    private val wearingText: TextView = findViewById(R.id.kon)
    private val lockIcon: ImageView = findViewById(R.id.j7c)
    private val lockText: TextView = findViewById(R.id.kp5)
    private val lockOverlay: View = findViewById(R.id.d0z)

    var loadImageSuccess = false
    /**
     * Each call clears loadImageSuccess first, and the loader callbacks then set it, so it is true
     * only once the current image has loaded. Any info that is neither Data nor PlaceHolder
     * changes nothing else.
     */
    fun setInfo(info: RoomBackgroundItemInfo) {
        loadImageSuccess = false
        if (info is RoomBackgroundItemInfo.Data) {
            ImageLoader.loadWithListenerDefaults(
                context,
                imageView,
                info.imageUrl,
                R.mipmap.ono,
                callback = object : ImageLoader.LoadCallback {
                    override fun onSuccess() {
                        loadImageSuccess = true
                    }

                    override fun onFailure() {
                        loadImageSuccess = false
                    }
                }
            )
            // A locked item never shows the wearing label, even when isWearing is true.
            wearingText.setVisibleOrGoneSafe(!info.isLock && info.isWearing)
            lockIcon.setVisibleOrGoneSafe(info.isLock)
            lockOverlay.setVisibleOrGoneSafe(info.isLock)
            lockText.setVisibleOrGoneSafe(info.isLock)
            if (info.isLock) {
                // The lock caption is formatted with the item's required level.
                lockText.text = context.getString(R.string.ov2, info.requireLevel)
            }
        } else if (info == RoomBackgroundItemInfo.PlaceHolder) {
            // A placeholder shows the default image and hides every indicator, and
            // loadImageSuccess stays false.
            imageView.setImageResource(R.mipmap.ono)
            lockIcon.setVisibleOrGoneSafe(false)
            wearingText.setVisibleOrGoneSafe(false)
            lockText.setVisibleOrGoneSafe(false)
            lockOverlay.setVisibleOrGoneSafe(false)
        }
    }


}
