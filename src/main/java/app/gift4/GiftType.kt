/*
 * Pairs a GiftSpecie value, defaulting to GIFT_SPECIE_TYPE_NONE, with a name. toString prints the
 * enum through its own toString between two decoded labels.
 */
package app.gift4

import strings.StringDecoder

data class GiftType(
    val type: GiftSpecie = GiftSpecie.GIFT_SPECIE_TYPE_NONE,
    val name: String = ""
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        StringBuilder().append(StringDecoder.decode("IkhvUrgekgTguqwteg*urgekgV{rg?")).append(type)
            .append(StringDecoder.decode(". keqp?")).append(name).append(')').toString()
}
