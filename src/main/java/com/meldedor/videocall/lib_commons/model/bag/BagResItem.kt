/*
 * Serializable resource data for a bag item, such as icon, animation and frame URLs. It satisfies
 * ImUserExtInfo.Frame through canWear. avatarFrameUrl and chatFrame return their resources only
 * while canWear is true. canWear compares expireAt, in seconds, with the local clock corrected by
 * ServerTimeHolder.timeDiff, and logs each such check.
 */
package com.meldedor.videocall.lib_commons.model.bag

import activity.CommonHelper
import activity.MiscUtils
import app.crypto.MediaHelper
import app.logging.LogHelper
import app.time.ServerTimeHolder
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BagResItem(
    @SerializedName("item_name")
    val name: String? = null,
    @SerializedName("item_rsc_type")
    val rscType: String? = null,
    @SerializedName("item_display_url")
    val icon: String? = null,
    @SerializedName("item_anim_url")
    val animUrl: String? = null,
    @SerializedName("item_rsc_url")
    var rscUrl: String? = null,
    @SerializedName("expire_at")
    val expireAt: Long = 0L,
    @SerializedName("chat_frame_rsc")
    val chatFrameRsc : ChatFrameRsc? = null,
): Serializable, ImUserExtInfo.Frame {
    /**
     * Returns null once the item has expired, so an expired item reads as having no frame.
     */
    val avatarFrameUrl: String?
        get() {
            if(canWear()){
                return rscUrl
            }

            return null
        }

    val chatFrame : ChatFrameRsc?
        get() {
            if(canWear()){
                return chatFrameRsc
            }

            return null
        }

    override fun canWear(): Boolean {
        // An expireAt of 0 means the item never expires. Such items are always wearable, and no
        // time check or log happens.
        if(expireAt == 0L){
            return true
        }

        // Adding timeDiff to the local time gives an estimate of server time in milliseconds.
        // Dividing by 1000 truncates to seconds to match expireAt; for example, 5500 ms becomes 5
        // s.
        val serverTime = System.currentTimeMillis() + ServerTimeHolder.timeDiff.get()
        val serverTimeInSeconds = serverTime / 1000 // convert millis to seconds

        // The check is inclusive, so the item is still wearable at the exact second equal to
        // expireAt.
        val isValid = serverTimeInSeconds <= expireAt
        val tag = MediaHelper.decode("DciTguKvgo")
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("kuEcpYgct?"))
        builder.append(isValid)
        builder.append(MediaHelper.decode(" hkzVkog?"))
        CommonHelper.appendLongThen(builder, ServerTimeHolder.timeDiff.get(), " gzrktgCv?")
        // The log line carries isValid, timeDiff, expireAt, the computed seconds and name, with
        // name possibly null.
        LogHelper.appendAndLog(
            builder.append(expireAt).append(MediaHelper.decode(" pqy?")).append(serverTimeInSeconds)
                .append(MediaHelper.decode(" pcog?")),
            name,
            tag
        )

        return isValid
    }

    fun isAnim(): Boolean {
        // Only "svga" or "mp4" count as animated; a null or any other rscType returns false.
        return rscType == "svga" || rscType == "mp4"
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("DciTguKvgo*pcog?"))
        MiscUtils.appendStringThen(builder, name, ". tueV{rg?")
        MiscUtils.appendStringThen(builder, rscType, ". keqp?")
        MiscUtils.appendStringThen(builder, icon, ". cpkoWtn?")
        MiscUtils.appendStringThen(builder, animUrl, ". tueWtn?")
        MiscUtils.appendStringThen(builder, rscUrl, ". gzrktgCv?")
        CommonHelper.appendLongThen(builder, expireAt, ". ejcvHtcogTue?")
        // chatFrameRsc is appended last through its own toString, followed by ')'.
        return builder.append(chatFrameRsc).append(')').toString()
    }
}
