/*
 * Carries a user id and a data string as a NotificationCmd value. equals and hashCode compare both
 * fields, and toString writes them through shared append helpers.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import activity.MiscUtils
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

data class OnlineSignalCmd(
    val uid:String,
    val data:String,
):NotificationCmd(){
    override fun toString(): String {
        return with(StringBuilder()) {
            append(MediaHelper.decodeText("QpnkpgUkipcnEof*wkf?"))
            MiscUtils.appendDecodedPair(this, uid, ". fcvc?")
            // The with block returns this last expression, so the helper's returned string becomes
            // toString's result.
            ImageCaptureHelper.appendStringAndChar(this, data, ')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlineSignalCmd) return false
        if (uid != other.uid) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return uid.hashCode() * 31 + data.hashCode()
    }
}
