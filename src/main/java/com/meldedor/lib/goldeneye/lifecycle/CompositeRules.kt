package com.meldedor.lib.goldeneye.lifecycle

/** How a [CompositeLifecycleOwner] turns its sources' states into its own. */
fun interface CompositeRules {
    fun combine(states: List<Boolean>): Boolean

    companion object {
        /** Active while any source is active. */
        @JvmField
        val DEFAULT = CompositeRules { states -> states.any { it } }
    }
}
