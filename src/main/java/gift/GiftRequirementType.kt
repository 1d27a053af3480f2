/*
 * Lists the requirement kinds as a proto3 enum whose constants carry wire numbers 0 to 4, plus an
 * adapter that maps numbers back to constants.
 */
package gift

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class GiftRequirementType(
  override val value: Int
) : WireEnum {
  /**
   * Number 0 is passed to the adapter as the identity value, so a field holding it is omitted when
   * encoded.
   */
  GIFT_REQUIREMENT_TYPE_NONE(0),

  GIFT_REQUIREMENT_TYPE_MIN_VERSION(1),

  GIFT_REQUIREMENT_TYPE_MAX_VERSION(2),

  GIFT_REQUIREMENT_TYPE_ROOM_MODES(3),

  GIFT_REQUIREMENT_TYPE_MAX_REGISTER_DAYS(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftRequirementType> = object : EnumAdapter<GiftRequirementType>(
      GiftRequirementType::class,
      Syntax.PROTO_3,
      GIFT_REQUIREMENT_TYPE_NONE
    ) {
      // Any number outside 0 to 4 yields null; for example, 7 has no constant.
      override fun fromValue(value: Int): GiftRequirementType? = when (value) {
        0 -> GIFT_REQUIREMENT_TYPE_NONE
        1 -> GIFT_REQUIREMENT_TYPE_MIN_VERSION
        2 -> GIFT_REQUIREMENT_TYPE_MAX_VERSION
        3 -> GIFT_REQUIREMENT_TYPE_ROOM_MODES
        4 -> GIFT_REQUIREMENT_TYPE_MAX_REGISTER_DAYS
        else -> null
      }
    }
  }
}
