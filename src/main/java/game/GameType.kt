/*
 * Defines a Wire enum with three values and an adapter; GAME_TYPE_NONE, value 0, is the proto3
 * identity value handed to the adapter.
 */
package game

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class GameType(
  override val `value`: Int,
) : WireEnum {
  GAME_TYPE_NONE(0),
  GAME_TYPE_BS(1),
  GAME_TYPE_JG(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GameType> = object : EnumAdapter<GameType>(
        GameType::class,
        Syntax.PROTO_3,
        GAME_TYPE_NONE
    ) {
      // Numbers other than 0, 1 and 2 map to null, so decoding them throws.
      override fun fromValue(`value`: Int): GameType? = when (`value`) {
        0 -> GAME_TYPE_NONE
        1 -> GAME_TYPE_BS
        2 -> GAME_TYPE_JG
        else -> null
      }
    }
  }
}
