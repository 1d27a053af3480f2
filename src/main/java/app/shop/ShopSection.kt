/*
 * Describes a shop section by its FreeCardType, a total and a list of Label entries, which default
 * to FREE_CARD_TYPE_NONE, 0 and an empty list. toString appends kind, then total, then the entries
 * before closing.
 */
package app.shop

import activity.DebugLogger
import freecard.FreeCardType
import app.crypto.StringTable

data class ShopSection(
    val kind: FreeCardType = FreeCardType.FREE_CARD_TYPE_NONE,
    val total: Long = 0L,
    val entries: List<Label> = emptyList()
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decodeXor("HtggEctfFgvckn*v{rg?"))
        builder.append(kind)
        builder.append(StringTable.decodeXor(". cxckncdngCoqwpv?"))
        DebugLogger.appendLong(builder, total, ". xkfgqFgvckn?")
        return DebugLogger.appendListAndClose(builder, entries, ')')
    }
}
