/*
 * Holds one comment record and converts it to and from protobuf through ADAPTER. The record has
 * the ids of the comment, its author, its moment, its root and referred comment and the referred
 * user, plus text, a time, stats and an optional business payload. The forward encode writes the
 * ten known fields in ascending tag order and the reverse encode writes them in descending order,
 * so both produce the same bytes, while decode accepts them in any order. Long fields equal to 0
 * and null nested messages are left off the wire, so after a round trip an unset id reads as 0.
 * Text, CommentStats and BizData each go through their own ADAPTER for size, encoding, decoding
 * and redaction.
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
 * A comment on a moment, with the fields MomentComment is built from (MomentMapper.toMomentComment). Tag numbers and
 * the field order: GUESS, in MomentComment's order.
 */
class Comment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "commentId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val comment_id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "momentId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val moment_id: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "rootCommentId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val root_comment_id: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "referCommentId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val refer_comment_id: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "referUid",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val refer_uid: Long = 0L,
  @field:WireField(
    tag = 10,
    adapter = "com.meldedor.lib.comm.api.moment.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val text: Text? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "commentAt",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val comment_at: Long = 0L,
  @field:WireField(
    tag = 50,
    adapter = "com.meldedor.lib.comm.api.moment.CommentStats#ADAPTER",
    jsonName = "commentStats",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val comment_stats: CommentStats? = null,
  @field:WireField(
    tag = 60,
    adapter = "com.meldedor.lib.comm.api.moment.BizData#ADAPTER",
    jsonName = "bizData",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  val biz_data: BizData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Comment, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so edited comments are made with copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields are compared too, so two comments with the same known fields but different
  // unrecognised bytes are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Comment) return false
    if (unknownFields != other.unknownFields) return false
    if (comment_id != other.comment_id) return false
    if (uid != other.uid) return false
    if (moment_id != other.moment_id) return false
    if (root_comment_id != other.root_comment_id) return false
    if (refer_comment_id != other.refer_comment_id) return false
    if (refer_uid != other.refer_uid) return false
    if (text != other.text) return false
    if (comment_at != other.comment_at) return false
    if (comment_stats != other.comment_stats) return false
    if (biz_data != other.biz_data) return false
    return true
  }

  // Folds every field in declaration order with factor 37 and caches the result in super.hashCode
  // while it is non-zero.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + comment_id.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + moment_id.hashCode()
      result = result * 37 + root_comment_id.hashCode()
      result = result * 37 + refer_comment_id.hashCode()
      result = result * 37 + refer_uid.hashCode()
      // A null nested message counts as 0, so null text and text whose own hash is 0 add the same
      // amount.
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + comment_at.hashCode()
      result = result * 37 + (comment_stats?.hashCode() ?: 0)
      result = result * 37 + (biz_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Long fields are printed even when 0, but nested messages only when non-null, so a comment
    // without text shows no text= entry.
    result += """comment_id=$comment_id"""
    result += """uid=$uid"""
    result += """moment_id=$moment_id"""
    result += """root_comment_id=$root_comment_id"""
    result += """refer_comment_id=$refer_comment_id"""
    result += """refer_uid=$refer_uid"""
    if (text != null) result += """text=$text"""
    result += """comment_at=$comment_at"""
    if (comment_stats != null) result += """comment_stats=$comment_stats"""
    if (biz_data != null) result += """biz_data=$biz_data"""
    return result.joinToString(prefix = "Comment{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to this instance's value, so copy(text = null) changes only the text
  // and keeps every other field and unknownFields.
  fun copy(
    comment_id: Long = this.comment_id,
    uid: Long = this.uid,
    moment_id: Long = this.moment_id,
    root_comment_id: Long = this.root_comment_id,
    refer_comment_id: Long = this.refer_comment_id,
    refer_uid: Long = this.refer_uid,
    text: Text? = this.text,
    comment_at: Long = this.comment_at,
    comment_stats: CommentStats? = this.comment_stats,
    biz_data: BizData? = this.biz_data,
    unknownFields: ByteString = this.unknownFields
  ): Comment = Comment(comment_id, uid, moment_id, root_comment_id, refer_comment_id, refer_uid, text, comment_at, comment_stats, biz_data, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Comment> = object : ProtoAdapter<Comment>(
      FieldEncoding.LENGTH_DELIMITED,
      Comment::class,
      "type.googleapis.com/comm.api.moment.Comment",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      // Uses the same skip rules as both encode methods, so a change in one has to be mirrored in
      // the others. An all-default Comment with empty unknownFields sizes to 0.
      override fun encodedSize(value: Comment): Int {
        var size = value.unknownFields.size
        // INT64 is a plain varint, so an id from 1 to 127 takes one value byte plus one key byte.
        // A negative id takes 10 value bytes, 11 in all.
        if (value.comment_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.comment_id)
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
        if (value.moment_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.moment_id)
        if (value.root_comment_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.root_comment_id)
        if (value.refer_comment_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.refer_comment_id)
        if (value.refer_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.refer_uid)
        // Tag 10 still fits a one-byte key, as every tag up to 15 does. The nested Text adds a
        // length prefix plus its own encoded size.
        if (value.text != null) size += Text.ADAPTER.encodedSizeWithTag(10, value.text)
        if (value.comment_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.comment_at)
        // Tags 50 and 60 need two key bytes. For example, (50 << 3) | 2 = 402 is above 127, so its
        // varint spills into a second byte.
        if (value.comment_stats != null) size += CommentStats.ADAPTER.encodedSizeWithTag(50, value.comment_stats)
        if (value.biz_data != null) size += BizData.ADAPTER.encodedSizeWithTag(60, value.biz_data)
        return size
      }

      // Writes in ascending tag order and finishes with the unknownFields kept from decoding.
      override fun encode(writer: ProtoWriter, value: Comment) {
        if (value.comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.comment_id)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        if (value.moment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.moment_id)
        if (value.root_comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.root_comment_id)
        if (value.refer_comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.refer_comment_id)
        if (value.refer_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.refer_uid)
        if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
        if (value.comment_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.comment_at)
        if (value.comment_stats != null) CommentStats.ADAPTER.encodeWithTag(writer, 50, value.comment_stats)
        if (value.biz_data != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.biz_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Comment) {
        // unknownFields go in first and the highest tag next, so once the buffer is read front to
        // back the order matches the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.biz_data != null) BizData.ADAPTER.encodeWithTag(writer, 60, value.biz_data)
        if (value.comment_stats != null) CommentStats.ADAPTER.encodeWithTag(writer, 50, value.comment_stats)
        if (value.comment_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.comment_at)
        if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
        if (value.refer_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.refer_uid)
        if (value.refer_comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.refer_comment_id)
        if (value.root_comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.root_comment_id)
        if (value.moment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.moment_id)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        if (value.comment_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.comment_id)
      }

      // Every field starts at its default, so tags missing from the input leave 0 or null.
      override fun decode(reader: ProtoReader): Comment {
        var comment_id: Long = 0L
        var uid: Long = 0L
        var moment_id: Long = 0L
        var root_comment_id: Long = 0L
        var refer_comment_id: Long = 0L
        var refer_uid: Long = 0L
        var text: Text? = null
        var comment_at: Long = 0L
        var comment_stats: CommentStats? = null
        var biz_data: BizData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated scalar tag overwrites the earlier value, so the last one read wins.
            1 -> comment_id = ProtoAdapter.INT64.decode(reader)
            2 -> uid = ProtoAdapter.INT64.decode(reader)
            3 -> moment_id = ProtoAdapter.INT64.decode(reader)
            4 -> root_comment_id = ProtoAdapter.INT64.decode(reader)
            5 -> refer_comment_id = ProtoAdapter.INT64.decode(reader)
            6 -> refer_uid = ProtoAdapter.INT64.decode(reader)
            // A repeated nested tag also replaces the earlier message outright rather than merging
            // into it.
            10 -> text = Text.ADAPTER.decode(reader)
            11 -> comment_at = ProtoAdapter.INT64.decode(reader)
            50 -> comment_stats = CommentStats.ADAPTER.decode(reader)
            // A nested BizData decodes through its own adapter, so an unknown type code inside it
            // lands in that BizData's unknownFields, not in this comment's.
            60 -> biz_data = BizData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Comment(
          comment_id = comment_id,
          uid = uid,
          moment_id = moment_id,
          root_comment_id = root_comment_id,
          refer_comment_id = refer_comment_id,
          refer_uid = refer_uid,
          text = text,
          comment_at = comment_at,
          comment_stats = comment_stats,
          biz_data = biz_data,
          unknownFields = unknownFields
        )
      }

      // Ids and the time are kept, each non-null nested message is replaced by its adapter's
      // redacted form, a null one stays null, and unknownFields are cleared.
      override fun redact(value: Comment): Comment = value.copy(
        text = value.text?.let(Text.ADAPTER::redact),
        comment_stats = value.comment_stats?.let(CommentStats.ADAPTER::redact),
        biz_data = value.biz_data?.let(BizData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
