package com.meldedor.videocall.msg.nimsdk.customcmd

import appender.TextAppender
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import unnamed.StringHelper

/**
 * Holds the uid and the audit type from the JSON key audit_type. toString writes a decoded header,
 * then the uid with its label, then the audit type and a closing parenthesis.
 */
data class AuditPassCmd(
  
  val uid: String,
 
  
  @SerializedName(value="audit_type")
  val auditType: String): NotificationCmd()
{
  override fun toString(): String
  {
	val sb = StringBuilder()
	
	sb.append(StringDecoder.decode("CwfkvRcuuEof*wkf?"))
	
	TextAppender.appendValueAndLabel(sb, uid, ". cwfkvV{rg?")
	return StringHelper.appendStringAndClose(sb, auditType, ')')
  }
}
