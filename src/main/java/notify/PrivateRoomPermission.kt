/*
 * Lists the three permission states of a call as proto3 enum constants with their wire numbers,
 * and maps a number back to a constant for decoding.
 */
package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * 通话权限
 */
public enum class PrivateRoomPermission(
  override val `value`: Int,
) : WireEnum {
  PRIVATE_ROOM_PERMISSION_NONE(0),
  PRIVATE_ROOM_PERMISSION_NORMAL(1),
  PRIVATE_ROOM_PERMISSION_BLOCK(2),
  ;

  public companion object {
    /**
     * NONE is passed as the identity value, the one proto3 leaves out when writing.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomPermission> = object :
        EnumAdapter<PrivateRoomPermission>(
      PrivateRoomPermission::class, 
      Syntax.PROTO_3, 
      PRIVATE_ROOM_PERMISSION_NONE
    ) {
      // Delegates to fromValue below; a null result makes the enum adapter throw
      // EnumConstantNotFoundException, which PrivateRoomPermissionUpdate's decoder catches.
      public override fun fromValue(`value`: Int): PrivateRoomPermission? =
          PrivateRoomPermission.fromValue(value)
    }

    /**
     * Returns null for any number other than 0, 1 or 2.
     */
    public fun fromValue(`value`: Int): PrivateRoomPermission? = when (`value`) {
      0 -> PRIVATE_ROOM_PERMISSION_NONE
      1 -> PRIVATE_ROOM_PERMISSION_NORMAL
      2 -> PRIVATE_ROOM_PERMISSION_BLOCK
      else -> null
    }
  }
}
