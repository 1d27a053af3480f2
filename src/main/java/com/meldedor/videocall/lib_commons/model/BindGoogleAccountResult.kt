/*
 * Holds the access token returned after binding a Google account, filled by Gson from the
 * access_token key. Its only custom logic is toString, which rebuilds a label character by
 * character from a fixed table and then appends the token and ')'.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import textbuild.BuilderUtil as TextAppender
import unnamed.Outlines

/**
 * 绑定google 账号的结果
 * [access_token] google 账号的access token
 */
data class BindGoogleAccountResult(
     @SerializedName("access_token")
    val accessToken: String? = "",
) {
     override fun toString(): String {
          val builder = StringBuilder()
          // Decodes the obfuscated label at runtime, shifting printable ASCII within a range of 94.
          val chars = CharArray(36)
          for (index in 0 until 36) {
               var code = "DkpfIqqingCeeqwpvTguwnv*ceeguuVqmgp?"[index].code
               // Only codes from 33 to 127 are shifted, and any other character is copied
               // unchanged. A negative result from addMod is raised by 94, so the offset stays
               // within 0..93 before 33 is added back.
               if (code <= 127 && code >= 33) {
                    var shifted = Outlines.addMod(code, -33, -2, 94)
                    if (shifted < 0) {
                         shifted += 94
                    }
                    code = shifted + 33
               }
               chars[index] = code.toChar()
          }
          TextAppender.appendChars(chars, builder)
          return Outlines.appendAndFinish(builder, accessToken, ')')
     }
}
