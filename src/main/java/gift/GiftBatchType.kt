package gift

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The numbers are the values sent on the wire. Only the proto3 identity value is named here; the
 * messages keep any other number as an unknown field, so it is written back unchanged.
 */
enum class GiftBatchType(
    override val `value`: Int,
) : WireEnum {
    GIFT_BATCH_TYPE_SINGLE(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftBatchType> = object : EnumAdapter<GiftBatchType>(
            GiftBatchType::class, Syntax.PROTO_3,
            GIFT_BATCH_TYPE_SINGLE
        ) {
            override fun fromValue(`value`: Int): GiftBatchType? = GiftBatchType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): GiftBatchType? = when (value) {
            0 -> GIFT_BATCH_TYPE_SINGLE
            else -> null
        }
    }
}
