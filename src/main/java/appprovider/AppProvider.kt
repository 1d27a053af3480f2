package appprovider

import android.app.Application
import core.AppContextHolder

/** The running Application, for code that has no context at hand. */
object AppProvider {
    @JvmStatic
    fun get(): Application = checkNotNull(AppContextHolder.application) { "Application not created yet" }
}
