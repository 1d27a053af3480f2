// Stand-in for SVGAPlayer's completion helper that hands a parsed movie to its callback.
package com.opensource.svgaplayer

/** Hands [entity], parsed from [path], to [callback]. */
fun G(callback: SVGAParser.ParseCompletion, entity: SVGAVideoEntity, path: String) {
    callback.i(entity)
}
