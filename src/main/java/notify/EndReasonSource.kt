package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum of the app's protocol. The callers name only the constants; their wire numbers follow
 * the declaration order, the first being the zero default.
 */
enum class EndReasonSource(override val value: Int) : WireEnum {
    PRIVATE_ROOM_END_REASON_NONE(0),
    PRIVATE_ROOM_END_REASON_CLIENT_HANGUP(1),
    PRIVATE_ROOM_END_REASON_CLIENT_CANCEL(2),
    PRIVATE_ROOM_END_REASON_CLIENT_REJECT(3),
    PRIVATE_ROOM_END_REASON_CLIENT_MISS(4),
    PRIVATE_ROOM_END_REASON_CLIENT_WAIT_TIMEOUT(5),
    PRIVATE_ROOM_END_REASON_CLIENT_AGORA(6),
    PRIVATE_ROOM_END_REASON_SERVER_RINGING_TIMEOUT(7);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EndReasonSource> = object : EnumAdapter<EndReasonSource>(
            EndReasonSource::class,
            Syntax.PROTO_3,
            PRIVATE_ROOM_END_REASON_NONE
        ) {
            override fun fromValue(value: Int): EndReasonSource? = EndReasonSource.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): EndReasonSource? = entries.getOrNull(value)
    }
}
