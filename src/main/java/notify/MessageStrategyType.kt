/*
 * Lists the message strategy choices as numbered protobuf enum constants and supplies the adapter
 * that maps wire numbers back to them. MESSAGE_STRATEGY_TYPE_IGNORE_NONE serves as the zero
 * default.
 */
package notify

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class MessageStrategyType(override val value: Int) : WireEnum {

    MESSAGE_STRATEGY_TYPE_IGNORE_NONE(0),

    MESSAGE_STRATEGY_TYPE_IGNORE_ALL(1),

    MESSAGE_Strategy_TYPE_NOTICE_REPLACE_ALL(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MessageStrategyType> = object : EnumAdapter<MessageStrategyType>(
            MessageStrategyType::class,
            Syntax.PROTO_3,
            MESSAGE_STRATEGY_TYPE_IGNORE_NONE
        ) {
            // Only 0, 1 and 2 have constants; any other number maps to null rather than to a
            // constant.
            override fun fromValue(value: Int): MessageStrategyType? = when (value) {
                0 -> MESSAGE_STRATEGY_TYPE_IGNORE_NONE
                1 -> MESSAGE_STRATEGY_TYPE_IGNORE_ALL
                2 -> MESSAGE_Strategy_TYPE_NOTICE_REPLACE_ALL
                else -> null
            }
        }
    }
}
