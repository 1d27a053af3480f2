/*
 * Holds a request that names one user and converts it to and from protobuf bytes through the
 * ADAPTER. An empty userId is the proto3 default and is not written, so decoding a message without
 * tag 1 gives back an empty userId. Any other tag is kept as raw bytes in unknownFields, which
 * equals, hashCode and encoding carry along.
 */
package relation.intimacy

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
 * Invites a user to intimacy (Relation.InviteIntimacyUser). Field names are the ones app.intimacy2 reads; tag numbers: GUESS.
 */
class IntimacySceneRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val userId: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacySceneRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacySceneRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (userId != other.userId) return false
    return true
  }

  /**
   * The hash is cached in the base class, and zero marks it as not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + userId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // userId is printed even when empty, after sanitize.
    result += """userId=${sanitize(userId)}"""
    return result.joinToString(prefix = "IntimacySceneRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    userId: String = this.userId,
    unknownFields: ByteString = this.unknownFields
  ): IntimacySceneRequest = IntimacySceneRequest(userId, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacySceneRequest> = object : ProtoAdapter<IntimacySceneRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      IntimacySceneRequest::class,
      "type.googleapis.com/hiiu.api.relation.IntimacySceneRequest",
      Syntax.PROTO_3,
      null,
      "hiiu/api/relation.proto"
    ) {
      override fun encodedSize(value: IntimacySceneRequest): Int {
        var size = value.unknownFields.size
        // Matches encode. An id of "ab" adds 4 bytes (one key byte, one length byte and two UTF-8
        // bytes), and an empty id adds none.
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntimacySceneRequest) {
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so unknown bytes written first end up
      // after userId.
      override fun encode(writer: ReverseProtoWriter, value: IntimacySceneRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
      }

      override fun decode(reader: ProtoReader): IntimacySceneRequest {
        var userId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the last string read is kept.
            1 -> userId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacySceneRequest(
          userId = userId,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps userId and drops only the unknown bytes.
      override fun redact(value: IntimacySceneRequest): IntimacySceneRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
