/*
 * Adapts a parse request to an InputStream consumer: each stream it receives goes to the parser's
 * z method with the stored name, callback, path and false.
 */
package com.opensource.svgaplayer

import java.io.InputStream

class G(
    callback: K,
    private val parser: SVGAParser,
    private val name: String,
    private val path: String
) : (InputStream) -> Unit {

    private val callback: SVGAParser.ParseCompletion = callback

    override fun invoke(stream: InputStream) {
        parser.z(stream, name, callback, false, path)
    }

}
