/*
 * Represents an empty protobuf response that carries no fields of its own. Its adapter reads every
 * tag as unknown and keeps those bytes, so whatever a sender includes is preserved and written
 * back unchanged. Two instances are equal exactly when their unknown bytes match.
 */
package moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ViewMomentRsp(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ViewMomentRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ViewMomentRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the other messages here, the hash is not cached. It hashes only the unknown bytes,
   * which matches equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ViewMomentRsp{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ViewMomentRsp> = object : ProtoAdapter<ViewMomentRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      ViewMomentRsp::class,
      "type.googleapis.com/comm.api.moment.ViewMomentRsp",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-api.proto"
    ) {
      override fun encodedSize(value: ViewMomentRsp): Int {
        // The size is just the retained unknown bytes, which is zero for a default instance.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ViewMomentRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ViewMomentRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ViewMomentRsp {
        // Every tag goes to readUnknownField, so no input field is dropped.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ViewMomentRsp(
          unknownFields = unknownFields
        )
      }

      // Redaction yields an instance with no bytes, which encodes to zero length.
      override fun redact(value: ViewMomentRsp): ViewMomentRsp = ViewMomentRsp(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
