/*
 * Models a message whose fields are all unknown to this code. Decoding routes each tag to
 * readUnknownField, and encoding writes those bytes back as they came. Equality, hashing and size
 * depend only on the raw unknown bytes, so two replies are equal only if their bytes match
 * exactly.
 */
package relation.intimacy

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The reply to an intimacy invitation (the caller drops it). No caller reads its fields, so every field is kept as
 * unknown bytes and written back unchanged.
 */
class IntimacySceneResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacySceneResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so create instances with copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacySceneResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the unknown bytes and caches the result in the base class, where zero marks it as not
   * yet computed.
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
    // With no known fields the list stays empty, so every instance prints as
    // IntimacySceneResponse{}.
    return result.joinToString(prefix = "IntimacySceneResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): IntimacySceneResponse = IntimacySceneResponse(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacySceneResponse> = object : ProtoAdapter<IntimacySceneResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      IntimacySceneResponse::class,
      "type.googleapis.com/hiiu.api.relation.IntimacySceneResponse",
      Syntax.PROTO_3,
      null,
      "hiiu/api/relation.proto"
    ) {
      // The size is just the length of the kept bytes, which matches both encoders.
      override fun encodedSize(value: IntimacySceneResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntimacySceneResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: IntimacySceneResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IntimacySceneResponse {
        // The when has only an else branch, so every tag, whatever its number, is read as unknown.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacySceneResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction drops every field and leaves an empty message.
      override fun redact(value: IntimacySceneResponse): IntimacySceneResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
