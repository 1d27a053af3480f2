/*
 * Holds the live id from the JSON key live_id. toString decodes a fixed label into a builder, then
 * adds the id and a closing parenthesis.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import appender.TextAppender
import com.google.gson.annotations.SerializedName
import unnamed.StringHelper

data class AnchorLiveEndCmd(
  
  @SerializedName(value="live_id")
  val liveId: String ) : NotificationCmd()
{
  override fun toString(): String
  {
    val builder = StringBuilder()
    
    // shifts each printable ASCII character of the encoded label back into range
    val cs = CharArray(24)
    for (i in 0 until 24) {
      var code = "CpejqtNkxgGpfEof*nkxgKf?"[i].code
      // Characters outside 33 to 127 skip the shift and keep their code.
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
    
    return StringHelper.appendStringAndClose(builder, liveId, ')')
  }
}
