package app.activity

import app.login.HelperFunctions

/** Log line builders. */
object DebugLogger {
    /** Appends [flag] to [builder] and logs the line under [tag]. */
    @JvmStatic
    fun logBoolAppend(builder: StringBuilder, flag: Boolean, tag: String?) = HelperFunctions.logBoolean(builder, flag, tag)
}
