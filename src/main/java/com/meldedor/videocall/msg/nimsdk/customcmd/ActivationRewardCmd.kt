/*
 * Holds a numeric pop_type plus three string fields. toString appends a decoded header, then
 * appends each value with an encoded label through the helpers, and the call order fixes the
 * output layout.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import appender.TextAppender
import com.google.gson.annotations.SerializedName
import app.text.TextAppender as OutlinedHelper
import strings.StringDecoder
import unnamed.StringHelper

data class ActivationRewardCmd(
  
  @SerializedName(value="pop_type")
  val type: Int,
  
  val uid: String,
  val title: String,
  
  val content: String ) : NotificationCmd()
{
  /**
   * Combines the fields in their declared order with the usual multiplier of 31. The data-class
   * equals compares these same four properties, so equal objects hash alike.
   */
  override fun hashCode(): Int
  {
    var result: Int = type
    result = 31 * result + uid.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + content.hashCode()
    return result
  }
  override fun toString(): String
  {
    val sb = StringBuilder()
    
    sb.append(StringDecoder.decode("CevkxcvkqpTgyctfEof*v{rg?"))
    
    OutlinedHelper.appendDecodedPair(sb, type, ". wkf?")
    TextAppender.appendValueAndLabel(sb, uid, ". vkvng?")
    TextAppender.appendValueAndLabel(sb, title, ". eqpvgpv?")
    
    return StringHelper.appendStringAndClose(sb, content, ')')
  }
  /**
   * This is true only when pop_type is exactly 1; every other value, including 0, gives false.
   */
  fun isShowNotify() = type == 1
  
}
