/*
 * Holds money counters for one notification: strings for increments, today's amount, cash and gift
 * value, an Int total and a Long bean count. Each field is mapped from JSON where the key differs.
 * toString writes the fields in declared order through the label helpers and ends with the Long
 * value.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import appender.TextAppender
import com.google.gson.annotations.SerializedName
import app.text.TextAppender as OutlinedHelper
import strings.StringDecoder
import unnamed.StringHelper

data class AnchorMoneyCmd(
  
  @SerializedName(value="specie_incr")
  val specieIncr: String,
  
  
  @SerializedName(value="total_specie")
  val totalSpecie: Int,
  
  @SerializedName(value="today_specie")
  val todaySpecie: String,
  
  
  val cash: String,
  
  
  @SerializedName(value="gift_specie")
  val giftSpecie: String = "",
  
  
  @SerializedName(value="silver_beans")
  val silverBeans: Long ) : NotificationCmd()
{
  /**
   * The hash starts from specieIncr and folds in each later field with a factor of 31. Every field
   * takes part, which matches the generated equals.
   */
  override fun hashCode(): Int
  {
    var result: Int = specieIncr.hashCode()
    result = 31 * result + totalSpecie
    result = 31 * result + todaySpecie.hashCode()
    result = 31 * result + cash.hashCode()
    result = 31 * result + giftSpecie.hashCode()
    // Folds the 64-bit value into 32 bits with an XOR of its upper and lower halves. For example,
    // 1L shl 32 gives 1.
    result = 31 * result + ( silverBeans xor ( silverBeans ushr 32 ) ).toInt()
    return result
  }
  override fun toString(): String
  {
    val sb = StringBuilder()
    
    sb.append(StringDecoder.decode("CpejqtOqpg{Eof*urgekgKpet?"))
    
    // Each call passes one value with the encoded label that appears beside it. Reordering these
    // calls would change which label sits next to which value.
    TextAppender.appendValueAndLabel(sb, specieIncr, ". vqvcnUrgekg?")
    OutlinedHelper.appendDecodedPair(sb, totalSpecie, ". vqfc{Urgekg?")
    TextAppender.appendValueAndLabel(sb, todaySpecie, ". ecuj?")
    TextAppender.appendValueAndLabel(sb, cash, ". ikhvUrgekg?")
    TextAppender.appendValueAndLabel(sb, giftSpecie, ". uknxgtDgcpu?")
    
    // The Long goes through a separate closing helper because the other closer takes a String.
    return StringHelper.appendLongAndClose(sb, silverBeans, ')')
  }
}
