/*
 * Five 64-bit counters as a proto3 message, stored under snake_case property names, with jsonName
 * giving their camelCase JSON names. A counter at 0 is left off the wire, and an absent counter
 * decodes to 0, so zero and missing are the same value. The companion ADAPTER's encodedSize, both
 * encode paths and decode all handle tags 1 to 5. Tags outside that range travel in unknownFields.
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
 * A moment's counters, in the order MomentStatsProto takes them (views, comments, likes, favorites, shares). Tag
 * numbers: GUESS (no schema in the tree).
 */
class MomentStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "viewCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val view_count: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "commentCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val comment_count: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "likeCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val like_count: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "favoriteCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val favorite_count: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "shareCount",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val share_count: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MomentStats, Nothing>(ADAPTER, unknownFields) {
  /**
   * Since this always throws, change a counter with copy, for example copy(like_count = like_count
   * + 1).
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentStats) return false
    if (unknownFields != other.unknownFields) return false
    // Counters are compared one by one after the unknown bytes, so equal counters with different
    // extra tags are unequal.
    if (view_count != other.view_count) return false
    if (comment_count != other.comment_count) return false
    if (like_count != other.like_count) return false
    if (favorite_count != other.favorite_count) return false
    if (share_count != other.share_count) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The combined hash is cached in super.hashCode; a result of exactly 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + view_count.hashCode()
      result = result * 37 + comment_count.hashCode()
      result = result * 37 + like_count.hashCode()
      result = result * 37 + favorite_count.hashCode()
      result = result * 37 + share_count.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All five counters are printed even when 0, so a default instance lists every counter as 0.
    result += """view_count=$view_count"""
    result += """comment_count=$comment_count"""
    result += """like_count=$like_count"""
    result += """favorite_count=$favorite_count"""
    result += """share_count=$share_count"""
    return result.joinToString(prefix = "MomentStats{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters follow constructor order, so positional arguments must go views, comments, likes,
   * favorites, shares.
   */
  fun copy(
    view_count: Long = this.view_count,
    comment_count: Long = this.comment_count,
    like_count: Long = this.like_count,
    favorite_count: Long = this.favorite_count,
    share_count: Long = this.share_count,
    unknownFields: ByteString = this.unknownFields
  ): MomentStats = MomentStats(view_count, comment_count, like_count, favorite_count, share_count, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MomentStats> = object : ProtoAdapter<MomentStats>(
      FieldEncoding.LENGTH_DELIMITED,
      MomentStats::class,
      "type.googleapis.com/comm.api.moment.MomentStats",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      override fun encodedSize(value: MomentStats): Int {
        var size = value.unknownFields.size
        // view_count 300 adds 3 bytes (one key byte and a two-byte varint). A count of -1 adds 11
        // bytes, because INT64 writes negatives as ten-byte varints.
        if (value.view_count != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.view_count)
        if (value.comment_count != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.comment_count)
        if (value.like_count != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.like_count)
        if (value.favorite_count != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.favorite_count)
        if (value.share_count != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.share_count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MomentStats) {
        // Writes only nonzero counters, in tag order 1 to 5, then the unknown bytes; encodedSize
        // must skip the same zeros.
        if (value.view_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.view_count)
        if (value.comment_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.comment_count)
        if (value.like_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.like_count)
        if (value.favorite_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.favorite_count)
        if (value.share_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.share_count)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MomentStats) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer builds from the end, so after the unknown bytes it goes share_count
        // down to view_count. The finished bytes then run tag 1 to 5, followed by the unknown
        // bytes.
        if (value.share_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.share_count)
        if (value.favorite_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.favorite_count)
        if (value.like_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.like_count)
        if (value.comment_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.comment_count)
        if (value.view_count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.view_count)
      }

      override fun decode(reader: ProtoReader): MomentStats {
        // Locals start at 0, so any counter missing from the input comes out as 0.
        var view_count: Long = 0L
        var comment_count: Long = 0L
        var like_count: Long = 0L
        var favorite_count: Long = 0L
        var share_count: Long = 0L
        // A counter whose tag repeats keeps the last value read; tags other than 1 to 5 are read
        // as unknown fields and kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> view_count = ProtoAdapter.INT64.decode(reader)
            2 -> comment_count = ProtoAdapter.INT64.decode(reader)
            3 -> like_count = ProtoAdapter.INT64.decode(reader)
            4 -> favorite_count = ProtoAdapter.INT64.decode(reader)
            5 -> share_count = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentStats(
          view_count = view_count,
          comment_count = comment_count,
          like_count = like_count,
          favorite_count = favorite_count,
          share_count = share_count,
          unknownFields = unknownFields
        )
      }

      // All five counters are kept as they are; only the unknown bytes are dropped.
      override fun redact(value: MomentStats): MomentStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
