package app.account

import android.app.Activity
import java.util.Collections
import java.util.WeakHashMap

/** The login screens that are open; an entry goes away with its activity. */
object LoginPageRegistry {
    private val pages: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun register(page: Activity) {
        pages.add(page)
    }

    @JvmStatic
    fun unregister(page: Activity) {
        pages.remove(page)
    }

    /** Closes the open login screens (a phone login went through). */
    @JvmStatic
    fun finishAll() {
        pages.toList().forEach { it.finish() }
    }
}
