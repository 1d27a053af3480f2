/*
 * Holds a nullable key and value. toString writes a decoded label, then the key with a suffix
 * label, then the value and a closing parenthesis through helpers.
 */
package app.shop

import activity.DebugLogger
import unnamed.ImageCaptureHelper
import app.crypto.StringTable

data class Label(
    val key: String?,
    val value: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decodeXor("HtggEctfHcmgXkfgqFgvckn*cpejqtWkf?"))
        DebugLogger.appendStringWithSuffix(builder, key, ". xkfgqWtn?")
        return ImageCaptureHelper.appendStringAndChar(builder, value, ')')
    }
}
