/*
 * Holds a callback, entity and path so that a later no-argument call creates a G from them, once
 * per invocation.
 */
package com.opensource.svgaplayer

class aN_2(
    private val parser: SVGAParser,
    private val entity: SVGAVideoEntity,
    private val callback: SVGAParser.ParseCompletion,
    private val path: String
) : () -> Unit {

    override fun invoke() {
        com.opensource.svgaplayer.G(callback, entity, path)
    }

}
