/*
 * Status codes carried in proto3 messages and read through the Wire library. ADAPTER writes each
 * constant's value and reads integers back through fromValue, which returns null for any number
 * not listed. CODE_OK is zero and the adapter's default. The other codes fall into a general range
 * from 10000 to 10010 and a range from 10500 to 10507 for app lookup, content type, key, decrypt,
 * Base64, unzip and data encode or decode failures.
 */
package com.meldedor.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Code(override val value: Int): WireEnum{
  //响应请求成功返回
  CODE_OK(0),

  CODE_SERVER_ERROR(10000),

  CODE_INVALID_PARAMETER(10001),

  //未认证
  CODE_UNAUTH(10002),

  //不支持的版本号
  CODE_UNSUPPORT_VERSION(10003),

  CODE_NOT_FOUND(10004),

  CODE_ALREADY_EXISTS(10005),

  //重复的消息序号ID
  CODE_DUPLICATE_SEQID(10006),

  CODE_NOT_STARTED(10007),

  CODE_OVER(10008),

  //token 过期
  CODE_TOKEN_AGED(10009),

  //用户被屏蔽
  CODE_BANNED(10010),

  /**
   * The second range starts here, at 10500.
   */
  CODE_APP_NOT_FOUND(10500),

  CODE_UNKNOW_CONTENT_TYPE(10501),

  CODE_ENCRYPT_KEY_AGED(10502),

  CODE_DECRYPT_FAIL(10503),

  CODE_BASE64_FAIL(10504),

  CODE_UNZIP_FAIL(10505),

  CODE_DECODE_DATA_FAIL(10506),

  CODE_ENCODE_DATA_FAIL(10507);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Code> = object : EnumAdapter<Code>(
      Code::class, Syntax.PROTO_3, CODE_OK) {
      // Delegates to the companion lookup, so adapter and callers decode the same way.
      override fun fromValue(value: Int): Code? = Code.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Code? = when (value) {
      0 -> CODE_OK
      10000 -> CODE_SERVER_ERROR
      10001 -> CODE_INVALID_PARAMETER
      10002 -> CODE_UNAUTH
      10003 -> CODE_UNSUPPORT_VERSION
      10004 -> CODE_NOT_FOUND
      10005 -> CODE_ALREADY_EXISTS
      10006 -> CODE_DUPLICATE_SEQID
      10007 -> CODE_NOT_STARTED
      10008 -> CODE_OVER
      10009 -> CODE_TOKEN_AGED
      10010 -> CODE_BANNED
      10500 -> CODE_APP_NOT_FOUND
      10501 -> CODE_UNKNOW_CONTENT_TYPE
      10502 -> CODE_ENCRYPT_KEY_AGED
      10503 -> CODE_DECRYPT_FAIL
      10504 -> CODE_BASE64_FAIL
      10505 -> CODE_UNZIP_FAIL
      10506 -> CODE_DECODE_DATA_FAIL
      10507 -> CODE_ENCODE_DATA_FAIL
      else -> null
    }
  }
}
