/*
 * Describes one gift entry: a type code, an optional Gift2, a quantity and a message, all with
 * defaults.
 */
package app.gift4

import gift.Gift2
import strings.StringDecoder

data class GiftEntry(
    @JvmField val type: Int = 0,
    @JvmField val gift: Gift2? = null,
    val quantity: Int = 0,
    @JvmField val message: String = ""
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("IwkfgUgpfCevkxcvkqpIkhvdciTur*ujqyRqrwr?"))
        builder.append(type).append(StringDecoder.decode(". ikhv?"))
        builder.append(gift)
        builder.append(StringDecoder.decode(". yckvUgeqpfu?"))
        builder.append(quantity).append(StringDecoder.decode(". iwkfgEqpvgpv?"))
        return builder.append(message).append(')').toString()
    }
}
