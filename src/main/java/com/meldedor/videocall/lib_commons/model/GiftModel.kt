/*
 * Holds a list of GiftInfo and an optional list of strings from the group_list key, both empty by
 * default; toString builds summary text from them.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class GiftModel(var list: List<GiftInfo> = emptyList(),
                     @SerializedName("group_list") var groupList: List<String>? = emptyList()) {
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(MediaHelper.decode("IkhvOqfgn*nkuv?"))
            HashCombiner.append(this, list, ". itqwrNkuv?")
        }
        // The text ends with ')' appended after groupList, which may be null.
        return MiscUtils.appendChar(builder, groupList, ')')
    }
}
