/*
 * Defines the Wire enum used as the scene field of GetFreeBlueDiamondReq, with an adapter that
 * maps wire integers to constants.
 */
package game

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class FreeBlueDiamondScene(
  override val `value`: Int,
) : WireEnum {
  /**
   * Value 0 is the proto3 default, so a request with this scene leaves the field out on the wire.
   */
  GET_BLUE_DIAMOND_SCENE_NONE(0),
  GET_BLUE_DIAMOND_SCENE_CLOSE_GAME(1),
  GET_BLUE_DIAMOND_SCENE_STAY_ROOM(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FreeBlueDiamondScene> = object :
        EnumAdapter<FreeBlueDiamondScene>(
        FreeBlueDiamondScene::class,
        Syntax.PROTO_3,
        GET_BLUE_DIAMOND_SCENE_NONE
    ) {
      // Unlisted numbers give null, and then the Wire enum adapter's decode throws
      // EnumConstantNotFoundException.
      override fun fromValue(`value`: Int): FreeBlueDiamondScene? = when (`value`) {
        0 -> GET_BLUE_DIAMOND_SCENE_NONE
        1 -> GET_BLUE_DIAMOND_SCENE_CLOSE_GAME
        2 -> GET_BLUE_DIAMOND_SCENE_STAY_ROOM
        else -> null
      }
    }
  }
}
