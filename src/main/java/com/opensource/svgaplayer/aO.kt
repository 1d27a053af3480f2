/*
 * Each invocation runs the function that SVGAVideoEntity.i returns for the stored entity.
 */
package com.opensource.svgaplayer

class aO(
    private val entity: SVGAVideoEntity
) : () -> Unit {

    override fun invoke() {
        SVGAVideoEntity.i(entity).invoke()
    }

}
