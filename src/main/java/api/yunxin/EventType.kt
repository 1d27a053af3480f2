/*
 * Maps the wire numbers 0 and 1 to EventType constants, with an enum adapter that uses
 * EVENT_TYPE_NONE as the proto3 default.
 */
package api.yunxin

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class EventType(
    override val value: Int
) : WireEnum {
    EVENT_TYPE_NONE(0),
    EVENT_TYPE_USER_LOGIN(1),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
            EventType::class,
            Syntax.PROTO_3,
            EVENT_TYPE_NONE
        ) {
            override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
        }

        /**
         * Returns null for any other number, which makes the adapter throw
         * EnumConstantNotFoundException during decode.
         */
        fun fromValue(value: Int): EventType? = when (value) {
            0 -> EVENT_TYPE_NONE
            1 -> EVENT_TYPE_USER_LOGIN
            else -> null
        }
    }
}
