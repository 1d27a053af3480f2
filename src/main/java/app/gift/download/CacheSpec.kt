/*
 * Holds a flag, an optional file, a count, a label and an index. equals and hashCode are written
 * by hand over all five fields, so two instances are equal only when every field matches. toString
 * builds a labelled description from decoded key texts through helper appenders and ends with a
 * closing parenthesis.
 */
package app.gift.download

import activity.MiscUtils
import app.chat.MessageHelper
import app.crypto.StringTable
import app.login.HelperFunctions
import java.io.File

class CacheSpec(
    val flag: Boolean,
    val file: File? = null,
    val count: Int = 0,
    val label: String? = null,
    val index: Int = 0,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("FqypnqcfTguwnv*tguwnv?"))
        // The helpers append each value after its key text, and the file is appended directly
        // through StringBuilder.append.
        MessageHelper.appendBooleanAndKey(builder, flag, ". hkng?")
        builder.append(file)
        builder.append(StringTable.decode(". gttqtEqfg?"))
        HelperFunctions.appendIntAndKey(builder, count, ". gttqtOui?")
        MiscUtils.appendDecodedPair(builder, label, ". uvcvwu?")
        return HelperFunctions.appendIntAndChar(builder, index, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check rejects null and any other type before any field is compared.
        if (other !is CacheSpec) return false
        return flag == other.flag &&
                file == other.file &&
                count == other.count &&
                label == other.label &&
                index == other.index
    }

    override fun hashCode(): Int {
        // Example: with flag true, file null, count 2, label null and index 0, the steps give 1,
        // 31, 963, 29853 and 925443.
        var result = if (flag) 1 else 0
        result = result * 31 + (file?.hashCode() ?: 0)
        result = result * 31 + count
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + index
        return result
    }
}
