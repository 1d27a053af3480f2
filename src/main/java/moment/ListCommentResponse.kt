/*
 * Holds one page of comments with its paging info and converts it to and from protobuf. Decode
 * gathers every tag-2 record into a list in wire order, and the message holds it through
 * immutableCopyOf; equals, hashCode and toString all cover that list. The companion ADAPTER keeps
 * encodedSize, both encode paths and decode in step. Tags it does not know travel in unknownFields
 * and are written back.
 */
package moment

import com.meldedor.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * One page of comments (FetchCommentPage). Field names are the ones app.config.lazy reads or passes; tag numbers: GUESS.
 */
class ListCommentResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val page: Page? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.comm.api.moment.Comment#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  comments: List<Comment> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListCommentResponse, Nothing>(ADAPTER, unknownFields) {
  val comments: List<Comment> = immutableCopyOf("comments", comments)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListCommentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (comments != other.comments) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      // The list's hash depends on element order, so the same comments in another order usually
      // hash differently and never compare equal.
      result = result * 37 + comments.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    // An empty list is left out, so a response with no page and no comments prints as
    // ListCommentResponse{}.
    if (comments.isNotEmpty()) result += """comments=$comments"""
    return result.joinToString(prefix = "ListCommentResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    page: Page? = this.page,
    comments: List<Comment> = this.comments,
    unknownFields: ByteString = this.unknownFields
  ): ListCommentResponse = ListCommentResponse(page, comments, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListCommentResponse> = object : ProtoAdapter<ListCommentResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ListCommentResponse::class,
      "type.googleapis.com/comm.api.moment.ListCommentRsp",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      override fun encodedSize(value: ListCommentResponse): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        // asRepeated sizes each comment as its own tag-2 record, and an empty list adds 0 bytes.
        size += Comment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.comments)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListCommentResponse) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        Comment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.comments)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first and page last, so the finished bytes read page, comments,
      // unknown fields, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ListCommentResponse) {
        writer.writeBytes(value.unknownFields)
        Comment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.comments)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): ListCommentResponse {
        var page: Page? = null
        val comments = mutableListOf<Comment>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            // Each tag-2 record appends one comment, so list order follows wire order; a response
            // with no tag-2 records decodes to an empty list.
            2 -> comments.add(Comment.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListCommentResponse(
          page = page,
          comments = comments,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Comment.ADAPTER.redact on every comment, the page is redacted when
      // present, and unknown bytes are dropped.
      override fun redact(value: ListCommentResponse): ListCommentResponse = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        comments = value.comments.redactElements(Comment.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
