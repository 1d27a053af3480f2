/*
 * Lists image kinds with their wire numbers, spaced by ten, and maps numbers back to constants for
 * the Wire enum adapter.
 */
package moment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Image kind of a moment attachment (the codes MomentMapper maps).
 */
enum class ImageType(
  override val `value`: Int,
) : WireEnum {
  IMAGE_TYPE_NONE(0),
  IMAGE_TYPE_GENERAL(10),
  IMAGE_TYPE_GIF(20),
  IMAGE_TYPE_LIVE(30),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ImageType> = object : EnumAdapter<ImageType>(
      ImageType::class,
      Syntax.PROTO_3,
      IMAGE_TYPE_NONE
    ) {
      // A null result for an unknown number makes EnumAdapter's decode throw
      // EnumConstantNotFoundException, which Image's decode catches.
      override fun fromValue(`value`: Int): ImageType? = ImageType.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ImageType? = when (`value`) {
      0 -> IMAGE_TYPE_NONE
      10 -> IMAGE_TYPE_GENERAL
      20 -> IMAGE_TYPE_GIF
      30 -> IMAGE_TYPE_LIVE
      else -> null
    }
  }
}
