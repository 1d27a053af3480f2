/*
 * Role a party takes in a call, with wire numbers 0, 10 and 20. NONE is the proto3 default. The
 * adapter maps these three numbers back and returns null for any other.
 */
package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CallRole(override val value: Int) : WireEnum {
  CALL_ROLE_NONE(0),

  CALL_ROLE_CALLER(10),

  CALL_ROLE_CALLEE(20),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallRole> = object : EnumAdapter<CallRole>(
        CallRole::class, Syntax.PROTO_3, CALL_ROLE_NONE
    ) {
      // Numbers between the listed ones, such as 15, have no constant and give null.
      override fun fromValue(value: Int): CallRole? = when (value) {
        0 -> CALL_ROLE_NONE
        10 -> CALL_ROLE_CALLER
        20 -> CALL_ROLE_CALLEE
        else -> null
      }
    }
  }
}
