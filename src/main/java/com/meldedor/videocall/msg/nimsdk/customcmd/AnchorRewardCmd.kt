/*
 * Holds a bean count and a bonus type. toString writes a decoded header, then the count with its
 * label, then the bonus type and ')'.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import app.text.TextAppender
import strings.StringDecoder
import unnamed.StringHelper

data class AnchorRewardCmd(
  
  val beans: Int,
  
  
  @SerializedName(value="bonus_type")
  val bonusType: String ) : NotificationCmd()
{
  override fun toString(): String
  {
    val sb = StringBuilder()
    
    sb.append(StringDecoder.decode("CpejqtTgyctfEof*dgcpu?"))
    
    // beans is an Int, so the appendDecodedPair helper is used here instead of the string helper.
    TextAppender.appendDecodedPair(sb, beans, ". dqpwuV{rg?")
    return StringHelper.appendStringAndClose(sb, bonusType, ')')
  }
}
