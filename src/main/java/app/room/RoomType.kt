/*
 * Maps room kinds to their wire numbers and supplies a Wire enum adapter whose lookup delegates to
 * getByValue.
 */
package app.room

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class RoomType(
    override val value: Int
) : WireEnum {
    ROOM_TYPE_COMMON(0),
    ROOM_TYPE_GAME(1),
    ROOM_TYPE_CHAT(2),
    ROOM_TYPE_PRIVATE(3),
    /**
     * As a protobuf int32 varint, the negative value -1 takes ten bytes on the wire.
     */
    ROOM_TYPE_NONE(-1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RoomType> = object :
                EnumAdapter<RoomType>(RoomType::class, Syntax.PROTO_3, ROOM_TYPE_COMMON) {
            override fun fromValue(value: Int): RoomType? = RoomType.getByValue(value)
        }

        @JvmStatic
        fun getByValue(value: Int): RoomType? = when (value) {
            0 -> ROOM_TYPE_COMMON
            1 -> ROOM_TYPE_GAME
            2 -> ROOM_TYPE_CHAT
            3 -> ROOM_TYPE_PRIVATE
            -1 -> ROOM_TYPE_NONE
            else -> null
        }
    }
}
