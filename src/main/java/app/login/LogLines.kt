@file:JvmName("LogLinesKt")

package app.login

import app.ui4.AppLog

/** Appends [message] to this builder and logs the line under [tag]. */
fun StringBuilder.appendMessageAndLog(message: String?, tag: String?) {
    append(message)
    AppLog.logInfo(tag, toString())
}

/** Appends [flag] to [builder] and logs the line under [tag]. */
fun logBoolean(builder: StringBuilder, flag: Boolean, tag: String?) = HelperFunctions.logBoolean(builder, flag, tag)

/** Appends [value] to [builder] and logs the line under [tag]. */
fun logString(builder: StringBuilder, value: String?, tag: String?) = HelperFunctions.appendAndLog(builder, value, tag)
