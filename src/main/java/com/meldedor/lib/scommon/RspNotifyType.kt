package com.meldedor.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Whether a message from the server answers a request or is a notification pushed by it. */
enum class RspNotifyType(override val value: Int): WireEnum{
  MSG_TYPE_RESPONSE(0),

  MSG_TYPE_NOTIFY(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RspNotifyType> = object :
        EnumAdapter<RspNotifyType>(RspNotifyType::class, Syntax.PROTO_3, MSG_TYPE_RESPONSE) {
      override fun fromValue(value: Int): RspNotifyType? = RspNotifyType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): RspNotifyType? = when (value) {
      0 -> MSG_TYPE_RESPONSE
      1 -> MSG_TYPE_NOTIFY
      else -> null
    }
  }
}
