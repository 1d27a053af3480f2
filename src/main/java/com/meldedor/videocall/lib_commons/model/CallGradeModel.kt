/*
 * Holds the call length in seconds, a list of Choose entries and the user info, parsed from the
 * call_sec, choose and user_info keys.
 */
package com.meldedor.videocall.lib_commons.model

import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class CallGradeModel(
    @SerializedName("call_sec") val callSec: Int,
    @SerializedName("choose") val choose: List<Choose>,
    @SerializedName("user_info") val userInfo: UserInfo
) {

    override fun toString(): String {
        // Passes callSec and choose to HashCombiner helpers along with encoded label strings, then
        // adds userInfo's own toString and a closing parenthesis.
        return buildString {
            append(MediaHelper.decodeText("EcnnItcfgOqfgn*ecnnUge?"))
            HashCombiner.appendIntAndLabel(this, callSec, ". ejqqug?")
            HashCombiner.appendListAndLabel(this, choose, ". wugtKphq?")
            append(userInfo)
            append(')')
        }.toString()
    }
}
