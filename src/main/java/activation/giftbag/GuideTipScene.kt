/*
 * Defines the guide tip scenes as proto3 enum constants with fixed wire numbers. The companion
 * ADAPTER maps incoming numbers back to constants and uses GUIDE_TIP_SCENE_NONE as the zero
 * default.
 */
package activation.giftbag

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class GuideTipScene(override val `value`: Int) : WireEnum {
    GUIDE_TIP_SCENE_NONE(0),
    GUIDE_TIP_SCENE_IM(1),
    GUIDE_TIP_SCENE_CALLING(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GuideTipScene> = object : EnumAdapter<GuideTipScene>(
            GuideTipScene::class, 
            Syntax.PROTO_3, 
            GUIDE_TIP_SCENE_NONE
        ) {
            // Any number other than 0, 1 or 2 gives null, which EnumAdapter reports as an unknown
            // enum constant.
            override fun fromValue(`value`: Int): GuideTipScene? = when (value) {
                0 -> GUIDE_TIP_SCENE_NONE
                1 -> GUIDE_TIP_SCENE_IM
                2 -> GUIDE_TIP_SCENE_CALLING
                else -> null
            }
        }
    }
}
