/*
 * Carries a list of comment ids as a proto3 message whose companion ADAPTER converts it to wire
 * bytes and back. The constructor keeps an immutable copy of the list it gets, so decode can
 * collect ids into a mutable list and hand that over. Each id goes on the wire as its own tag-1
 * varint. Tags other than 1 are kept in unknownFields and written back after the ids.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Deletes comments by id (MomentApi.DeleteComment). Field names are the ones app.config.lazy reads or passes; tag numbers: GUESS.
 */
class DeleteCommentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  commentIds: List<Long> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteCommentRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Held as a read-only copy, so later changes to the caller's list do not reach this message.
   */
  val commentIds: List<Long> = immutableCopyOf("commentIds", commentIds)

  /**
   * Always throws AssertionError; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteCommentRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so ids [1, 2] and [2, 1] make different requests.
    if (commentIds != other.commentIds) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 as the "not computed" marker.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + commentIds.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty request prints as DeleteCommentRequest{}.
    if (commentIds.isNotEmpty()) result += """commentIds=$commentIds"""
    return result.joinToString(prefix = "DeleteCommentRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    commentIds: List<Long> = this.commentIds,
    unknownFields: ByteString = this.unknownFields
  ): DeleteCommentRequest = DeleteCommentRequest(commentIds, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteCommentRequest> = object : ProtoAdapter<DeleteCommentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      DeleteCommentRequest::class,
      "type.googleapis.com/comm.api.moment.DeleteCommentReq",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      override fun encodedSize(value: DeleteCommentRequest): Int {
        var size = value.unknownFields.size
        // asRepeated sizes every id with its own tag: ids [5, 300] give (1 + 1) + (1 + 2) = 5
        // bytes, and an empty list adds nothing.
        size += ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(1, value.commentIds)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeleteCommentRequest) {
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 1, value.commentIds)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so the unknown bytes go first here to land after
      // the ids in the output.
      override fun encode(writer: ReverseProtoWriter, value: DeleteCommentRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 1, value.commentIds)
      }

      override fun decode(reader: ProtoReader): DeleteCommentRequest {
        val commentIds = mutableListOf<Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one id, so ids keep their wire order, duplicates
            // included.
            1 -> commentIds.add(ProtoAdapter.INT64.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DeleteCommentRequest(
          commentIds = commentIds,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the ids stay.
      override fun redact(value: DeleteCommentRequest): DeleteCommentRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
