/*
 * Gson-mapped pair of a file name and its upload URL, with a null-tolerant hash and a text form
 * built by helpers.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.TextHelper

data class CheckUpload(
    val filename: String?,
    @SerializedName("url_put")
    val urlPut: String?) {
    /**
     * If both fields are null the result is 0; if only filename is set, with hash h, the result is
     * 31*h.
     */
    override fun hashCode(): Int {
        var result = filename?.hashCode() ?: 0
        result = 31 * result + (urlPut?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String = StringBuilder().run {
        append(MediaHelper.decodeText("EjgemWrnqcf*hkngpcog?"))
        MiscUtils.appendDecodedPair(this, filename, ". wtnRwv?")
        TextHelper.appendStringAndChar(this, urlPut, ')')
    }
}
