/*
 * Builds a tappable banner for the game list that shows a single line of gradient-colored text
 * over a rounded, gradient-filled frame. applyStyle rebuilds the children only when the requested
 * style differs from the one last applied, and records the style once building is done. Because of
 * that check, a repeated call with the same style also keeps the earlier click action. The text
 * shader spans the measured width of the whole string, so the colors run from its first to its
 * last character.
 */
package com.meldedor.videocall.live.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import app.anim.ClickOnceListener
import app.anim.GradientProvider
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.DtBackgroundView
import com.meldedor.videocall.lib_commons.widget.text.DtTextView
import app.crypto.StringTable
import app.telemetry3.dpToPx
import app.telemetry3.dpToPxInt

/**
 * 游戏列表广播Tips
 */
class GameListTipsView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {

    companion object{
        const val NONE = 0
    }

    sealed class TipsStyle {

        data object GradientStyle: TipsStyle()
    }


    private var currentStyle: TipsStyle? = null

    fun applyStyle(style: TipsStyle.GradientStyle, action: () -> Unit) {
        // A second call with the same style returns here, so its action is not installed and the
        // first action stays bound.
        if (currentStyle == style) return
        // Clears the previous banner so the children are not stacked twice.
        removeAllViews()
        setOnClickListener(ClickOnceListener(this, action))
        when (style) {
            TipsStyle.GradientStyle -> {
                val strings = context.getString(R.string.h98)
                val bg = DtBackgroundView(context).apply {
                    strokeWidth = dpToPxInt(1)
                    setBackground(
                        DtBackgroundView.BackgroundFill.GradientFill(
                            intArrayOf(
                                Color.parseColor(StringTable.decode("%4GHHDH22")),
                                Color.parseColor(StringTable.decode("%22HHHHHH"))
                            ), floatArrayOf(0f, 1f)
                        )
                    )
                    cornerRadius = dpToPx(12f)
                    strokeGradient = GradientProvider()
                }
                val tv = DtTextView(context, null).apply {
                    // The size is given in dip units, so it does not follow the user's font scale.
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    text = strings
                    setTextColor(context.getColor(R.color.ae0))
                    // The gradient runs across the full measured width of the untruncated string.
                    // When the text is ellipsized, the end color falls past the visible part.
                    paint.shader = LinearGradient(
                        0f, 0f, paint.measureText(strings), 0f,
                        intArrayOf(
                            Color.parseColor(StringTable.decode("%HHG3:F")),
                            Color.parseColor(StringTable.decode("%HHHFH8"))
                        ),
                        floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
                    )
                    gravity = Gravity.START
                }
                val cl = FrameLayoutWrapper(context)
                // The background has a fixed size of 258 by 22 dp, while the text spans the
                // container's width with an 11 dp margin on each side, vertically centered.
                cl.addView(bg, dpToPxInt(258), dpToPxInt(22))
                cl.addView(tv, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    setMargins(dpToPxInt(11), 0, dpToPxInt(11), 0)
                })
                addView(cl)
            }

            else -> {}
        }
        // Recorded only after the children are built, so the equality check above compares against
        // a banner that has been fully set up.
        currentStyle = style
    }


}
