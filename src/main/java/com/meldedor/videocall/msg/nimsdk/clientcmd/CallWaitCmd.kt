/*
 * Holds a nullable channel id read from the JSON key channel_id. toString rebuilds a fixed label
 * from an encoded string into a builder, then appends the id and a closing parenthesis.
 */
package com.meldedor.videocall.msg.nimsdk.clientcmd

import appender.TextAppender
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import unnamed.StringHelper

data class CallWaitCmd(

  @SerializedName(value="channel_id")
  val channelId: String?
) : NotificationCmd()
{
  override fun toString(): String
  {
    val builder = StringBuilder()
    
    // shifts each printable ASCII character of the encoded label back into range
    val cs = CharArray(22)
    for (i in 0 until 22) {
      var code = "EcnnYckvEof*ejcppgnKf?"[i].code
      // Only codes from 33 to 127 go through the shift; any other character, such as a space, is
      // copied unchanged.
      if (code <= 127 && code >= 33) {
        var shifted = StringHelper.shiftMod(code, -33, -2, 94)
        // A negative shift result is wrapped once by adding 94, and then the offset of 33 is
        // restored.
        if (shifted < 0) {
          shifted += 94
        }
        code = shifted + 33
      }
      cs[i] = code.toChar()
    }
    TextAppender.appendChars(cs, builder)
    
    // channelId may be null and is passed to the helper as it is, with ')' as the closing
    // character.
    return StringHelper.appendStringAndClose(builder, channelId, ')')
  }
}
