/*
 * Holds a punishment notice: two required strings, msg and desc, and three optional ones for
 * violation type, action and position. hashCode treats missing optional fields as 0, and toString
 * writes all five fields in declared order.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import appender.TextAppender
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import unnamed.StringHelper

data class AnchorPunishCmd(
  
  @SerializedName(value="msg")
  val msg: String,
  
  @SerializedName(value="desc")
  val desc: String,
  
  
  @SerializedName(value="violation_type")
  val violationType: String?,
  
  
  @SerializedName(value="action")
  val action: String?,
  
  
  @SerializedName(value="position")
  val position: String? ) : NotificationCmd()
{
  override fun hashCode(): Int
  {
    var result: Int = msg.hashCode()
    result = 31 * result + desc.hashCode()
    // A null optional field adds 0, so a null and an empty string can hash differently.
    result = 31 * result + ( violationType?.hashCode() ?: 0 )
    result = 31 * result + ( action?.hashCode() ?: 0 )
    result = 31 * result + ( position?.hashCode() ?: 0 )
    return result
  }
  override fun toString(): String
  {
   val sb = StringBuilder()
    
    sb.append(StringDecoder.decode("CpejqtRwpkujEof*oui?"))
    
    // The nullable fields further down go through the same helper as the required ones.
    TextAppender.appendValueAndLabel(sb, msg, ". fgue?")
    TextAppender.appendValueAndLabel(sb, desc, ". xkqncvkqpV{rg?")
    TextAppender.appendValueAndLabel(sb, violationType, ". cevkqp?")
    TextAppender.appendValueAndLabel(sb, action, ". rqukvkqp?")
    
    return StringHelper.appendStringAndClose(sb, position, ')')
  }
}
