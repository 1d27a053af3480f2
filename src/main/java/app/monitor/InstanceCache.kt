package app.monitor

import java.util.WeakHashMap

/**
 * Instances kept per owner (an activity, or null for the process-wide entry); a screen removes its
 * own entry when it goes away. Weak keys, so a forgotten activity is not kept alive.
 */
object InstanceCache {
    @JvmField
    val cache = WeakHashMap<Any?, Any?>()
}
