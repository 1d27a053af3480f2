package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum of the app's protocol. The callers name only the constants; their wire numbers follow
 * the declaration order, the first being the zero default.
 */
enum class ActionCodeSource(override val value: Int) : WireEnum {
    PRIVATE_ROOM_ACTION_NONE(0),
    PRIVATE_ROOM_ACTION_PREPARE(1),
    PRIVATE_ROOM_ACTION_BEGIN(2),
    PRIVATE_ROOM_ACTION_ANSWER(3),
    PRIVATE_ROOM_ACTION_REJECT(4),
    PRIVATE_ROOM_ACTION_CANCEL(5),
    PRIVATE_ROOM_ACTION_HANGUP(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ActionCodeSource> = object : EnumAdapter<ActionCodeSource>(
            ActionCodeSource::class,
            Syntax.PROTO_3,
            PRIVATE_ROOM_ACTION_NONE
        ) {
            override fun fromValue(value: Int): ActionCodeSource? = ActionCodeSource.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ActionCodeSource? = entries.getOrNull(value)
    }
}
