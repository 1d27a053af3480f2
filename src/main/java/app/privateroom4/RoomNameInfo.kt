/*
 * Holds a title and subtitle as an observable value for data binding, plus a mutable selection
 * flag.
 */
package app.privateroom4

import androidx.databinding.BaseObservable
import app.crypto.StringTable
import unnamed.StringHelper as OutlineHelper
import app.strings.StringBuilderHelper

data class RoomNameInfo(
    val title: String = "",
    val subtitle: String = "",
) : BaseObservable() {
    /**
     * Declared in the body, so the data class's equals, hashCode, copy and toString ignore it.
     */
    var selected = false
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("YkpgtSwguvkqp*ouiKf?"))
        // The label is passed raw to the helper, not decoded first.
        StringBuilderHelper.appendWithLabel(builder, title, ". swguvkqp?")
        return OutlineHelper.appendStringAndClose(builder, subtitle, ')')
    }
}
