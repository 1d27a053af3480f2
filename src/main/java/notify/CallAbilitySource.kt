/*
 * Wire proto3 enum whose wire numbers 0 to 2 map one-to-one to its three constants. The ADAPTER
 * decodes through fromValue and treats PRIVATE_ROOM_CALL_ABILITY_NONE as the default value.
 */
package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Whether a private room takes calls, as sent to the server (the codes of app.privateroom4.CallAbility).
 */
enum class CallAbilitySource(
  override val `value`: Int,
) : WireEnum {
  PRIVATE_ROOM_CALL_ABILITY_NONE(0),
  PRIVATE_ROOM_CALL_ABILITY_ON(1),
  PRIVATE_ROOM_CALL_ABILITY_OFF(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallAbilitySource> = object : EnumAdapter<CallAbilitySource>(
      CallAbilitySource::class,
      Syntax.PROTO_3,
      PRIVATE_ROOM_CALL_ABILITY_NONE
    ) {
      override fun fromValue(`value`: Int): CallAbilitySource? = CallAbilitySource.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CallAbilitySource? = when (`value`) {
      0 -> PRIVATE_ROOM_CALL_ABILITY_NONE
      1 -> PRIVATE_ROOM_CALL_ABILITY_ON
      2 -> PRIVATE_ROOM_CALL_ABILITY_OFF
      else -> null
    }
  }
}
