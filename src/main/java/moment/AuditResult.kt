/*
 * Wire protobuf message for a moment's review result with no declared fields. decode puts every
 * tag into unknownFields and both encoders write those bytes back, so a decoded message re-encodes
 * to the same bytes.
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

/**
 * The review result of a moment. No caller reads its fields, so every field is kept as unknown bytes and written back
 * unchanged.
 */
class AuditResult(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AuditResult, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder; construct the message directly or use copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuditResult) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is cached in the base class, and 0 means not yet computed, so a message whose hash
   * really is 0 recomputes it on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no declared fields the text is always AuditResult{}, whatever unknownFields holds.
    return result.joinToString(prefix = "AuditResult{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): AuditResult = AuditResult(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuditResult> = object : ProtoAdapter<AuditResult>(
      FieldEncoding.LENGTH_DELIMITED,
      AuditResult::class,
      "type.googleapis.com/comm.api.moment.AuditResult",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      // The size is just the kept unknown bytes; for example, 5 kept bytes give a size of 5.
      override fun encodedSize(value: AuditResult): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuditResult) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AuditResult) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AuditResult {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return AuditResult(
          unknownFields = unknownFields
        )
      }

      // Redacting drops the unknown bytes, which leaves an empty message.
      override fun redact(value: AuditResult): AuditResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
