/*
 * Defines the proto3 enum of activity redirect scenes, numbered 0 and 1, with a Wire adapter that
 * maps wire integers to constants and defaults to ACTIVITY_REDIRECT_SCENE_NONE.
 */
package activity

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ActivityRedirectScene(override val value: Int) : WireEnum {
    ACTIVITY_REDIRECT_SCENE_NONE(0),
    ACTIVITY_REDIRECT_SCENE_IM(1);
    
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ActivityRedirectScene> = object : EnumAdapter<ActivityRedirectScene>(
                    ActivityRedirectScene::class,
                    Syntax.PROTO_3,
                    ACTIVITY_REDIRECT_SCENE_NONE
                ) {
                // Any number other than 0 or 1, such as 2, maps to null rather than to a constant.
                override fun fromValue(value: Int): ActivityRedirectScene? = when (value) {
                    0 -> ACTIVITY_REDIRECT_SCENE_NONE
                    1 -> ACTIVITY_REDIRECT_SCENE_IM
                    else -> null
                }
            }
        }

}
