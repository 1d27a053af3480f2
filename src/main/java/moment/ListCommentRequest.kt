/*
 * Holds a request for a page of comments and turns it into protobuf bytes and back. The four
 * constructor fields plus unknownFields form an immutable value, and copy makes changed versions.
 * The companion ADAPTER does all the wire work. encodedSize, both encode paths and decode must
 * agree on which fields are skipped. Decode keeps tags it does not know, including unknown style
 * codes, in unknownFields, so encode writes them back.
 */
package moment

import com.meldedor.lib.scommon.Page
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Asks for one page of a moment's comments, flat or nested under a comment (MomentApi.ListComment). Field names are the ones app.config.lazy reads or passes; tag numbers: GUESS.
 */
class ListCommentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val page: Page? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.comm.api.moment.ListCommentReq\$Style#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val style: Style = Style.STYLE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val momentId: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val commentId: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListCommentRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws AssertionError, so build changed requests with copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListCommentRequest) return false
    // Equality also covers the retained unknown bytes, so two requests with the same four fields
    // but different extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (style != other.style) return false
    if (momentId != other.momentId) return false
    if (commentId != other.commentId) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means "not yet computed", so a request whose hash
    // works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + style.hashCode()
      result = result * 37 + momentId.hashCode()
      result = result * 37 + commentId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a null page is left out; style and both ids are printed even at their defaults, e.g.
    // ListCommentRequest{style=STYLE_NONE, momentId=0, commentId=0} for a default request.
    if (page != null) result += """page=$page"""
    result += """style=$style"""
    result += """momentId=$momentId"""
    result += """commentId=$commentId"""
    return result.joinToString(prefix = "ListCommentRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    page: Page? = this.page,
    style: Style = this.style,
    momentId: Long = this.momentId,
    commentId: Long = this.commentId,
    unknownFields: ByteString = this.unknownFields
  ): ListCommentRequest = ListCommentRequest(page, style, momentId, commentId, unknownFields)

  /** How the comments are laid out: STYLE_NESTED lists the replies under their comment. Codes: GUESS. */
  enum class Style(
    override val `value`: Int,
  ) : WireEnum {
    STYLE_NONE(0),
    STYLE_FLAT(1),
    STYLE_NESTED(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Style> = object : EnumAdapter<Style>(
        Style::class,
        Syntax.PROTO_3,
        STYLE_NONE
      ) {
        override fun fromValue(`value`: Int): Style? = Style.fromValue(`value`)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Style? = values().firstOrNull { it.value == `value` }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListCommentRequest> = object : ProtoAdapter<ListCommentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ListCommentRequest::class,
      "type.googleapis.com/comm.api.moment.ListCommentReq",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      // Must skip exactly the fields encode skips. With only momentId = 5 set, the size is 2 bytes
      // (one key byte for tag 3, one varint byte); a default request costs only its unknown bytes.
      override fun encodedSize(value: ListCommentRequest): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        if (value.style != Style.STYLE_NONE) size += Style.ADAPTER.encodedSizeWithTag(2, value.style)
        if (value.momentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.momentId)
        if (value.commentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.commentId)
        return size
      }

      // Fields at proto3 defaults (null page, STYLE_NONE, 0) are not written, so a reader cannot
      // tell 0 from "not sent". Retained unknown bytes go after the known fields.
      override fun encode(writer: ProtoWriter, value: ListCommentRequest) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        if (value.style != Style.STYLE_NONE) Style.ADAPTER.encodeWithTag(writer, 2, value.style)
        if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.momentId)
        if (value.commentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.commentId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse tag
      // order. The result has the same byte order as the forward encode: tags 1 to 4, then unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: ListCommentRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.commentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.commentId)
        if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.momentId)
        if (value.style != Style.STYLE_NONE) Style.ADAPTER.encodeWithTag(writer, 2, value.style)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): ListCommentRequest {
        var page: Page? = null
        var style: Style = Style.STYLE_NONE
        var momentId: Long = 0L
        var commentId: Long = 0L
        // forEachTag returns the bytes of every tag handed to readUnknownField or addUnknownField.
        // If a known tag repeats, the last value read replaces the earlier one, and a repeated
        // page is not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            2 -> try {
              style = Style.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognized style code, say 7, leaves style as it was and is kept as a varint
              // under tag 2, so re-encoding the request passes the code on.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> momentId = ProtoAdapter.INT64.decode(reader)
            4 -> commentId = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListCommentRequest(
          page = page,
          style = style,
          momentId = momentId,
          commentId = commentId,
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes and redacts the nested page; style and both ids pass
      // through unchanged.
      override fun redact(value: ListCommentRequest): ListCommentRequest = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
