/*
 * Holds one product entry: a participant kind, price figures, a bonus category, a time window,
 * text fields, an optional PackageItem and a mutable enabled flag. The hand-written equals and
 * hashCode use the same eleven values. Changing enabled on an instance held as a HashSet element
 * or HashMap key can therefore stop it from being found. toString joins labelled values through
 * shared appender helpers and closes with a parenthesis.
 */
package app.inventory

import activity.DebugLogger
import activity.ValueAppender
import app.call7.CallParticipant
import app.crypto.StringTable
import com.meldedor.videocall.data.model.user.PackageItem

data class Product2(
    val kind: CallParticipant?,
    val price: Long,
    val originalPrice: Long,
    val category: ProductBonus,
    val startTime: Long,
    val endTime: Long,
    val name: String?,
    val description: String?,
    val cover: String?,
    val packageItem: PackageItem?
) {
    /**
     * Declared in the body, so copy() and the componentN functions leave it out, and a copy starts
     * with false.
     */
    var enabled: Boolean = false

    override fun toString(): String {
        val builder = StringBuilder()
        // Each label is decoded through StringTable before it is appended. The long and string
        // helpers below are given a value and then the next label.
        builder.append(StringTable.decodeXor("Kpvkoce{Fgvckn*wugt?"))
        builder.append(kind)
        builder.append(StringTable.decodeXor(". ewttgpe{Ueqtg?"))
        ValueAppender.appendLongWithSuffix(builder, price, ". pgzvUeqtg?")
        ValueAppender.appendLongWithSuffix(builder, originalPrice, ". dqpwuV{rg?")
        builder.append(category)
        builder.append(StringTable.decodeXor(". dqpwuXcnwg?"))
        ValueAppender.appendLongWithSuffix(builder, startTime, ". kpvkoce{Ngxgn?")
        ValueAppender.appendLongWithSuffix(builder, endTime, ". ngxgnKeqp?")
        DebugLogger.appendStringWithSuffix(builder, name, ". ngxgnYjkvgKeqp?")
        DebugLogger.appendStringWithSuffix(builder, description, ". koFgvcknKeqp?")
        DebugLogger.appendStringWithSuffix(builder, cover, ". rcemcigKvgo?")
        // The packageItem is appended directly. appendBooleanAndClose then writes the enabled flag
        // and the closing ')', and its string is the result.
        return ValueAppender.appendBooleanAndClose(
            builder.append(packageItem).append(StringTable.decodeXor(". jcfKpxkvg?")),
            enabled,
            ')'
        )
    }

    // enabled takes part in equality although it is not a constructor property
    override fun equals(other: Any?): Boolean {
        // The identity check short-circuits. Any argument that is not a Product2, including null,
        // is unequal.
        if (this === other) return true
        if (other !is Product2) return false
        if (kind != other.kind) return false
        if (price != other.price) return false
        if (originalPrice != other.originalPrice) return false
        if (category != other.category) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (cover != other.cover) return false
        if (packageItem != other.packageItem) return false
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        // A null kind adds 0, as do the other nullable fields below, so null values hash
        // consistently.
        var result = kind?.hashCode() ?: 0
        result = result * 31 + price.hashCode()
        result = result * 31 + originalPrice.hashCode()
        result = result * 31 + category.hashCode()
        result = result * 31 + startTime.hashCode()
        result = result * 31 + endTime.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (cover?.hashCode() ?: 0)
        result = result * 31 + (packageItem?.hashCode() ?: 0)
        // enabled is folded in last as 1 or 0, matching its check in equals.
        result = result * 31 + (if (enabled) 1 else 0)
        return result
    }
}
