/*
 * Parcelable, Gson-mapped bundle carrying a version string, a chat count, optional LiveFuncCtrl
 * settings and a flag for showing real live. When no version is supplied, the default is built
 * character by character from a short literal.
 */
package com.meldedor.videocall.lib_commons.model

import login.ActivityFragmentHolder as HashCombiner
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartOpenInfo(
    @SerializedName("version")
    val version: String? = run {
        // Default version decoded at runtime from a shifted literal
        val chars = CharArray(2)
        for (index in 0 until 2) {
            var code = "x3"[index].code
            // Only codes from 33 to 127 are passed through offsetModulo; any other character is
            // copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = HashCombiner.offsetModulo(code, -33, 2, 94)
                // A negative offsetModulo result is raised by 94 before the base of 33 is added
                // back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    },
    @SerializedName("chat_count")
    val chatCount: Int = 0,
    @SerializedName("func_ctrl")
    val liveFuncCtrl: LiveFuncCtrl? = null,
    @SerializedName("show_real_live")
    val showRealLive: Boolean = false
) : Parcelable
