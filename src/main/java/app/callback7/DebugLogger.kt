package app.callback7

import app.crypto.StringTable
import text.MessageBuilder

/** Log line builders. */
object DebugLogger {
    /** The builder's text, the class name and [suffix], e.g. "Need impl X interface". */
    @JvmStatic
    fun appendClassName(clazz: Class<*>, builder: StringBuilder, suffix: String): String =
        MessageBuilder.build(clazz, builder, suffix)
}
