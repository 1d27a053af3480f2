/*
 * Defines a zero-argument function object whose invoke returns Unit, shared through the singleton
 * INSTANCE.
 */
package com.meldedor.videocall.live.view

import kotlin.jvm.internal.Lambda

class UnitProvider
    : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = UnitProvider()
    }
}
