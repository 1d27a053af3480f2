/*
 * Pairs two optional IMMessage values, both null by default. Its toString places a decoded
 * separator between them, and a null message is written as the text null.
 */
package app.chat.route

import app.crypto.StringTable
import com.netease.nimlib.sdk.msg.model.IMMessage

data class MessagePair(
    val first: IMMessage? = null,
    val second: IMMessage? = null
)
{
    override fun toString(): String {
        return buildString {
            append(StringTable.decode("WrfcvgOuiRcpgnGxgpv*ugpfOui?"))
            append(first)
            append(StringTable.decode(". wrfcvgOui?"))
            append(second)
            append(')')
        }
    }
}
