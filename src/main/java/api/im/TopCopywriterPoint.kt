/*
 * Defines the proto3 enum TopCopywriterPoint with numbers 0 and 1, plus its Wire adapter, which
 * maps wire numbers to constants through fromValue.
 */
package api.im

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

enum class TopCopywriterPoint(
    override val value: Int
) : WireEnum {
    TOP_COPYWRITER_POINT_NONE(0),
    TOP_COPYWRITER_POINT_INTIMACY_DETAIL(1);

    companion object {
        /**
         * TOP_COPYWRITER_POINT_NONE is passed as the identity value, the one proto3 omits when
         * encoding.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TopCopywriterPoint> = object : EnumAdapter<TopCopywriterPoint>(
                TopCopywriterPoint::class,
                PROTO_3,
                TOP_COPYWRITER_POINT_NONE
            ) {
            override fun fromValue(value: Int): TopCopywriterPoint? = TopCopywriterPoint.fromValue(value)
        }

        /**
         * Returns null for any number other than 0 or 1 rather than throwing.
         */
        @JvmStatic
        fun fromValue(`value`: Int): TopCopywriterPoint? = when (value) {
            0 -> TOP_COPYWRITER_POINT_NONE
            1 -> TOP_COPYWRITER_POINT_INTIMACY_DETAIL
            else -> null
        }
    }
}
