/*
 * Holds an image's URL, original width, height and size, plus weak references to views showing it;
 * prepare and release do nothing.
 */
package app.memory

import android.view.View
import app.common.CommonUtils
import java.lang.ref.WeakReference

data class ImageRecord(
    val url : String,
    val originWidth : Int,
    val originHeight : Int,
    val originSize: Int,
    val refs : ArrayList<WeakReference<View>> = arrayListOf()
) : CommonUtils() {
    override fun prepare() {}

    override fun release() {}
}
