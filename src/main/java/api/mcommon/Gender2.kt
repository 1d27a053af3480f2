/*
 * Maps the three proto3 gender codes to enum constants and back. It also exposes a Wire adapter
 * that writes each constant as its numeric code, with GENDER_NONE (0) as the default.
 */
package api.mcommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class Gender2(override val value: Int) : WireEnum {
    GENDER_NONE(0),
    GENDER_MALE(1),
    GENDER_FEMALE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Gender2> = object : EnumAdapter<Gender2>(
            Gender2::class,
            Syntax.PROTO_3,
            GENDER_NONE
        ) {
            override fun fromValue(value: Int): Gender2? = Gender2.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Gender2? = when (value) {
            0 -> GENDER_NONE
            1 -> GENDER_MALE
            2 -> GENDER_FEMALE
            else -> null
        }
    }
}
