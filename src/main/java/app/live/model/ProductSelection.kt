/*
 * Pairs a mutable Product with a selected flag and gives value equality over both. Its text form
 * appends the product's own toString.
 */
package app.live.model

import activity.DebugLogger
import com.meldedor.videocall.lib_commons.services.pay.model.Product
import app.crypto.StringTable

class ProductSelection {

    var product: Product? = null

    /**
     * Declared as val with initializer false and assigned nowhere else, so every instance reports
     * false.
     */
    val selected: Boolean = false

    override fun toString(): String {
        return StringBuilder().run {
            append(StringTable.decodeText("NkxgRc{RtqfwevKphq*rtqfwev?"))
            append(product)
            append(StringTable.decodeText(". kuEqpuwogf?"))
            DebugLogger.appendBoolChar(this, selected, ')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSelection) return false

        if (product != other.product) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Follows equals: the product hash (0 for null) times 31, plus 1 or 0 for the flag. A null
     * product with selected false gives 0.
     */
    override fun hashCode(): Int {
        var result = product?.hashCode() ?: 0
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

}
