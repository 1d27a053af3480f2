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
 * Asks for one page of recommended room titles of a theme (PrivateRoomServiceImpl.startRoomCall). Tag numbers:
 * GUESS.
 */
class GetRecommendTitleListReq(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.api.hiiu.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val page: Page? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.api.hiiu.ThemeTypeSource#ADAPTER",
    jsonName = "themeType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val theme_type: ThemeTypeSource = ThemeTypeSource.PRIVATE_ROOM_THEME_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetRecommendTitleListReq, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRecommendTitleListReq) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (theme_type != other.theme_type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + theme_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    result += """theme_type=$theme_type"""
    return result.joinToString(prefix = "AppHandlers{", separator = ", ", postfix = "}")
  }

  fun copy(
    page: Page? = this.page,
    theme_type: ThemeTypeSource = this.theme_type,
    unknownFields: ByteString = this.unknownFields
  ): GetRecommendTitleListReq = GetRecommendTitleListReq(page, theme_type, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetRecommendTitleListReq> = object : ProtoAdapter<GetRecommendTitleListReq>(
      FieldEncoding.LENGTH_DELIMITED,
      GetRecommendTitleListReq::class,
      "type.googleapis.com/api.hiiu.GetRecommendTitleListReq",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: GetRecommendTitleListReq): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        if (value.theme_type != ThemeTypeSource.PRIVATE_ROOM_THEME_NONE) size += ThemeTypeSource.ADAPTER.encodedSizeWithTag(2, value.theme_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetRecommendTitleListReq) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        if (value.theme_type != ThemeTypeSource.PRIVATE_ROOM_THEME_NONE) ThemeTypeSource.ADAPTER.encodeWithTag(writer, 2, value.theme_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetRecommendTitleListReq) {
        writer.writeBytes(value.unknownFields)
        if (value.theme_type != ThemeTypeSource.PRIVATE_ROOM_THEME_NONE) ThemeTypeSource.ADAPTER.encodeWithTag(writer, 2, value.theme_type)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): GetRecommendTitleListReq {
        var page: Page? = null
        var theme_type: ThemeTypeSource = ThemeTypeSource.PRIVATE_ROOM_THEME_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            2 -> try {
              theme_type = ThemeTypeSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRecommendTitleListReq(
          page = page,
          theme_type = theme_type,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: GetRecommendTitleListReq): GetRecommendTitleListReq = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
