package gift

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The numbers are the values sent on the wire. Only the proto3 identity value is named here; the
 * messages keep any other number as an unknown field, so it is written back unchanged.
 */
enum class GiftLevel(
    override val `value`: Int,
) : WireEnum {
    GIFT_LEVEL_LOW(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftLevel> = object : EnumAdapter<GiftLevel>(
            GiftLevel::class, Syntax.PROTO_3,
            GIFT_LEVEL_LOW
        ) {
            override fun fromValue(`value`: Int): GiftLevel? = GiftLevel.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): GiftLevel? = when (value) {
            0 -> GIFT_LEVEL_LOW
            else -> null
        }
    }
}
