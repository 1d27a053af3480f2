/*
 * Keeps a ThemeItem protobuf message entirely as unknown bytes. The companion ADAPTER reads each
 * tag into unknownFields and writes the same bytes back unchanged. copy, equals, hashCode and the
 * encoded size all depend only on that ByteString.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A private room theme (PrivateRoomInfo.use_theme, the theme config items). No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class ThemeItem(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ThemeItem, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so use copy to build a modified ThemeItem.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * With no declared fields, equality reduces to comparing the raw unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ThemeItem) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The value is computed once and stored in super.hashCode; a stored 0 counts as unset, so it is
   * recomputed on the next call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * No field is appended, so this prints "ThemeItem{}" even when bytes are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ThemeItem{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): ThemeItem = ThemeItem(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ThemeItem> = object : ProtoAdapter<ThemeItem>(
      FieldEncoding.LENGTH_DELIMITED,
      ThemeItem::class,
      "type.googleapis.com/api.hiiu.PrivateRoomThemeInfo",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      // The encoded size equals the length of unknownFields, because nothing else is written.
      override fun encodedSize(value: ThemeItem): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ThemeItem) {
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, but with a single byte block the result matches the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ThemeItem) {
        writer.writeBytes(value.unknownFields)
      }

      // No tag is recognised, so each field goes through readUnknownField into the returned bytes.
      override fun decode(reader: ProtoReader): ThemeItem {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ThemeItem(
          unknownFields = unknownFields
        )
      }

      // Redaction discards every byte, leaving an empty ThemeItem.
      override fun redact(value: ThemeItem): ThemeItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
