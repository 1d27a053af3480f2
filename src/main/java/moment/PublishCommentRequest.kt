/*
 * Wraps an optional CommentDraft as field 1 of a proto3 message and converts it to and from bytes
 * through ADAPTER, which handles encoding, decoding, sizing and redaction. Decoding fills draft
 * from tag 1 and gathers every other tag into unknownFields. Both encoders write those unknown
 * bytes back, so a field this class does not model survives a decode-encode round trip. equals and
 * hashCode cover both draft and unknownFields, and hashCode caches its result in the base Message.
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
import okio.ByteString

/**
 * Publishes a comment (MomentApi.PublishComment). Field names are the ones app.config.lazy reads or passes; tag numbers: GUESS.
 */
class PublishCommentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.CommentDraft#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val draft: CommentDraft? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PublishCommentRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; make changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PublishCommentRequest) return false
    // Unknown bytes count too, so two requests with the same draft but different extra fields are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (draft != other.draft) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty, so a hash that truly works out to 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (draft?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (draft != null) result += """draft=$draft"""
    return result.joinToString(prefix = "PublishCommentRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    draft: CommentDraft? = this.draft,
    unknownFields: ByteString = this.unknownFields
  ): PublishCommentRequest = PublishCommentRequest(draft, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PublishCommentRequest> = object : ProtoAdapter<PublishCommentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PublishCommentRequest::class,
      "type.googleapis.com/comm.api.moment.PublishCommentReq",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      override fun encodedSize(value: PublishCommentRequest): Int {
        var size = value.unknownFields.size
        // A null draft adds nothing, so an empty request encodes to just its unknown bytes: 0
        // bytes when there are none.
        if (value.draft != null) size += CommentDraft.ADAPTER.encodedSizeWithTag(1, value.draft)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PublishCommentRequest) {
        if (value.draft != null) CommentDraft.ADAPTER.encodeWithTag(writer, 1, value.draft)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order to
      // the forward encoder and the unknown bytes still end up last.
      override fun encode(writer: ReverseProtoWriter, value: PublishCommentRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.draft != null) CommentDraft.ADAPTER.encodeWithTag(writer, 1, value.draft)
      }

      override fun decode(reader: ProtoReader): PublishCommentRequest {
        var draft: CommentDraft? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the draft read earlier rather than merging with it.
            1 -> draft = CommentDraft.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PublishCommentRequest(
          draft = draft,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and hands the draft to CommentDraft's own redact; a null draft
      // stays null.
      override fun redact(value: PublishCommentRequest): PublishCommentRequest = value.copy(
        draft = value.draft?.let(CommentDraft.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
