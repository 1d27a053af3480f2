/*
 * Wraps one optional Comment as a proto3 response message, with a Wire adapter that sizes, writes,
 * reads and redacts it. When comment is null only unknownFields are written, so a default instance
 * encodes to zero bytes and decoding zero bytes gives comment = null.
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

class PublishCommentRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.Comment#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val comment: Comment? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PublishCommentRsp, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields count toward equality, so a decoded response carrying unrecognised tags is not
   * equal to a new one holding the same comment.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PublishCommentRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (comment != other.comment) return false
    return true
  }

  /**
   * Cached in the inherited hashCode, where 0 marks it as not yet computed, so a real result of 0
   * is recalculated on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (comment?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * With comment null the list stays empty and the output is just PublishCommentRsp{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (comment != null) result += """comment=$comment"""
    return result.joinToString(prefix = "PublishCommentRsp{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PublishCommentRsp> = object : ProtoAdapter<PublishCommentRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      PublishCommentRsp::class, 
      "type.googleapis.com/comm.api.moment.PublishCommentRsp", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/moment/moment-api.proto"
    ) {
      override fun encodedSize(`value`: PublishCommentRsp): Int {
        var size = value.unknownFields.size
        if (value.comment != null) size += Comment.ADAPTER.encodedSizeWithTag(1, value.comment)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PublishCommentRsp) {
        if (value.comment != null) Comment.ADAPTER.encodeWithTag(writer, 1, value.comment)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknownFields are written first in order to end up after
      // the comment field in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: PublishCommentRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.comment != null) Comment.ADAPTER.encodeWithTag(writer, 1, value.comment)
      }

      // If tag 1 occurs more than once, the last decoded Comment replaces earlier ones. Every
      // other tag is kept in unknownFields.
      override fun decode(reader: ProtoReader): PublishCommentRsp {
        var comment: Comment? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> comment = Comment.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PublishCommentRsp(
          comment = comment,
          unknownFields = unknownFields
        )
      }

      // Builds a new instance directly instead of calling copy, redacting the nested comment with
      // Comment's adapter and discarding unknownFields.
      override fun redact(`value`: PublishCommentRsp): PublishCommentRsp = PublishCommentRsp(
        comment = value.comment?.let(Comment.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
