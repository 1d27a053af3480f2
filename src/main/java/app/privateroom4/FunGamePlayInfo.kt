/*
 * Holds a play session's type, name, status, start time, duration and optional settings as an
 * immutable value. Its text form writes a label, then a field, for each field in order, and ends
 * with a parenthesis.
 */
package app.privateroom4

import app.crypto.StringTable
import app.strings.StringBuilderHelper as LongAppendHelper
import app.strings.StringBuilderHelper

data class FunGamePlayInfo(
    val type: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE,
    val name: String = "",
    val status: FunGamePlayStatus = FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE,
    val startTime: Long = 0,
    val duration: Long = 0,
    val extra: FunGameSettings? = null,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("Pqvkh{HwpIcogUvcvwuHnqy*rnc{V{rg?"))
        builder.append(type)
        builder.append(StringTable.decode(". tqqoEcnnKf?"))
        // Unlike the labels appended directly, the labels given to appendWithLabel are passed as
        // raw strings, not through StringTable.decode.
        StringBuilderHelper.appendWithLabel(builder, name, ". uvcvwu?")
        builder.append(status)
        builder.append(StringTable.decode(". kpxkvgt?"))
        // LongAppendHelper is StringBuilderHelper imported under a second name, so both
        // appendWithLabel calls go to the same helper.
        LongAppendHelper.appendWithLabel(builder, startTime, ". kpxkvgg?")
        LongAppendHelper.appendWithLabel(builder, duration, ". tguwnv?")
        // A null extra is appended as the text null before the closing parenthesis.
        return builder.append(extra).append(')').toString()
    }
}
