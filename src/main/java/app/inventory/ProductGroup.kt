/*
 * Groups an optional Envelope type, a nullable list of Product2 and a timestamp. Every property
 * has a default, so ProductGroup() is valid and has a timestamp of -1. toString appends the type,
 * the list and the timestamp before closing.
 */
package app.inventory

import unnamed.ImageCaptureHelper
import app.crypto.StringTable
import app.log.Logger
import result.Envelope

data class ProductGroup(
    val type: Envelope? = null,
    val products: List<Product2>? = null,
    val timestamp: Long = -1L
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decodeXor("NkuvKpvkoce{Tur*rcig?"))
        builder.append(type)
        builder.append(StringTable.decodeXor(". fcvc?"))
        // products may be null, and it is handed to the list helper as is.
        Logger.appendListWithSuffix(builder, products, ". ngxgnNkokv?")
        return ImageCaptureHelper.appendLongAndClose(builder, timestamp, ')')
    }
}
