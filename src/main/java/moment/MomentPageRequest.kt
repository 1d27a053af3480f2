/*
 * Holds a paging request keyed by a uid and converts it to and from protobuf. It has two fields,
 * page at tag 1 and uid at tag 2. The companion ADAPTER writes each field only when it is set, and
 * decode gathers any other tag into unknownFields so that re-encoding keeps it. copy is the way to
 * make a changed request, since newBuilder always throws.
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
import okio.ByteString

/**
 * Asks for one page of a user's moments (MomentApi.ListMoment). Field names are the ones app.config.lazy reads or passes; tag numbers: GUESS.
 */
class MomentPageRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val page: Page? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MomentPageRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MomentPageRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (uid != other.uid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    // uid is printed even when 0, while a null page is left out: a default request prints
    // MomentPageRequest{uid=0}.
    result += """uid=$uid"""
    return result.joinToString(prefix = "MomentPageRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    page: Page? = this.page,
    uid: Long = this.uid,
    unknownFields: ByteString = this.unknownFields
  ): MomentPageRequest = MomentPageRequest(page, uid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MomentPageRequest> = object : ProtoAdapter<MomentPageRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      MomentPageRequest::class,
      "type.googleapis.com/comm.api.moment.ListMomentReq",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      override fun encodedSize(value: MomentPageRequest): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        // uid 0 costs nothing, and uid 1000 costs 3 bytes (one key byte for tag 2 and a two-byte
        // varint). A negative uid costs 11 bytes, because INT64 writes negatives as ten-byte
        // varints.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MomentPageRequest) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        // Skipping uid 0 and a null page here must match encodedSize, or the length prefix written
        // for an enclosing message would not match the bytes.
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MomentPageRequest) {
        writer.writeBytes(value.unknownFields)
        // Writes uid before page so that the finished bytes read page, uid, unknown fields, like
        // the forward path.
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): MomentPageRequest {
        var page: Page? = null
        var uid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            // If the uid tag appears twice, the later value wins; if it is absent, uid stays 0.
            2 -> uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MomentPageRequest(
          page = page,
          uid = uid,
          unknownFields = unknownFields
        )
      }

      // Only the page and the unknown bytes change; uid passes through unredacted.
      override fun redact(value: MomentPageRequest): MomentPageRequest = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
