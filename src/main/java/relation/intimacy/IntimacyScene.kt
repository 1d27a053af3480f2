/*
 * Lists the scenes with their wire codes and converts between codes and constants. The ADAPTER
 * treats INTIMACY_SCENE_NONE as the proto3 default.
 */
package relation.intimacy

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Where intimacy is shown (IntimacyMapper.toProtoScene maps SceneKind to it). Codes: GUESS, in declaration order.
 */
enum class IntimacyScene(
  override val `value`: Int,
) : WireEnum {
  INTIMACY_SCENE_NONE(0),
  INTIMACY_SCENE_TAB(1),
  INTIMACY_SCENE_INVITATION(2),
  INTIMACY_SCENE_CALL(3),
  INTIMACY_SCENE_IM(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyScene> = object : EnumAdapter<IntimacyScene>(
      IntimacyScene::class,
      Syntax.PROTO_3,
      INTIMACY_SCENE_NONE
    ) {
      // Delegates to the companion fromValue. A null result makes the adapter throw
      // EnumConstantNotFoundException on decode.
      override fun fromValue(`value`: Int): IntimacyScene? = IntimacyScene.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): IntimacyScene? = when (`value`) {
      0 -> INTIMACY_SCENE_NONE
      1 -> INTIMACY_SCENE_TAB
      2 -> INTIMACY_SCENE_INVITATION
      3 -> INTIMACY_SCENE_CALL
      4 -> INTIMACY_SCENE_IM
      else -> null
    }
  }
}
