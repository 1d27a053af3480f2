/*
 * Holds an account's uid and access token, both empty by default, and its toString writes both
 * values after decoded labels.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import app.crypto.MediaHelper

data class AccountInfo(var uid: String = "", var accessToken: String = "") {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("CeeqwpvKphq*wkf?"))
        MiscUtils.appendStringField(builder, uid, ". ceeguuVqmgp?")
        return builder.append(accessToken).append(')').toString()
    }
}
