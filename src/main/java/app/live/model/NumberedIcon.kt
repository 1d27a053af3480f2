/*
 * Gson fills num, ctime and icon_url from JSON, while flag has no JSON key; equals and hashCode
 * compare all four fields, so equal objects hash alike.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

class NumberedIcon {
    @SerializedName("num")
    var num: Long = 0

    @JvmField
    var flag = false//自定义

    @SerializedName("ctime")
    var ctime: Long = 0

    @SerializedName("icon_url")
    var iconUrl: String? = null

    override fun hashCode(): Int {
        // Each Long becomes an Int by xoring its high and low 32 bits before the multiply-by-31
        // chaining.
        var hash = ((ctime xor (ctime ushr 32)).toInt() * 31 + (iconUrl?.hashCode() ?: 0)) * 31
        hash += (num xor (num ushr 32)).toInt()
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        hash = hash * 31 + if (flag) 1231 else 1237
        return hash
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else (other is NumberedIcon
                && ctime == other.ctime
                && iconUrl == other.iconUrl
                && num == other.num
                && flag == other.flag)
    }
}
