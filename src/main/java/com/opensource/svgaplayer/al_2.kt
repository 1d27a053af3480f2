/*
 * Invoking it sets the shared BooleanRef to true, so whoever holds the same ref can see that it
 * ran.
 */
package com.opensource.svgaplayer

import kotlin.jvm.internal.Ref

class al_2(
    private val flag: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        flag.element = true
    }

}
