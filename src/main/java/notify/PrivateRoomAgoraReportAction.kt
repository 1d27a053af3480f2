/*
 * Maps the wire codes 0, 1 and 2 of a report action to enum constants; the adapter takes code 0 as
 * the proto3 default.
 */
package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** What a private room reports about its video stream (AgoraReportReq.action). */
enum class PrivateRoomAgoraReportAction(override val value: Int) : WireEnum {
  PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE(0),

  PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_ON(1),

  PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_OFF(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrivateRoomAgoraReportAction> = object : EnumAdapter<PrivateRoomAgoraReportAction>(
        PrivateRoomAgoraReportAction::class, Syntax.PROTO_3, PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE
    ) {
      // Codes outside 0 to 2, such as 3 or -1, return null, so they never map to a constant.
      override fun fromValue(value: Int): PrivateRoomAgoraReportAction? = when (value) {
        0 -> PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE
        1 -> PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_ON
        2 -> PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_OFF
        else -> null
      }
    }
  }
}
