/*
 * Context a call happens in, with wire numbers 0, 10 and 20. CALL_SCENE_NONE is the default that
 * CallEvaluationMaterialInfo omits when encoding and assumes when decoding.
 */
package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CallScene(override val value: Int) : WireEnum {
  CALL_SCENE_NONE(0),

  CALL_SCENE_CALL(10),

  CALL_SCENE_MATCH(20),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallScene> = object : EnumAdapter<CallScene>(
        CallScene::class, Syntax.PROTO_3, CALL_SCENE_NONE
    ) {
      // Unlisted numbers give null, which CallEvaluationMaterialInfo's decoder catches and keeps
      // as an unknown field.
      override fun fromValue(value: Int): CallScene? = when (value) {
        0 -> CALL_SCENE_NONE
        10 -> CALL_SCENE_CALL
        20 -> CALL_SCENE_MATCH
        else -> null
      }
    }
  }
}
