package app.moment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Kind of a moment's record content (api.moment). NONE is the proto3 default; the other numbers
 * follow the order in which the publish screen handles the kinds (the proto file is not in the tree).
 */
enum class MomentRecordContentType(override val value: Int): WireEnum{
  MOMENT_RECORD_CONTENT_TYPE_NONE(0),

  MOMENT_RECORD_CONTENT_TYPE_VIDEO(1),

  MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO(2),

  MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MomentRecordContentType> = object :
        EnumAdapter<MomentRecordContentType>(MomentRecordContentType::class, Syntax.PROTO_3, MOMENT_RECORD_CONTENT_TYPE_NONE) {
      override fun fromValue(value: Int): MomentRecordContentType? = MomentRecordContentType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): MomentRecordContentType? = when (value) {
      0 -> MOMENT_RECORD_CONTENT_TYPE_NONE
      1 -> MOMENT_RECORD_CONTENT_TYPE_VIDEO
      2 -> MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO
      3 -> MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY
      else -> null
    }
  }
}
