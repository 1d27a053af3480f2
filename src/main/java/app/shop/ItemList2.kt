/*
 * Holds a list of ShopSection values, empty by default. toString decodes its label from a
 * 29-character array using the same shift as ConfigHolder, then appends the list and a closing
 * parenthesis.
 */
package app.shop

import activity.DebugLogger
import unnamed.ImageCaptureHelper

data class ItemList2(
    val items: List<ShopSection> = emptyList()
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Builds the class label from its encoded form
        val cs = CharArray(29)
        for (i in 0 until 29) {
            var charAt = "IgvHcmgXkfgqEctfKphqTur*nkuv?"[i].code
            if (charAt <= 127 && charAt >= 33) {
                var shifted = ImageCaptureHelper.addModulo(charAt, -33, -2, 94)
                // A negative result from addModulo is raised by 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[i] = charAt.toChar()
        }
        DebugLogger.appendChars(cs, builder)
        return DebugLogger.appendListAndClose(builder, items, ')')
    }
}
