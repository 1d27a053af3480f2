/*
 * Delivers a parsed entity to its view by posting setVideoItem through the view's post, skipped
 * once the view has been collected.
 */
package com.opensource.svgaplayer

open class PostVideoItemCompletion(view: SVGAImageView) : ViewParseCompletion(view) {

    final override fun onComplete(entity: SVGAVideoEntity) {
        { "onComplete: id=$viewName, videoItem=$entity" }
        viewRef.get()?.let { it.post { it.setVideoItem(entity) } }
    }

    final override fun onError() {
            { "onError: id=$viewName" }
    }
}
