/*
 * Maps the wire codes 0 and 10 to link kinds and back; ADAPTER reads and writes them as proto3
 * varints, with LINK_TYPE_NONE as the default.
 */
package moment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Link kind of a moment attachment (the codes MomentMapper maps).
 */
enum class LinkType(
  override val `value`: Int,
) : WireEnum {
  LINK_TYPE_NONE(0),
  LINK_TYPE_GENERAL(10),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LinkType> = object : EnumAdapter<LinkType>(
      LinkType::class,
      Syntax.PROTO_3,
      LINK_TYPE_NONE
    ) {
      override fun fromValue(`value`: Int): LinkType? = LinkType.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): LinkType? = when (`value`) {
      0 -> LINK_TYPE_NONE
      10 -> LINK_TYPE_GENERAL
      else -> null
    }
  }
}
