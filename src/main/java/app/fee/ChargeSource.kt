package app.fee

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum of a room fee charge's source (PrivateRoomApi.chargeRoomFee). No caller names a
 * constant, so only the zero default is declared.
 */
enum class ChargeSource(override val value: Int) : WireEnum {
    CHARGE_SOURCE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChargeSource> = object : EnumAdapter<ChargeSource>(
            ChargeSource::class,
            Syntax.PROTO_3,
            CHARGE_SOURCE_NONE
        ) {
            override fun fromValue(value: Int): ChargeSource? = ChargeSource.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ChargeSource? = entries.getOrNull(value)
    }
}
