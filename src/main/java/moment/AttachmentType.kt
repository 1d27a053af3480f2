/*
 * Maps each attachment kind to its protobuf integer and back. ADAPTER reads and writes the enum
 * through fromValue, and CONTENT_TYPE_NONE is its default.
 */
package moment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AttachmentType(
  override val value: Int
) : WireEnum {
  CONTENT_TYPE_NONE(0),
  CONTENT_TYPE_TEXT_IMAGE(10),
  CONTENT_TYPE_TEXT_VIDEO(20),
  CONTENT_TYPE_TEXT_LINK(30);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AttachmentType> = object : EnumAdapter<AttachmentType>(
      AttachmentType::class,
      Syntax.PROTO_3,
      CONTENT_TYPE_NONE
    ) {
      override fun fromValue(value: Int): AttachmentType? = AttachmentType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): AttachmentType? = when (value) {
      0 -> CONTENT_TYPE_NONE
      10 -> CONTENT_TYPE_TEXT_IMAGE
      20 -> CONTENT_TYPE_TEXT_VIDEO
      30 -> CONTENT_TYPE_TEXT_LINK
      else -> null
    }
  }
}
