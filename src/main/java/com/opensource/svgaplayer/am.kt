/*
 * Exception handler for a URL load that passes the error and the stored callback to the parser's
 * ae method.
 */
package com.opensource.svgaplayer

import java.net.URL

class am(
    private val url: URL,
    private val parser: SVGAParser,
    callback: K,
    path: String
) : (Exception) -> Unit {

    private val callback: SVGAParser.ParseCompletion = callback

    override fun invoke(error: Exception) {
        url.toString()
        parser.ae(error, callback)
    }

}
