/*
 * Builds a vertically centered item with a prize title above a 44dp image and fills them from a
 * Prize. The init block creates and adds both child views, title first so it sits on top. setData
 * then sets the title and starts a rounded image load, and the load callback only logs success or
 * failure.
 */
package com.meldedor.videocall.internal.widget.recharge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.GlideException
import com.meldedor.lib.images.wrapper.ImageViewWrapper
import com.meldedor.lib.images.wrapper.LinearLayoutWrapper
import com.meldedor.lib.images.wrapper.TextViewWrapper
import app.crypto.MediaHelper
import app.fonts.FontLoader
import app.upload.ImageLoader
import app.ui4.AppLog

class TurntableItemView(context: Context, attributes: AttributeSet?) : LinearLayoutWrapper(context, attributes) {
    data class Prize(val title: String?, val imageUrl: String?)

    private val titleView: TextViewWrapper
    private val iconView: ImageViewWrapper

    init {
        titleView =
            TextViewWrapper(context).apply {
                setTextColor(0xffffffff.toInt())
                typeface = FontLoader.load(context.assets, MediaHelper.decode("hqpvu1hqpvadqnf0qvh"))
                setTextSize(9f)
                // The sample text shows only in the layout editor preview.
                if (isInEditMode) {
                    text = MediaHelper.decode("Ncdgn")
                }

                // Inside apply, addView resolves to this layout's addView with the new title as
                // its argument. No layout params are given, so the layout's defaults apply.
                addView(this)
            }
        iconView =
            ImageViewWrapper(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(dpToPx(44), dpToPx(44)).apply {
                        topMargin = dpToPx(2)
                    }

                addView(this)
            }
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Truncates toward zero: at density 2.75, 44dp gives 121 and 2dp gives 5 (from 5.5).
     */
    fun dpToPx(dp: Int): Int = (context.resources.displayMetrics.density * dp).toInt()

    fun setData(prize: Prize?) {
        // A null prize gives an empty title and passes a null URL to the loader.
        titleView.text = prize?.title.orEmpty()
        ImageLoader.loadRounded(
            context,
            iconView,
            prize?.imageUrl,
            loadCallback =
                object : ImageLoader.Callback {
                    override fun onLoaded() {
                        AppLog.logDebug(
                            MediaHelper.decode("VwtpvcdngKvgoXkgy"),
                            MediaHelper.decode("nqcf kocig ") + prize?.imageUrl + MediaHelper.decode(" uweeguu"),
                        )
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                    ) {
                        AppLog.logInfo(
                            MediaHelper.decode("VwtpvcdngKvgoXkgy"),
                            MediaHelper.decode("nqcf kocig ") + model + MediaHelper.decode(" hcknwtg ") + e,
                        )
                    }
                },
        )
    }
}
