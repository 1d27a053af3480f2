package net.pritatec

import app.util6.G
import kotlin.Lazy
import app.util6.z

/**
 * Shared client configuration, built once on first use.
 */
object NetConfig {

    /**
     * SYNCHRONIZED lazy: concurrent first readers wait while one thread builds the config, then
     * every read shares that one instance.
     */
    val config by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WL.i().apply {
            E = true
            al = true
            z = true
            ae = 60
            aN = 60
            ag = 60
            X = 60
        }.n()
    }

}
