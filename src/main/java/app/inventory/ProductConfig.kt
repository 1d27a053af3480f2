/*
 * Describes one product configuration with a code, a URL, an expiry time, an active flag and a
 * duration. toString writes the labelled values in the order active, expireTime, duration, code,
 * url. hashCode folds them in that same order, while equals stays the data-class default.
 */
package app.inventory

import activity.DebugLogger
import activity.ValueAppender
import unnamed.ImageCaptureHelper
import app.chat.Diagnostics
import app.crypto.StringTable

data class ProductConfig(
    val code: String?,
    val url: String?,
    val expireTime: Long,
    val active: Boolean,
    val duration: Long
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decodeXor("Kpvkoce{KoTgyctfUvcvwu*cxckncdng?"))
        Diagnostics.appendBooleanWithSuffix(builder, active, ". nghvVkog?")
        ValueAppender.appendLongWithSuffix(builder, expireTime, ". tgyctf?")
        ValueAppender.appendLongWithSuffix(builder, duration, ". fgue?")
        DebugLogger.appendStringWithSuffix(builder, code, ". keqp?")
        // One helper writes both the url and the closing ')', and its string is returned.
        return ImageCaptureHelper.appendStringAndClose(builder, url, ')')
    }

    // Hashes in field order, which differs from the constructor order
    override fun hashCode(): Int {
        // For example, an active config starts at 1 and each later value is added after
        // multiplying by 31. A null code or url adds 0.
        var result = if (active) 1 else 0
        result = result * 31 + expireTime.hashCode()
        result = result * 31 + duration.hashCode()
        result = result * 31 + (code?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        return result
    }
}
