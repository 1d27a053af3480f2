/*
 * Holds the fields of one comment as an immutable data class, so equality and hashing come from
 * all thirteen constructor values. toString builds its text by chaining helper calls on one
 * StringBuilder, and the output follows the order of those calls.
 */
package app.message2

import text.AppendUtils
import activity.CommonHelper
import activity.MiscUtils
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

/**
 * 评论记录的数据载体类，封装与单条评论及其扩展信息相关的字段。
 *
 * 设计要点：
 * - 数据类（data class）自动生成 equals/hashCode，便于集合比较。
 */
data class CommentRecord(
    val id: String?,
    val nickname: String?,
    val textValue: String?,
    val levelName: String?,
    val levelNumber: Int,
    val countNumber: Int,
    val createdTime: Long,
    val updatedTime: Long,
    val picUrl: String?,
    val title: String?,
    val contentText: String?,
    val deepLink: String?,
    val extraData: String?
) {
    /**
     * 以可读形式输出字段名与值，便于日志与调试；textValue 不在输出之列。
     */
    override fun toString(): String {
        // One builder is shared by every helper call below, and each call adds to the end of it.
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("OqogpvEqoogpvCvvcejogpvFcvc*v{rg?"))
        MiscUtils.appendDecodedPair(sb, id, ". wkf?")
        MiscUtils.appendDecodedPair(sb, nickname, ". pkempcog?)")
        MiscUtils.appendDecodedPair(sb, levelName, "). ecujNgxgn?")
        // Int and Long fields go through different helpers than the String fields, so changing a
        // field's type also means changing which helper appends it.
        AppendUtils.appendInt(sb, levelNumber, ". urgekgNgxgn?")
        AppendUtils.appendInt(sb, countNumber, ". eqoogpvKf?")
        CommonHelper.appendLongDecoded(sb, createdTime, ". oqogpvKf?")
        CommonHelper.appendLongDecoded(sb, updatedTime, ". oqogpvVgzv?")
        MiscUtils.appendDecodedPair(sb, picUrl, ". oqogpvRkeWtn?")
        MiscUtils.appendDecodedPair(sb, title, ". vkvng?")
        MiscUtils.appendDecodedPair(sb, contentText, ". eqpvgpv?")
        MiscUtils.appendDecodedPair(sb, deepLink, ". fggrnkpm?")
        // The last helper gets the builder, extraData and the closing ')', and its return value is
        // the whole result, so any new field must be appended before this call.
        return ImageCaptureHelper.appendStringAndChar(sb, extraData, ')')
    }
}
