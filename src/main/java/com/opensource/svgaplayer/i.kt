/*
 * Wraps a weakly held SVGAImageView as a parse completion that reports the view's current width
 * and height as the target bitmap size.
 */
package com.opensource.svgaplayer

import java.lang.ref.WeakReference

abstract class ViewParseCompletion(
    protected val viewRef: WeakReference<SVGAImageView>
) : SVGAParser.ParseCompletion {

    // When set, the target bitmap size is taken from the view's current size
    protected val autoSetSize: Boolean = true

    constructor(view: SVGAImageView) : this(WeakReference(view))

    val viewName: String
        get() {
            // A cleared reference throws into the catch, so a missing view and a failed name
            // lookup both yield "unknown".
            try {
                return viewRef.get()
                    ?.let { it.context.resources.getResourceName(it.id) }
                    ?: throw RuntimeException()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "unknown"
        }

    /**
     * Null when the view has been collected.
     */
    final override fun n() = autoSetSize
        .takeIf { it }
        ?.let { viewRef.get() }
        ?.let { SVGAParser.ParseCompletion.i(it.width, it.height) }
        ?.also { size -> { "getTargetBitmapSize: id=$viewName, size=$size" } }

}
