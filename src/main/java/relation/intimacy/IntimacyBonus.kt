/*
 * Maps the bonus codes 0, 1 and 2 to constants. fromValue returns null for any other code, which
 * ADAPTER reports as an EnumConstantNotFoundException while decoding.
 */
package relation.intimacy

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The bonus an intimacy item gives (IntimacyMapper maps it to ProductBonus). Codes: GUESS, in declaration order.
 */
enum class IntimacyBonus(
  override val `value`: Int,
) : WireEnum {
  INTIMACY_BONUS_NONE(0),
  INTIMACY_BONUS_BEAN(1),
  INTIMACY_BONUS_SPECIE(2),
  ;

  companion object {
    /**
     * INTIMACY_BONUS_NONE is the identity value, so a message field holding it is left out of the
     * encoding.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyBonus> = object : EnumAdapter<IntimacyBonus>(
      IntimacyBonus::class,
      Syntax.PROTO_3,
      INTIMACY_BONUS_NONE
    ) {
      override fun fromValue(`value`: Int): IntimacyBonus? = IntimacyBonus.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): IntimacyBonus? = when (`value`) {
      0 -> INTIMACY_BONUS_NONE
      1 -> INTIMACY_BONUS_BEAN
      2 -> INTIMACY_BONUS_SPECIE
      else -> null
    }
  }
}
