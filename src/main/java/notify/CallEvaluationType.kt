/*
 * Outcome of a call evaluation, with wire numbers 0, 1 and 2. NONE is the proto3 default. The
 * adapter maps a number back to a constant and returns null for any other number.
 */
package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CallEvaluationType(override val value: Int) : WireEnum {
  CALL_EVALUATION_TYPE_NONE(0),

  CALL_EVALUATION_TYPE_GOOD(1),

  CALL_EVALUATION_TYPE_BAD(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallEvaluationType> = object :
        EnumAdapter<CallEvaluationType>(
        CallEvaluationType::class, Syntax.PROTO_3, CALL_EVALUATION_TYPE_NONE
    ) {
      // Any number other than 0, 1 or 2 gives null, which the adapter reports as an unknown enum
      // value during decoding.
      override fun fromValue(value: Int): CallEvaluationType? = when (value) {
        0 -> CALL_EVALUATION_TYPE_NONE
        1 -> CALL_EVALUATION_TYPE_GOOD
        2 -> CALL_EVALUATION_TYPE_BAD
        else -> null
      }
    }
  }
}
