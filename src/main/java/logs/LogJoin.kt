package logs

import activity.CommonHelper

/** Log lines that end in a flag. */
object LogJoin {
    /** Appends [flag] to [builder] and logs the line at debug under [tag]. */
    @JvmStatic
    fun logFlag(builder: StringBuilder, flag: Boolean, tag: String?) {
        CommonHelper.logBoolAppend(builder, flag, tag)
    }
}
