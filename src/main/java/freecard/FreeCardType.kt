/*
 * Wire enum of free card types with fixed numbers 0 to 2; FREE_CARD_TYPE_NONE is the proto3
 * default, and the ADAPTER maps numbers back to constants through fromValue.
 */
package freecard

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class FreeCardType(
    override val `value`: Int,
) : WireEnum {
    FREE_CARD_TYPE_NONE(0),
    FREE_CARD_TYPE_CALL(1),
    FREE_CARD_TYPE_FAKE_VIDEO(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FreeCardType> = object : EnumAdapter<FreeCardType>(
            FreeCardType::class, Syntax.PROTO_3,
            FREE_CARD_TYPE_NONE
        ) {
            override fun fromValue(`value`: Int): FreeCardType? = FreeCardType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): FreeCardType? = when (value) {
            0 -> FREE_CARD_TYPE_NONE
            1 -> FREE_CARD_TYPE_CALL
            2 -> FREE_CARD_TYPE_FAKE_VIDEO
            else -> null
        }
    }
}
