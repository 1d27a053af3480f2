/*
 * Groups a list of Gift2 items and a list of Decoration items, both empty by default. toString
 * renders each list through List.toString, which gives bracketed, comma-separated element text.
 */
package app.gift4

import gift.Gift2
import strings.StringDecoder
import decoration.Decoration

data class GiftCatalog(
    val gifts: List<Gift2> = emptyList(),
    val decorations: List<Decoration> = emptyList()
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Ikhvdci*ikhvNkuv?"))
        builder.append(gifts).append(StringDecoder.decode(". fgeqtcvkqpNkuv?"))
        return builder.append(decorations).append(')').toString()
    }
}
