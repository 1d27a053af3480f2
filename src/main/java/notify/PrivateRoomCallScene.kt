package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Where a private room call was started from (PrivateRoomCallScene; InitiateRequest.call_scene). Codes: GUESS.
 */
enum class PrivateRoomCallScene(
  override val `value`: Int,
) : WireEnum {
  PRIVATE_ROOM_CALL_SCENE_NONE(0),
  PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST(10),
  PRIVATE_ROOM_CALL_SCENE_IM(20),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrivateRoomCallScene> = object : EnumAdapter<PrivateRoomCallScene>(
      PrivateRoomCallScene::class,
      Syntax.PROTO_3,
      PRIVATE_ROOM_CALL_SCENE_NONE
    ) {
      override fun fromValue(`value`: Int): PrivateRoomCallScene? = PrivateRoomCallScene.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): PrivateRoomCallScene? = when (`value`) {
      0 -> PRIVATE_ROOM_CALL_SCENE_NONE
      10 -> PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST
      20 -> PRIVATE_ROOM_CALL_SCENE_IM
      else -> null
    }
  }
}
