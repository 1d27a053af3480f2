/*
 * Holds the fields of one post as an immutable data class, so equality and hashing cover all
 * sixteen constructor values. toString writes a decoded prefix and then passes each field, with a
 * label string, through type-specific append helpers on one shared StringBuilder. The output order
 * is exactly the call order below.
 */
package app.message2

import text.AppendUtils
import activity.CommonHelper
import activity.MiscUtils
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

/**
 * 帖子记录的数据载体类，封装与单条帖子及其扩展信息相关的字段。
 *
 * 设计要点：
 * - 数据类（data class）自动生成 equals/hashCode，便于集合比较。
 */
data class PostRecord(
    val id: String?,
    val nickname: String?,
    val timestamp: Long,
    val nickId: String?,
    val typeValue: String?,
    val textValue: String?,
    val tagValue: String?,
    val iconCount: Int,
    val leftText: String?,
    val leftUrl: String?,
    val leftTextAlt: String?,
    val leftUrlAlt: String?,
    val rightText: String?,
    val rightUrl: String?,
    val tagId: String?,
    val extraInfo: String?
) {
    /**
     * 以可读形式输出所有字段名与值，便于日志与调试。
     */
    override fun toString(): String {
        val sb = StringBuilder()
        // The prefix is decoded and appended first; every later call adds to the end of this
        // builder.
        sb.append(MediaHelper.decodeText("UjctgNkxgTqqoCvvcejogpvFcvc*ugpfgtWkf?"))
        MiscUtils.appendDecodedPair(sb, id, ". qypgtWkf?")
        MiscUtils.appendDecodedPair(sb, nickname, ". ugpfVkoguvcor?")
        // timestamp is a Long, so it needs the Long helper rather than the String helper that is
        // used on either side of it.
        CommonHelper.appendLongDecoded(sb, timestamp, ". qypgtPkemPcog?")
        MiscUtils.appendDecodedPair(sb, nickId, ". nkxgKf?")
        MiscUtils.appendDecodedPair(sb, typeValue, ". eqxgtWtn?")
        MiscUtils.appendDecodedPair(sb, textValue, ". vkvng?")
        MiscUtils.appendDecodedPair(sb, tagValue, ". tqqoV{rg?")
        // iconCount is the only Int field here, and AppendUtils.appendInt handles it. Changing its
        // type means changing this call too.
        AppendUtils.appendInt(sb, iconCount, ". icogNqiqWtn?")
        MiscUtils.appendDecodedPair(sb, leftText, ". diEqnqtUvctv?")
        MiscUtils.appendDecodedPair(sb, leftUrl, ". diEqnqtGpf?")
        MiscUtils.appendDecodedPair(sb, leftTextAlt, ". dvpDiEqnqtUvctv?")
        MiscUtils.appendDecodedPair(sb, leftUrlAlt, ". dvpDiEqnqtGpf?")
        MiscUtils.appendDecodedPair(sb, rightText, ". dvpVgzvEqnqt?")
        MiscUtils.appendDecodedPair(sb, rightUrl, ". uegpg?")
        MiscUtils.appendDecodedPair(sb, tagId, ". tqqoIcogKf?")
        // The final helper adds extraInfo and the closing ')' and returns the finished string, so
        // any new field must be appended above this line.
        return ImageCaptureHelper.appendStringAndChar(sb, extraInfo, ')')
    }
}
