/*
 * Lists six online-status constants, each with the Int it carries on the wire, and an EnumAdapter
 * whose default is USER_ONLINE_STATUS_NONE (0).
 */
package api.mcommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class UserOnlineStatus(
  override val `value`: Int,
) : WireEnum {
  USER_ONLINE_STATUS_NONE(0),
  USER_ONLINE_STATUS_ONLINE(1),
  USER_ONLINE_STATUS_OFFLINE(2),
  USER_ONLINE_STATUS_BUSY(3),
  USER_ONLINE_STATUS_INLIVE(4),
  USER_ONLINE_STATUS_INMIC(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserOnlineStatus> = object :
        EnumAdapter<UserOnlineStatus>(UserOnlineStatus::class, PROTO_3, USER_ONLINE_STATUS_NONE) {
      // Only 0 through 5 resolve. Any other number, such as 6 or -1, returns null, which the
      // adapter reports as an EnumConstantNotFoundException; UserOnlineStatusInfo's decoder
      // catches that exception.
      override fun fromValue(`value`: Int): UserOnlineStatus? = when (`value`) {
        0 -> USER_ONLINE_STATUS_NONE
        1 -> USER_ONLINE_STATUS_ONLINE
        2 -> USER_ONLINE_STATUS_OFFLINE
        3 -> USER_ONLINE_STATUS_BUSY
        4 -> USER_ONLINE_STATUS_INLIVE
        5 -> USER_ONLINE_STATUS_INMIC
        else -> null
      }
    }
  }
}
