package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Kind of a room message. Only the default is named in the tree; other codes read from the wire are kept as
 * unknown fields.
 */
enum class MessageType(
  override val `value`: Int,
) : WireEnum {
  MSG_TYPE_NONE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MessageType> = object : EnumAdapter<MessageType>(
      MessageType::class,
      Syntax.PROTO_3,
      MSG_TYPE_NONE
    ) {
      override fun fromValue(`value`: Int): MessageType? = MessageType.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): MessageType? = when (`value`) {
      0 -> MSG_TYPE_NONE
      else -> null
    }
  }
}
