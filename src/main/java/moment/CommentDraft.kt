/*
 * Describes a comment to be published, with the target moment, the root and referred comment, the
 * referred user and the text, and converts it to and from protobuf through ADAPTER. Unlike Comment
 * it carries no comment id, author, time, stats or payload, and it uses camel-case names on tags 1
 * to 4 and 10. Values of 0 and a null text are left off the wire, so a draft with only momentId
 * set encodes to that one field. Unrecognised tags are kept in unknownFields and written back on
 * encode.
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
 * A comment to publish: the moment, the comment it answers (root and referred comment, referred user) and the
 * text (app.moment2.PublishComment). Field names are the ones app.config.lazy reads or passes; tag numbers: GUESS.
 */
class CommentDraft(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val momentId: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val rootCommentId: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val referCommentId: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val referUid: Long = 0L,
  @field:WireField(
    tag = 10,
    adapter = "com.meldedor.lib.comm.api.moment.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val text: Text? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CommentDraft, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so drafts are changed with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality covers unknownFields as well as the five known fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommentDraft) return false
    if (unknownFields != other.unknownFields) return false
    if (momentId != other.momentId) return false
    if (rootCommentId != other.rootCommentId) return false
    if (referCommentId != other.referCommentId) return false
    if (referUid != other.referUid) return false
    if (text != other.text) return false
    return true
  }

  /**
   * Combines the fields in declaration order with factor 37 and caches the result while it is
   * non-zero. A null text contributes 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + momentId.hashCode()
      result = result * 37 + rootCommentId.hashCode()
      result = result * 37 + referCommentId.hashCode()
      result = result * 37 + referUid.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The four ids are printed even when 0. text appears only when set.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """momentId=$momentId"""
    result += """rootCommentId=$rootCommentId"""
    result += """referCommentId=$referCommentId"""
    result += """referUid=$referUid"""
    if (text != null) result += """text=$text"""
    return result.joinToString(prefix = "CommentDraft{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep this draft's values, so copy(text = t) swaps only the text.
   */
  fun copy(
    momentId: Long = this.momentId,
    rootCommentId: Long = this.rootCommentId,
    referCommentId: Long = this.referCommentId,
    referUid: Long = this.referUid,
    text: Text? = this.text,
    unknownFields: ByteString = this.unknownFields
  ): CommentDraft = CommentDraft(momentId, rootCommentId, referCommentId, referUid, text, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CommentDraft> = object : ProtoAdapter<CommentDraft>(
      FieldEncoding.LENGTH_DELIMITED,
      CommentDraft::class,
      "type.googleapis.com/comm.api.moment.CommentDraft",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      // Uses the same skip rules as both encode methods. A draft with only momentId 42 sizes to 2
      // bytes, one key byte and one varint byte, and momentId 300 would make it 3.
      override fun encodedSize(value: CommentDraft): Int {
        var size = value.unknownFields.size
        // A momentId of 0 adds nothing here and is not written.
        if (value.momentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.momentId)
        if (value.rootCommentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.rootCommentId)
        if (value.referCommentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.referCommentId)
        if (value.referUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.referUid)
        // Tag 10 keeps a one-byte key. The nested Text adds its length prefix and its own size.
        if (value.text != null) size += Text.ADAPTER.encodedSizeWithTag(10, value.text)
        return size
      }

      // Writes the tags in ascending order, 1 to 4 and then 10, followed by the unknownFields kept
      // from decoding.
      override fun encode(writer: ProtoWriter, value: CommentDraft) {
        if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.momentId)
        if (value.rootCommentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.rootCommentId)
        if (value.referCommentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.referCommentId)
        if (value.referUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.referUid)
        if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CommentDraft) {
        // Reverse writing starts with unknownFields and the highest tag, so the finished bytes
        // match the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.text != null) Text.ADAPTER.encodeWithTag(writer, 10, value.text)
        if (value.referUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.referUid)
        if (value.referCommentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.referCommentId)
        if (value.rootCommentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.rootCommentId)
        if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.momentId)
      }

      // Starts every field at its default, so a missing tag reads back as 0 or null and decoding
      // empty input gives an all-default draft.
      override fun decode(reader: ProtoReader): CommentDraft {
        var momentId: Long = 0L
        var rootCommentId: Long = 0L
        var referCommentId: Long = 0L
        var referUid: Long = 0L
        var text: Text? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last one read wins.
            1 -> momentId = ProtoAdapter.INT64.decode(reader)
            2 -> rootCommentId = ProtoAdapter.INT64.decode(reader)
            3 -> referCommentId = ProtoAdapter.INT64.decode(reader)
            4 -> referUid = ProtoAdapter.INT64.decode(reader)
            // A second tag-10 text replaces the first one rather than merging into it.
            10 -> text = Text.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CommentDraft(
          momentId = momentId,
          rootCommentId = rootCommentId,
          referCommentId = referCommentId,
          referUid = referUid,
          text = text,
          unknownFields = unknownFields
        )
      }

      // The ids are kept, text is replaced by the redacted form that Text.ADAPTER returns (null
      // stays null), and unknownFields are cleared.
      override fun redact(value: CommentDraft): CommentDraft = value.copy(
        text = value.text?.let(Text.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
