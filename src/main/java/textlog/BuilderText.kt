package textlog

import activity.MiscUtils

/** Log line builders. */
object BuilderText {
    /** Appends [value] and then the (hidden) label of the next field. */
    @JvmStatic
    fun appendPair(builder: StringBuilder, value: String?, label: String) {
        MiscUtils.appendDecodedPair(builder, value, label)
    }
}
