package relation.intimacy

import com.meldedor.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Asks for one page of intimacy items of a scene (Relation.ListIntimacy). Field names are the ones app.intimacy2 reads; tag numbers: GUESS.
 */
class IntimacyPageRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.hiiu.api.relation.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val page: Page? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.hiiu.api.relation.IntimacyScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val scene: IntimacyScene = IntimacyScene.INTIMACY_SCENE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val token: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacyPageRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacyPageRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (page != other.page) return false
    if (scene != other.scene) return false
    if (token != other.token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + scene.hashCode()
      result = result * 37 + token.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (page != null) result += """page=$page"""
    result += """scene=$scene"""
    result += """token=${sanitize(token)}"""
    return result.joinToString(prefix = "FragmentLookup{", separator = ", ", postfix = "}")
  }

  fun copy(
    page: Page? = this.page,
    scene: IntimacyScene = this.scene,
    token: String = this.token,
    unknownFields: ByteString = this.unknownFields
  ): IntimacyPageRequest = IntimacyPageRequest(page, scene, token, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyPageRequest> = object : ProtoAdapter<IntimacyPageRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      IntimacyPageRequest::class,
      "type.googleapis.com/hiiu.api.relation.FragmentLookup",
      Syntax.PROTO_3,
      null,
      "hiiu/api/relation.proto"
    ) {
      override fun encodedSize(value: IntimacyPageRequest): Int {
        var size = value.unknownFields.size
        if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) size += IntimacyScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntimacyPageRequest) {
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) IntimacyScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: IntimacyPageRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) IntimacyScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
      }

      override fun decode(reader: ProtoReader): IntimacyPageRequest {
        var page: Page? = null
        var scene: IntimacyScene = IntimacyScene.INTIMACY_SCENE_NONE
        var token: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page = Page.ADAPTER.decode(reader)
            2 -> try {
              scene = IntimacyScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacyPageRequest(
          page = page,
          scene = scene,
          token = token,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: IntimacyPageRequest): IntimacyPageRequest = value.copy(
        page = value.page?.let(Page.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
