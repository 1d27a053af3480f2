/*
 * Holds one required message string from the JSON key msg. toString decodes a fixed label
 * character by character into a builder, then closes it with the message and ')'.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import appender.TextAppender
import com.google.gson.annotations.SerializedName
import unnamed.StringHelper

data class AccountBlockCmd(
  
  @SerializedName("msg")
  val msg: String ) : NotificationCmd()
{
  override fun toString(): String
  {
    val builder = StringBuilder()
    
    // shifts each printable ASCII character of the encoded label back into range
    val cs = CharArray(20)
    for (i in 0 until 20) {
      var code = "CeeqwpvDnqemEof*oui?"[i].code
      // This uses the same shift rule as the other label loops: codes 33 to 127 are shifted, and
      // other characters are copied as they are.
      if (code <= 127 && code >= 33) {
        var shifted = StringHelper.shiftMod(code, -33, -2, 94)
        if (shifted < 0) {
          shifted += 94
        }
        code = shifted + 33
      }
      cs[i] = code.toChar()
    }
    TextAppender.appendChars(cs, builder)
    
    // msg is non-null here, so the closing helper always gets a real string.
    return StringHelper.appendStringAndClose(builder, msg, ')')
  }
}
