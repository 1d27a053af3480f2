/*
 * Holds two integers and two nullable strings and prints them, each after its own encoded label,
 * in constructor order with path last before ')'.
 */
package app.call.model

import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import activity.MiscUtils
import unnamed.StringHelper

data class SizeRecord(
    val width: Int,
    val height: Int,
    val type: String?,
    val path: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("TghtgujHcpuTcpmGxgpv*ouiV{rg?"))
        HashCombiner.appendIntAndKey(builder, width, ". eqkpu?")
        HashCombiner.appendIntAndKey(builder, height, ". wkfu?")
        MiscUtils.appendDecodedPair(builder, type, ". yggmWkfu?")
        // path may be null and is still passed to appendStringAndChar.
        return StringHelper.appendStringAndChar(builder, path, ')')
    }
}
