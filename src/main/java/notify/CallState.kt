package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * State of a call in a CallStateTransition. Only the default is named in the tree; other codes read from the wire
 * are kept as unknown fields.
 */
enum class CallState(
  override val `value`: Int,
) : WireEnum {
  CALL_STATE_NONE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallState> = object : EnumAdapter<CallState>(
      CallState::class,
      Syntax.PROTO_3,
      CALL_STATE_NONE
    ) {
      override fun fromValue(`value`: Int): CallState? = CallState.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CallState? = when (`value`) {
      0 -> CALL_STATE_NONE
      else -> null
    }
  }
}
