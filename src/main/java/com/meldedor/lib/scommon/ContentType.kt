/*
 * A proto3 Wire enum for payload encoding, protobuf (0) or JSON (1). Protobuf is the zero value
 * and the adapter's default, and any other value decodes to null.
 */
package com.meldedor.lib.scommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ContentType(override val value: Int): WireEnum{
  CONTENT_TYPE_PROTO(0),

  CONTENT_TYPE_JSON(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContentType> = object :
        EnumAdapter<ContentType>(ContentType::class, Syntax.PROTO_3, CONTENT_TYPE_PROTO) {
      override fun fromValue(value: Int): ContentType? = ContentType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ContentType? = when (value) {
      0 -> CONTENT_TYPE_PROTO
      1 -> CONTENT_TYPE_JSON
      else -> null
    }
  }
}
