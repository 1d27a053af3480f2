/*
 * Carries one earning task from the live-room feature. Gson fills each property from the JSON key
 * named in its SerializedName annotation, and toString turns the values into text. Text fields
 * default to null and numeric fields default to 0.
 */
package com.meldedor.videocall.lib_commons.model.live

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class LiveEarnTaskInfo(
    @SerializedName("code")
    val code: String?=null,
    @SerializedName("desc")
    val desc: String?=null,
    @SerializedName("reward")
    val reward: Int=0,
    @SerializedName("total_rewards")
    val totalRewards: Int=0,
    @SerializedName("current_rewards")
    val currentRewards: Int=0,
    @SerializedName("icon")
    val icon: String?=null
) {
    /**
     * Replaces the data-class toString. Each label comes from MediaHelper.decrypt and is appended
     * just before its field, in the order the properties are declared. A null field is appended as
     * the text null, and a closing parenthesis ends the result.
     */
    override fun toString(): String {
        return buildString {
            append(MediaHelper.decrypt("NkxgGctpVcumKphq*eqfg?"))
            append(this@LiveEarnTaskInfo.code)
            append(MediaHelper.decrypt(". fgue?"))
            append(this@LiveEarnTaskInfo.desc)
            append(MediaHelper.decrypt(". tgyctf?"))
            append(reward)
            append(MediaHelper.decrypt(". vqvcnTgyctfu?"))
            append(totalRewards)
            append(MediaHelper.decrypt(". ewttgpvTgyctfu?"))
            append(currentRewards)
            append(MediaHelper.decrypt(". keqp?"))
            append(this@LiveEarnTaskInfo.icon)
            append(')')
        }
    }
}
