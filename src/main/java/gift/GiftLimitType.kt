package gift

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The numbers are the values sent on the wire. Only the proto3 identity value is named here; the
 * messages keep any other number as an unknown field, so it is written back unchanged.
 */
enum class GiftLimitType(
    override val `value`: Int,
) : WireEnum {
    GIFT_LIMIT_TYPE_NONE(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftLimitType> = object : EnumAdapter<GiftLimitType>(
            GiftLimitType::class, Syntax.PROTO_3,
            GIFT_LIMIT_TYPE_NONE
        ) {
            override fun fromValue(`value`: Int): GiftLimitType? = GiftLimitType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): GiftLimitType? = when (value) {
            0 -> GIFT_LIMIT_TYPE_NONE
            else -> null
        }
    }
}
