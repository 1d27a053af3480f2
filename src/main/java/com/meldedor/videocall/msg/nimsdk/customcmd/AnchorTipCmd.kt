/*
 * Holds a position that defaults to empty and a nullable message. toString writes a header, the
 * position with its label, then the message and ')'.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import appender.TextAppender
import strings.StringDecoder
import unnamed.StringHelper

data class AnchorTipCmd(
  
  val position: String = "",
  val msg: String?): NotificationCmd()
{
  override fun toString(): String
  {
	val sb = StringBuilder()
	
	sb.append(StringDecoder.decode("CpejqtVkrEof*rqukvkqp?"))
	
	TextAppender.appendValueAndLabel(sb, position, ". oui?")
	return StringHelper.appendStringAndClose(sb, msg, ')')
  }
}
