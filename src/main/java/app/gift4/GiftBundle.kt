/*
 * Bundles an id, an optional GiftCatalog, text fields and a price into an immutable value. Every
 * constructor parameter has a default, so GiftBundle() builds an instance with zeros and empty
 * strings.
 */
package app.gift4

import strings.StringDecoder

data class GiftBundle(
    val id: Int = 0,
    val catalog: GiftCatalog? = null,
    val title: String = "",
    val description: String = "",
    val thumbnail: String = "",
    val price: Int = 0
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("IgvCevkxcvkqpIkhvdciTur*ujqyRqrwr?"))
        builder.append(id).append(StringDecoder.decode(". ikhvdci?"))
        // A null catalog appends the text null. Otherwise GiftCatalog's own toString is nested
        // here, so its closing parenthesis appears inside this one's.
        builder.append(catalog)
        builder.append(StringDecoder.decode(". vcumKf?"))
        builder.append(title).append(StringDecoder.decode(". rqrVkvngWtn?"))
        builder.append(description).append(StringDecoder.decode(". rqrEqpvgpv?"))
        builder.append(thumbnail).append(StringDecoder.decode(". tqqoV{rg?"))
        return builder.append(price).append(')').toString()
    }
}
