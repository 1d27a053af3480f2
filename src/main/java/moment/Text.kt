/*
 * Holds three proto3 scalars, two strings and one int64, and converts them with ADAPTER, which
 * skips any field left at its default. Decoding starts from those defaults and overwrites each
 * field whose tag appears. Unrecognised tags are collected into unknownFields and written back
 * after the known fields. equals and hashCode cover all three fields plus the unknown bytes.
 */
package moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The text of a moment or comment: the plain text, its rich form and its length (read by MomentMapper; PublishComment
 * builds it from the plain text alone). Tag numbers: GUESS (no schema in the tree).
 */
class Text(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val plain: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val rich: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val length: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Text, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Text) return false
    if (unknownFields != other.unknownFields) return false
    if (plain != other.plain) return false
    if (rich != other.rich) return false
    if (length != other.length) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in by multiplying by 37 and adding its hash, in declaration order, so
      // swapping plain and rich usually changes the result.
      result = result * 37 + plain.hashCode()
      result = result * 37 + rich.hashCode()
      result = result * 37 + length.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed, even at its default, with the strings first passed through sanitize.
    result += """plain=${sanitize(plain)}"""
    result += """rich=${sanitize(rich)}"""
    result += """length=$length"""
    return result.joinToString(prefix = "Text{", separator = ", ", postfix = "}")
  }

  fun copy(
    plain: String = this.plain,
    rich: String = this.rich,
    length: Long = this.length,
    unknownFields: ByteString = this.unknownFields
  ): Text = Text(plain, rich, length, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Text> = object : ProtoAdapter<Text>(
      FieldEncoding.LENGTH_DELIMITED,
      Text::class,
      "type.googleapis.com/comm.api.moment.Text",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      override fun encodedSize(value: Text): Int {
        var size = value.unknownFields.size
        // For example, a plain value of "hi" costs 1 key byte, 1 length byte and 2 text bytes, 4
        // in all; an empty plain costs nothing.
        if (value.plain != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.plain)
        if (value.rich != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.rich)
        // INT64 is a plain varint, so a negative length such as -1 takes 10 bytes plus the 1-byte
        // key, 11 in all. A length of 5 takes 2.
        if (value.length != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.length)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Text) {
        if (value.plain != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plain)
        if (value.rich != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rich)
        // Unknown bytes go after the known fields, matching what encodedSize counted.
        if (value.length != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.length)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, so tags 3, 2, 1 here produce the same 1, 2, 3 byte order as the
      // forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: Text) {
        writer.writeBytes(value.unknownFields)
        if (value.length != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.length)
        if (value.rich != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rich)
        if (value.plain != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plain)
      }

      override fun decode(reader: ProtoReader): Text {
        // Starting at the proto3 defaults means a field missing from the input decodes as empty or
        // 0, which matches what encode omitted.
        var plain: String = ""
        var rich: String = ""
        var length: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> plain = ProtoAdapter.STRING.decode(reader)
            2 -> rich = ProtoAdapter.STRING.decode(reader)
            // A repeated tag overwrites the earlier value; the last occurrence wins.
            3 -> length = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Text(
          plain = plain,
          rich = rich,
          length = length,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so plain, rich and length are kept and only the unknown
      // bytes are dropped.
      override fun redact(value: Text): Text = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
