/*
 * Pairs a SelectionTitle, a FreeCardType and a title string. toString is one chained builder
 * expression that appends decoded labels with kind and item, then hands the title and ')' to a
 * helper.
 */
package app.shop

import unnamed.ImageCaptureHelper
import app.crypto.StringTable
import freecard.FreeCardType

data class ItemSelection(
    val kind: SelectionTitle,
    val item: FreeCardType,
    val title: String
) {
    override fun toString(): String =
        ImageCaptureHelper.appendStringAndChar(
            StringBuilder().append(StringTable.decodeXor("TgrqtvHtggEctfQrgtcvqtTgs*qrgtcvqt?")).append(kind)
                .append(StringTable.decodeXor(". v{rg?")).append(item).append(StringTable.decodeXor(". tqdqvWkf?")),
            title,
            ')'
        )
}
