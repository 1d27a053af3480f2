/*
 * Defines a proto3 response message with no declared fields, plus its Wire adapter. Whatever bytes
 * arrive are kept whole in unknownFields, so sizing, encoding and decoding all come down to
 * copying those bytes. Equality and hashing depend on those bytes alone.
 */
package app.appfeature

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ReportBussVercRsp(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportBussVercRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportBussVercRsp) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Cached in the base class field, where 0 marks a hash not yet computed.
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
   * With no declared fields the list stays empty, so every instance prints as ReportBussVercRsp{}
   * whatever unknown bytes it holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = """ReportBussVercRsp{""", separator = """, """, postfix =
        """}""")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ReportBussVercRsp> = object :
        ProtoAdapter<ReportBussVercRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportBussVercRsp::class, 
      "type.googleapis.com/api.appfeature.ReportBussVercRsp", 
      Syntax.PROTO_3, 
      null, 
      "api/client.proto"
    ) {
      override fun encodedSize(`value`: ReportBussVercRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportBussVercRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReportBussVercRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportBussVercRsp {
        // Every tag is routed to readUnknownField, so all incoming fields end up in unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ReportBussVercRsp(
          unknownFields = unknownFields
        )
      }

      // Redaction returns an empty message, dropping all carried bytes.
      override fun redact(`value`: ReportBussVercRsp): ReportBussVercRsp = ReportBussVercRsp(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
