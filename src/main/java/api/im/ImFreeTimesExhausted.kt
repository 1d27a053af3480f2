package api.im

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Value 0 (NONE) is the adapter's identity value and stands for "not set". The numbers are those
 * that FetchFreeTimesCoroutine maps to its FreeTimesStatus.
 */
enum class ImFreeTimesExhausted(
    override val value: Int
) : WireEnum {
    IM_FREE_TIMES_EXHAUSTED_NONE(0),
    IM_FREE_TIMES_EXHAUSTED_LOCK(1),
    IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImFreeTimesExhausted> = object : EnumAdapter<ImFreeTimesExhausted>(
                ImFreeTimesExhausted::class,
                PROTO_3,
                IM_FREE_TIMES_EXHAUSTED_NONE
            ) {
            override fun fromValue(value: Int): ImFreeTimesExhausted? = ImFreeTimesExhausted.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): ImFreeTimesExhausted? = when (value) {
            0 -> IM_FREE_TIMES_EXHAUSTED_NONE
            1 -> IM_FREE_TIMES_EXHAUSTED_LOCK
            2 -> IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP
            else -> null
        }
    }
}
