package app.telemetry3

import android.view.View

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
