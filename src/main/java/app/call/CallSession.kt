/*
 * Bundles a call's user, optional session id, call data, channel name and extra info; equals and
 * hashCode both use all five fields, so instances built from equal parts compare equal and hash
 * alike.
 */
package app.call

import com.meldedor.videocall.lib_commons.model.CallData
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.CallUser

class CallSession(
    @JvmField val callUser: CallUser,
    @JvmField val sessionId: String?,
    @JvmField val callData: CallData,
    @JvmField val channelName: String,
    @JvmField val extraInfo: CallExtraInfo
) {

    override fun hashCode(): Int {
        var hash: Int = 31 * callUser.hashCode()
        // Adds each field's hash and then multiplies by 31, with a null sessionId counting as 0;
        // if every hash were 1 this gives 31, 992, 30783, 954304, then 954305 after extraInfo.
        hash = 31 * (hash + (sessionId?.hashCode() ?: 0))
        hash = 31 * (hash + callData.hashCode())
        hash = 31 * (hash + channelName.hashCode())
        return extraInfo.hashCode() + hash
    }

    override fun toString(): String {
        // Decodes the encoded literal by shifting printable characters back by two
        val encoded = ""
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code: Int = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted: Int = (code - 33 - 2) % 94
                // Kotlin's % keeps the dividend's sign, so codes 33 and 34 come out negative and
                // are wrapped by adding 94; 35 maps to 33, and 33 maps to 125.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallSession) return false

        if (callUser != other.callUser) return false
        if (sessionId != other.sessionId) return false
        if (callData != other.callData) return false
        if (channelName != other.channelName) return false
        return extraInfo == other.extraInfo
    }
}
