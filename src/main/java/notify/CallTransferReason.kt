/*
 * Reason attached to a change of call state, with non-contiguous wire numbers. The values run in
 * steps of 10 from 0 to 60 for the normal steps of a call, then 100 and up for busy, timeout,
 * heartbeat, failure and balance cases. NONE, at 0, is the proto3 default. The adapter maps each
 * listed number back to its constant.
 */
package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CallTransferReason(override val value: Int) : WireEnum {
  CALL_STATE_TRANSFER_REASON_NONE(0),

  CALL_STATE_TRANSFER_REASON_INITIATE(10),

  CALL_STATE_TRANSFER_REASON_CANCEL(20),

  CALL_STATE_TRANSFER_REASON_ANSWER(30),

  CALL_STATE_TRANSFER_REASON_REJECT(40),

  CALL_STATE_TRANSFER_REASON_ESTABLISH(50),

  CALL_STATE_TRANSFER_REASON_HANGUP(60),

  CALL_STATE_TRANSFER_REASON_CALLEE_BUSY(100),

  CALL_STATE_TRANSFER_REASON_RINGING_TIMEOUT(110),

  CALL_STATE_TRANSFER_REASON_CONNECTING_TIMEOUT(111),

  CALL_STATE_TRANSFER_REASON_HEARTBEAT_LOST(120),

  CALL_STATE_TRANSFER_REASON_SDK_FAILURE(130),

  CALL_STATE_TRANSFER_REASON_RTC_FAILURE(131),

  CALL_STATE_TRANSFER_REASON_CLIENT_FAILURE(132),

  /**
   * 140 is the highest number the adapter recognizes.
   */
  CALL_STATE_TRANSFER_REASON_BALANCE_NOT_ENOUGH(140),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallTransferReason> = object : EnumAdapter<CallTransferReason>(
        CallTransferReason::class, Syntax.PROTO_3, CALL_STATE_TRANSFER_REASON_NONE
    ) {
      // Only the fifteen listed numbers map to a constant. Gaps such as 70 or 112 return null, and
      // decoding then raises EnumConstantNotFoundException. Any message field using this enum must
      // therefore handle that exception, as CallEvaluationMaterialInfo does for CallScene.
      override fun fromValue(value: Int): CallTransferReason? = when (value) {
        0 -> CALL_STATE_TRANSFER_REASON_NONE
        10 -> CALL_STATE_TRANSFER_REASON_INITIATE
        20 -> CALL_STATE_TRANSFER_REASON_CANCEL
        30 -> CALL_STATE_TRANSFER_REASON_ANSWER
        40 -> CALL_STATE_TRANSFER_REASON_REJECT
        50 -> CALL_STATE_TRANSFER_REASON_ESTABLISH
        60 -> CALL_STATE_TRANSFER_REASON_HANGUP
        100 -> CALL_STATE_TRANSFER_REASON_CALLEE_BUSY
        110 -> CALL_STATE_TRANSFER_REASON_RINGING_TIMEOUT
        111 -> CALL_STATE_TRANSFER_REASON_CONNECTING_TIMEOUT
        120 -> CALL_STATE_TRANSFER_REASON_HEARTBEAT_LOST
        130 -> CALL_STATE_TRANSFER_REASON_SDK_FAILURE
        131 -> CALL_STATE_TRANSFER_REASON_RTC_FAILURE
        132 -> CALL_STATE_TRANSFER_REASON_CLIENT_FAILURE
        140 -> CALL_STATE_TRANSFER_REASON_BALANCE_NOT_ENOUGH
        else -> null
      }
    }
  }
}
