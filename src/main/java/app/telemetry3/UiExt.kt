package app.telemetry3

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

/** Shows the view, or hides it without keeping its space; a null view is left alone. */
fun View?.setVisibleOrGone(visible: Boolean) {
    if (this != null) UiUtils.setVisibleOrGone(this, visible)
}

/** Shows the view when [visible], otherwise sets it GONE. */
fun View.visibleOrGone(visible: Boolean) = UiUtils.setVisibleOrGone(this, visible)

/** [value] dp in whole pixels. */
fun dpToPxInt(value: Int): Int = UiUtils.dpToPxInt(value)

/** This many dp in whole pixels. */
@JvmName("intDpToPxInt")
fun Int.dpToPxInt(): Int = UiUtils.dpToPxInt(this)

/** Shows the view, or hides it without keeping its space; a null view is left alone. */
fun View?.setVisibleOrGoneSafe(visible: Boolean) {
    if (this != null) UiUtils.setVisibleOrGoneSafe(this, visible)
}

/** This many dp in pixels. */
fun Int.dpToPx(): Float = UiUtils.dpToPx(this)

/** [value] dp in pixels. */
fun dpToPx(value: Float): Float = UiUtils.dpToPx(value)

/** Shows the view (VISIBLE). */
fun View.setVisible() {
    visibility = View.VISIBLE
}

/** Sets the view's layout width and height to [width] x [height] pixels. */
fun View.setViewSize(width: Int, height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(width, height)
    params.width = width
    params.height = height
    layoutParams = params
}

/** Plays the view animation [animRes] on the view. */
fun View.animateWithCallback(animRes: Int) {
    startAnimation(AnimationUtils.loadAnimation(context, animRes))
}

/** [count] as text, in thousands ("12K") from 10000 on. */
fun formatCountKLarge(count: Int): String = UiUtils.formatCountKLarge(count)
