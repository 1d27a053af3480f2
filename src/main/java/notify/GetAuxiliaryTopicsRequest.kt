/*
 * Carries an optional nested Page at tag 1, encoded through Page.ADAPTER, and keeps any other tag
 * as raw unknownFields. A null page is never written, and an absent tag decodes to null rather
 * than to a default Page. equals, hashCode and toString all treat page together with the unknown
 * bytes. redact also passes the nested page through Page.ADAPTER.redact.
 */
package notify

import com.meldedor.lib.scommon.Page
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
 * Asks for one page of auxiliary topics (PrivateRoomServiceImpl.getRoomStatus). Tag number: GUESS.
 */
class GetAuxiliaryTopicsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.api.hiiu.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val page: Page? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetAuxiliaryTopicsRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed request must come from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAuxiliaryTopicsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    return true
  }

  /**
   * The cached hash lives in the Message base field and is recomputed while it reads 0. A null
   * page adds 0, so the result is then unknownFields hash * 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null page is left out, so an empty request prints as just the class name in braces.
    if (page != null) result += """page=$page"""
    return result.joinToString(prefix = "GetAuxiliaryTopicsRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    page: Page? = this.page,
    unknownFields: ByteString = this.unknownFields
  ): GetAuxiliaryTopicsRequest = GetAuxiliaryTopicsRequest(page, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetAuxiliaryTopicsRequest> = object : ProtoAdapter<GetAuxiliaryTopicsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetAuxiliaryTopicsRequest::class,
      "type.googleapis.com/api.hiiu.GetAuxiliaryTopicsReq",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: GetAuxiliaryTopicsRequest): Int {
        var size = value.unknownFields.size
        // Only null is skipped, so a non-null page is written with its tag and length prefix even
        // if all of its fields are defaults.
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetAuxiliaryTopicsRequest) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go in first because the reverse writer builds from the end, which puts
      // them after page in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetAuxiliaryTopicsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): GetAuxiliaryTopicsRequest {
        var page: Page? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier page instead of merging into it.
            1 -> page = Page.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAuxiliaryTopicsRequest(
          page = page,
          unknownFields = unknownFields
        )
      }

      // Unlike messages with only scalar fields, the nested page is redacted as well. A null page
      // stays null.
      override fun redact(value: GetAuxiliaryTopicsRequest): GetAuxiliaryTopicsRequest = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
