/*
 * Lists the states of a call as proto3 enum constants with wire numbers that leave a gap: END is
 * 100, while the others run from 0 to 5. fromValue turns a number back into a constant for the
 * companion EnumAdapter.
 */
package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class RoomStatusSource(
  override val `value`: Int,
) : WireEnum {
  PRIVATE_ROOM_STATUS_NONE(0),
  PRIVATE_ROOM_STATUS_INIT(1),
  PRIVATE_ROOM_STATUS_RINGING(2),
  PRIVATE_ROOM_STATUS_CONNECTING(3),
  PRIVATE_ROOM_STATUS_ESTABLISHED(4),
  PRIVATE_ROOM_STATUS_LEAVE(5),
  PRIVATE_ROOM_STATUS_END(100),
  ;

  public companion object {
    /**
     * NONE is the identity value, the one proto3 leaves out when writing.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<RoomStatusSource> = object : EnumAdapter<RoomStatusSource>(
      RoomStatusSource::class,
      Syntax.PROTO_3,
      PRIVATE_ROOM_STATUS_NONE
    ) {
      // A null from fromValue makes decoding of an unlisted number throw
      // EnumConstantNotFoundException instead of picking some constant.
      override fun fromValue(`value`: Int): RoomStatusSource? = RoomStatusSource.fromValue(value)
    }

    /**
     * Returns null for every number outside 0 to 5 and 100, such as 6 or 99.
     */
    public fun fromValue(`value`: Int): RoomStatusSource? = when (`value`) {
      0 -> PRIVATE_ROOM_STATUS_NONE
      1 -> PRIVATE_ROOM_STATUS_INIT
      2 -> PRIVATE_ROOM_STATUS_RINGING
      3 -> PRIVATE_ROOM_STATUS_CONNECTING
      4 -> PRIVATE_ROOM_STATUS_ESTABLISHED
      5 -> PRIVATE_ROOM_STATUS_LEAVE
      100 -> PRIVATE_ROOM_STATUS_END
      else -> null
    }
  }
}
