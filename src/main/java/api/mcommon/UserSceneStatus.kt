package api.mcommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * What a user is doing now (UserSceneInfo.status): the wire form of proto.UserSceneStatus, with the
 * same constants and codes. Value 0 (NONE) is the adapter's identity value.
 */
enum class UserSceneStatus(
    override val value: Int
) : WireEnum {
    USER_SCENE_STATUS_NONE(0),
    USER_SCENE_STATUS_CALL(3),
    USER_SCENE_STATUS_LIVE(4),
    USER_SCENE_STATUS_PARTY(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserSceneStatus> = object : EnumAdapter<UserSceneStatus>(
                UserSceneStatus::class,
                PROTO_3,
                USER_SCENE_STATUS_NONE
            ) {
            override fun fromValue(value: Int): UserSceneStatus? = UserSceneStatus.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): UserSceneStatus? = when (value) {
            0 -> USER_SCENE_STATUS_NONE
            3 -> USER_SCENE_STATUS_CALL
            4 -> USER_SCENE_STATUS_LIVE
            5 -> USER_SCENE_STATUS_PARTY
            else -> null
        }
    }
}
