/*
 * Holds two 64-bit counters as a proto3 message, and its companion ADAPTER turns it into wire
 * bytes and back. A counter equal to zero is never written, and decode reads a missing tag as
 * zero, so an all-zero instance encodes to just its unknown fields. Bytes under tags other than 1
 * and 2 are collected into unknownFields and written back after the counters, so a
 * decode-then-encode round trip keeps them.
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
 * A comment's counters (replies, likes), as MomentCommentStats takes them. Tag numbers: GUESS.
 */
class CommentStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "replyCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val reply_count: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "likeCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val like_count: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CommentStats, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; derive changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommentStats) return false
    // Unread bytes take part in equality, so two instances with equal counters but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (reply_count != other.reply_count) return false
    if (like_count != other.like_count) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that itself comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reply_count.hashCode()
      result = result * 37 + like_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both counters are printed even when zero.
    result += """reply_count=$reply_count"""
    result += """like_count=$like_count"""
    return result.joinToString(prefix = "CommentStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    reply_count: Long = this.reply_count,
    like_count: Long = this.like_count,
    unknownFields: ByteString = this.unknownFields
  ): CommentStats = CommentStats(reply_count, like_count, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CommentStats> = object : ProtoAdapter<CommentStats>(
      FieldEncoding.LENGTH_DELIMITED,
      CommentStats::class,
      "type.googleapis.com/comm.api.moment.CommentStats",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      // Must match encode byte for byte. Example: reply_count 0 and like_count 3 give 0 + (1 tag
      // byte + 1 varint byte) = 2 bytes; a negative count costs 11 bytes, because INT64 writes
      // negatives as 10-byte varints.
      override fun encodedSize(value: CommentStats): Int {
        var size = value.unknownFields.size
        if (value.reply_count != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.reply_count)
        if (value.like_count != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.like_count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CommentStats) {
        if (value.reply_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reply_count)
        if (value.like_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.like_count)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the fields go in the opposite order
      // (unknown bytes, tag 2, tag 1) to yield the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CommentStats) {
        writer.writeBytes(value.unknownFields)
        if (value.like_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.like_count)
        if (value.reply_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reply_count)
      }

      override fun decode(reader: ProtoReader): CommentStats {
        var reply_count: Long = 0L
        var like_count: Long = 0L
        // forEachTag visits every tag and returns the bytes that readUnknownField set aside; if a
        // tag appears twice, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reply_count = ProtoAdapter.INT64.decode(reader)
            2 -> like_count = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CommentStats(
          reply_count = reply_count,
          like_count = like_count,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both counters stay because neither field is marked
      // redacted.
      override fun redact(value: CommentStats): CommentStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
