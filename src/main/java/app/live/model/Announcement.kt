/*
 * Holds one announcement that Gson fills from JSON: its content, a deeplink and an integer rank.
 * The setters are private, so after construction only Gson or code inside the class changes the
 * fields. equals, hashCode and toString all cover the same three values, so two instances with
 * equal fields compare and hash alike.
 */
package app.live.model

import builders.StringBuilders
import com.google.gson.annotations.SerializedName
import crypto.StringCipher
import text.TextFields

class Announcement {

    @SerializedName("content")
    private val content: String? = ""

    @SerializedName("deeplink")
    var deeplink: String? = ""
        private set

    @SerializedName("rank")
    var rank: Int = 0
        private set


    // Field labels are stored encoded.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCipher.decode("Cevkxkv{GpvtcpegKphq*eqpvgpv?"))
        TextFields.appendString(builder, content, ". fggrnkpm?")
        TextFields.appendString(builder, deeplink, ". tcpm?")
        return StringBuilders.finishWith(builder, rank, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Announcement) return false

        if (content != other.content) return false
        if (deeplink != other.deeplink) return false
        if (rank != other.rank) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with content and deeplink null and rank 5, the steps give 0, then 31*0+0 = 0,
        // then 31*0+5 = 5.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + rank
        return result
    }

}
