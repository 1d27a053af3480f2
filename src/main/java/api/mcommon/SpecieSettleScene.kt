package api.mcommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum of the app's protocol. The callers name only the constants; their wire numbers follow
 * the declaration order, the first being the zero default.
 */
enum class SpecieSettleScene(override val value: Int) : WireEnum {
    SPECIE_SETTLE_SCENE_NONE(0),
    SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL(1),
    SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM(2),
    SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE(3),
    SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE(4),
    SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SpecieSettleScene> = object : EnumAdapter<SpecieSettleScene>(
            SpecieSettleScene::class,
            Syntax.PROTO_3,
            SPECIE_SETTLE_SCENE_NONE
        ) {
            override fun fromValue(value: Int): SpecieSettleScene? = SpecieSettleScene.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SpecieSettleScene? = entries.getOrNull(value)
    }
}
