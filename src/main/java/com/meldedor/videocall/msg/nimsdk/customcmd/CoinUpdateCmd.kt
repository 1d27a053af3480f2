/*
 * Carries a Gson-mapped coin type notification and gives it a custom text form. A 24-character
 * encoded prefix is decoded at call time, and then coinsType and a closing parenthesis are added.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import textbuild.BuilderUtil as StringBuilders
import unnamed.StringOps as StringBuilderUtils

data class CoinUpdateCmd(
        @SerializedName("coins_type") val coinsType:String): NotificationCmd(){
        override fun toString(): String {
                val stringBuilder = StringBuilder()
                // decodes the prefix one printable character at a time
                val chars = CharArray(24)
                for (index in 0 until 24) {
                        var code = "EqkpWrfcvgEof*eqkpuV{rg?"[index].code
                        // Only codes from 33 to 127 are shifted through addMod. A negative result
                        // gets 94 added before 33 is restored, and other characters are copied
                        // unchanged.
                        if (code <= 127 && code >= 33) {
                                var shifted = StringBuilderUtils.addMod(code, -33, -2, 94)
                                if (shifted < 0) {
                                        shifted += 94
                                }
                                code = shifted + 33
                        }
                        chars[index] = code.toChar()
                }
                StringBuilders.appendChars(chars, stringBuilder)
                return StringBuilderUtils.appendStringAndChar(stringBuilder, coinsType, ')')
        }

        override fun hashCode(): Int {
                // This stays consistent with the generated equals, which compares only coinsType,
                // so equal commands always hash alike.
                return coinsType.hashCode()
        }


}
