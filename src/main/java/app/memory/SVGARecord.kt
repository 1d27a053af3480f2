/*
 * Holds an SVGA animation's URL, original width, height and size, with a weak reference to its
 * loaded video entity; prepare and release do nothing.
 */
package app.memory

import app.common.CommonUtils
import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.WeakReference

data class SVGARecord(
    val url : String,
    val originWidth : Int,
    val originHeight : Int,
    val originSize: Int,
    val svgaVideoEntity: WeakReference<SVGAVideoEntity>
) : CommonUtils() {
    override fun prepare() {}

    override fun release() {}
}
