package app.util

import android.view.View
import app.dialog.callback.ViewUtils

/** Extension form of ViewUtils.setTopMargin: sets the view's top margin, in pixels. */
fun View.setTopMargin(topMargin: Int) {
    ViewUtils.setTopMargin(this, topMargin)
}
