/*
 * Describes a named resource with a duration and an image, filled by Gson; unlike the command
 * classes it extends nothing. toString, equals and hashCode each walk name, duration and img in
 * that order.
 */
package app.live.cmd

import unnamed.StringHelper as StringAppender
import activity.CommonHelper
import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

class ResourceInfo2 {
    /**
名称
     */
    @SerializedName("name")
    val name: String? = null
    /**
时长
     */
    @SerializedName("duration")
    private val duration: Long = 0
    /**
图片
     */
    @SerializedName("img")
    val img: String? = null



    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("CpejqtOckpvckpKpvkoce{Ikhv*pcog?"))
        MiscUtils.appendDecodedPair(builder, name, ". fwtcvkqp?")
        CommonHelper.appendLongDecoded(builder, duration, ". koi?")
        return StringAppender.appendStringAndChar(builder, img, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceInfo2) return false
        if (name != other.name) return false
        if (duration != other.duration) return false
        if (img != other.img) return false
        return true
   }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Long.hashCode folds the high and low 32 bits with xor, so a duration of 5 adds 5, and
        // equal durations always add the same amount.
        result = 31 * result + duration.hashCode()
        result = 31 * result + (img?.hashCode() ?: 0)
        return result
   }
}
