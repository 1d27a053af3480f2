/*
 * Shades the whole view except a rounded-corner window over mountView, and dismisses itself on
 * click. onDraw reads mountView's current on-screen rect, rebuilds the even-odd shade path around
 * it and fills it, so the hole follows wherever mountView sits at draw time. bindClickDismiss
 * turns drawing on and wires the dismiss click. A dismiss detaches the view, hides it and then
 * runs callback.
 */
package com.meldedor.videocall.internal.widget.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import app.click.ViewClickListener
import app.crypto.MediaHelper
import app.ui4.AppLog
import app.telemetry3.UiUtils

class SignInGuide(context: Context) : NoviceGuideView(context) {
    private val cornerRadius = UiUtils.dpScale(8).toFloat()
    private val shadePaint =
        Paint().apply {
            color = defaultShadeColor
            style = Paint.Style.FILL
        }
    private val strokePaint =
        Paint().apply {
            color = Color.TRANSPARENT
            style = Paint.Style.STROKE
        }

    // Even-odd fill lets the mount view's rounded rect cut a hole in the shade.
    private val shadePath =
        Path().apply {
            fillType = Path.FillType.EVEN_ODD
        }
    /**
     * Built fresh on each read from the current size, so it matches the latest layout.
     */
    private val bgRect: RectF
        get() = RectF(0f, 0f, width.toFloat(), height.toFloat())
    // The mount view's visible rect in this view's own coordinates, the ones onDraw's canvas uses.
    private val mountRect: RectF
        get() {
            // With no mountView the rect is empty, so the hole has zero size and the whole view is
            // shaded.
            val mountView = mountView ?: return RectF()
            val rect = Rect()
            mountView.getGlobalVisibleRect(rect)
            val origin = IntArray(2)
            getLocationInWindow(origin)
            // Example: mountView visible at (100,200)-(300,260) in root coordinates, with this
            // view at (0,50) in the window, gives (100,150)-(300,210).
            rect.offset(-origin[0], -origin[1])
            return RectF(rect)
        }
    var mountView: View? = null

    private fun setupShadePath(newMount: RectF) {
        shadePath.reset()
        val bgRect = bgRect
        shadePath.addRect(bgRect, Path.Direction.CW)
        shadePath.addRoundRect(newMount, cornerRadius, cornerRadius, Path.Direction.CCW)
        AppLog.logDebug(
            MediaHelper.decode("UkipKpIwkfg"),
            MediaHelper.decode("ugvwrUjcfgRcvj ") + bgRect + MediaHelper.decode(". ") + newMount,
        )
    }

    fun bindClickDismiss() {
        // Drawing is enabled here, so the shade is drawn only when this method is part of setup.
        setWillNotDraw(false)
        setOnClickListener(
            ViewClickListener(this) {
                // A second click after dismissal returns early, so callback runs at most once per
                // dismissal.
                if (visibility == View.GONE) return@ViewClickListener Unit
                removeFromParent()
                visibility = View.GONE
                callback?.invoke()
            },
        )
    }

    override fun onDraw(canvas: Canvas) {
        AppLog.logDebug(MediaHelper.decode("UkipKpIwkfg"), MediaHelper.decode("qpFtcy"))
        val rect = mountRect
        setupShadePath(rect)
        canvas.drawPath(shadePath, shadePaint)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
        super.onDraw(canvas)
    }
}
