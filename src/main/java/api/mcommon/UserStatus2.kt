/*
 * Lists five user-status constants with their wire numbers and an EnumAdapter that uses
 * USER_STATUS_NONE (0) as its proto3 default.
 */
package api.mcommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class UserStatus2(
  override val `value`: Int,
) : WireEnum {
  USER_STATUS_NONE(0),
  USER_STATUS_NORMAL(1),
  USER_STATUS_BLOCK(2),
  USER_STATUS_DELETE(3),
  USER_STATUS_TEMP_DELETE(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserStatus2> = object :
        EnumAdapter<UserStatus2>(UserStatus2::class, PROTO_3, USER_STATUS_NONE) {
      // Only 0 through 4 resolve. Any other number returns null, so the adapter reports it as
      // unknown rather than picking a constant.
      override fun fromValue(`value`: Int): UserStatus2? = when (`value`) {
        0 -> USER_STATUS_NONE
        1 -> USER_STATUS_NORMAL
        2 -> USER_STATUS_BLOCK
        3 -> USER_STATUS_DELETE
        4 -> USER_STATUS_TEMP_DELETE
        else -> null
      }
    }
  }
}
