/*
 * Holds one user's level change as an immutable NotificationCmd value. equals, hashCode and
 * toString are written by hand over all five fields, and equals and hashCode read the same fields,
 * so equal commands always hash alike.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import app.util.Logger.HashCombiner
import activity.MiscUtils
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

data class LevelUpdateCmd(
    val uid: String,
    val before_level: Int,
    val after_level: Int,
    val title: String,
    val msg: String
) : NotificationCmd() {

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, and overflow wraps silently.
        // For example, uid hash 0, levels 1 and 2, and empty title and msg give 1, then 33, then
        // 1023, then 31713.
        return ((((uid.hashCode() * 31 + before_level) * 31 + after_level) * 31
                + title.hashCode()) * 31) + msg.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("NgxgnWrfcvgEof*wkf?"))
        MiscUtils.appendDecodedPair(sb, uid, ". dghqtgangxgn?")
        HashCombiner.appendIntAndKey(sb, before_level, ". chvgtangxgn?")
        HashCombiner.appendIntAndKey(sb, after_level, ". vkvng?")
        MiscUtils.appendDecodedPair(sb, title, ". oui?")
        // Each helper above appends a value and then the next label to the same builder. This last
        // call closes msg with ')' and returns the finished string.
        return ImageCaptureHelper.appendStringAndChar(sb, msg, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LevelUpdateCmd) return false
        if (uid != other.uid) return false
        if (before_level != other.before_level) return false
        if (after_level != other.after_level) return false
        if (title != other.title) return false
        if (msg != other.msg) return false
        return true
    }
}
