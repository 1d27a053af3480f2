/*
 * Holds a Gson-mapped notification command with before and after strings and a nullable status.
 * toString builds its text from an encoded prefix, then the fields through helper calls, and
 * closes with a parenthesis.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import strings.StringDecoder as TextDecoder
import app.text.TextAppender as StringBuilders

data class BeAnchorCmd(
    @SerializedName("before") var before:String? = null,
    @SerializedName("after") var after:String? = null,
    @SerializedName("named_status") var namedStatus:Int? = 0
):NotificationCmd(){
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(TextDecoder.decodeText("DgCpejqtEof*dghqtg?"))
        StringBuilders.appendDecodedPair(stringBuilder, before, ". chvgt?")
        StringBuilders.appendDecodedPair(stringBuilder, after, ". pcogfUvcvwu?")
        stringBuilder.append(namedStatus)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so a null namedStatus and a status of 0 hash alike; each later
        // step multiplies the running result by 31 before adding the next field.
        var result = before?.hashCode() ?: 0
        result = 31 * result + (after?.hashCode() ?: 0)
        result = 31 * result + (namedStatus?.hashCode() ?: 0)
        return result
    }
}
