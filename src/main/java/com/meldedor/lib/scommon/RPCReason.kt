/*
 * Maps the wire numbers 0 and 1 to RPCReason constants and back, with ADAPTER for Wire encoding.
 */
package com.meldedor.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Why an RPC is sent; travels with each gateway request. */
enum class RPCReason(override val value: Int): WireEnum{
  RPC_REASON_NONE(0),

  RPC_REASON_USER_ACTION(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RPCReason> = object :
        EnumAdapter<RPCReason>(RPCReason::class, Syntax.PROTO_3, RPC_REASON_NONE) {
      override fun fromValue(value: Int): RPCReason? = RPCReason.fromValue(value)
    }

    /**
     * Any other number gives null, which the adapter reports as EnumConstantNotFoundException;
     * ReqControl's decoder catches that exception.
     */
    @JvmStatic
    fun fromValue(value: Int): RPCReason? = when (value) {
      0 -> RPC_REASON_NONE
      1 -> RPC_REASON_USER_ACTION
      else -> null
    }
  }
}
