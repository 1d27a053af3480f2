package app.log

import app.ui4.AppLog

/** Tagged logger of the billing and payment code; lines go to the app log. */
class Logger private constructor() {
    /** A log tag kept by each class that logs. */
    class Tag(val name: String) {
        override fun toString(): String = name
    }

    fun info(tag: String?, message: String?) = AppLog.logInfo(tag, message)

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun getInstance(): Logger = instance

        @JvmStatic
        fun debug(tag: Tag, message: String?) = AppLog.logDebug(tag.name, message)

        @JvmStatic
        fun info(tag: Tag, message: String?) = AppLog.logInfo(tag.name, message)

        @JvmStatic
        fun warn(tag: Tag, message: String?) = AppLog.logWarn(tag.name, message)

        @JvmStatic
        fun error(tag: Tag, message: String?) = AppLog.logError(tag.name, message)

        /** Appends [list] and then [suffix] to [builder]. */
        @JvmStatic
        fun appendListWithSuffix(builder: StringBuilder, list: List<*>?, suffix: String?): StringBuilder =
            builder.append(list).append(suffix)

        /** Appends [message] and [value] to [builder] and logs the line as an error under [tag]. */
        @JvmStatic
        fun logError(message: String?, builder: StringBuilder, value: Any?, tag: String?) =
            AppLog.logError(message, builder, value, tag)
    }
}
