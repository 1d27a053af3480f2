/*
 * Holds a name, uid and status, all nullable strings. toString appends them in that order and
 * closes with ')' through StringHelper.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import app.crypto.MediaHelper
import unnamed.StringHelper

data class FansTaskInfo(
    val name: String?,
    val uid: String?,
    val status: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.getEncryptStr("HcpuVcumKphq*pcog?"))
        MiscUtils.appendMiscUtils(builder, name, ". wkf?")
        MiscUtils.appendMiscUtils(builder, uid, ". uvcvwu?")
        return StringHelper.appendStringAndClose(builder, status, ')')
    }
}
