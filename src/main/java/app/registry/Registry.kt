/*
 * Holds a lazily created shared Registry whose store lazily creates one
 * AttributionServiceRegistry.
 */
package app.registry

import app.selrotor.AttributionServiceRegistry

class Registry {
    companion object {
        /**
         * instance is a Lazy, so callers read instance.value. SYNCHRONIZED makes concurrent first
         * reads build only one Registry.
         */
        @JvmField
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Registry() }
    }

    @JvmField
    val store = lazy { AttributionServiceRegistry() }
}
