package guard

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The crash shield around SDK-side tasks: the Facebook SDK's CrashShieldHandler under the names its
 * callers use. A class that has crashed once is marked, and later runs of it are skipped.
 */
object CrashGuard {

    /** True while the class (or object) is marked as crashing. */
    @JvmStatic
    fun isCrashing(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    /** Records the error and marks the class (or object) as crashing. */
    @JvmStatic
    fun handle(target: Any, error: Throwable) {
        CrashShieldHandler.handleThrowable(error, target)
    }
}
