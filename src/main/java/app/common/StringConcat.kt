package app.common

import activity.StringHelper
import app.crypto.StringTable
import app.ui4.AppLog

/** Log line builders. */
object StringConcat {
    /** Appends the (hidden) message and the flag to [builder] and logs the line under [tag]. */
    @JvmStatic
    fun logWithFlag(message: String, builder: StringBuilder, flag: Boolean, tag: String?) {
        builder.append(StringTable.decodeText(message)).append(flag)
        AppLog.logInfo(tag, builder.toString())
    }

    /** The builder's text, the class name and [suffix], e.g. "Need impl X interface". */
    @JvmStatic
    fun appendClassName(clazz: Class<*>, builder: StringBuilder, suffix: String): String =
        StringHelper.appendClassName(clazz, builder, suffix)
}
