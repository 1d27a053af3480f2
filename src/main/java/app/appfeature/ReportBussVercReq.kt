/*
 * Defines the proto3 request message for ReportBussVerc, holding a string device id and a
 * ReportBussVercScene, with the Wire adapter that sizes, encodes, decodes and redacts it. Fields
 * equal to their defaults (empty string, SCENE_NONE) are left off the wire. Bytes the decoder does
 * not recognize are kept in unknownFields and written back on encode, so a decode and re-encode
 * round trip preserves them.
 */
package app.appfeature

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

class ReportBussVercReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0
  )
  val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.api.appfeature.ReportBussVercScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val scene: ReportBussVercScene = ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportBussVercReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported and calling this always throws, so use copy to derive modified
   * instances.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportBussVercReq) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (scene != other.scene) return false
    return true
  }

  /**
   * The hash is computed once and cached in the base class's hashCode field, where 0 means not yet
   * computed. A message whose hash happens to come out as 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // device_id goes through sanitize before it is placed in the string.
    result += """device_id=${sanitize(device_id)}"""
    result += """scene=$scene"""
    return result.joinToString(prefix = """ReportBussVercReq{""", separator = """, """, postfix =
        """}""")
  }

  fun copy(
    device_id: String = this.device_id,
    scene: ReportBussVercScene = this.scene,
    unknownFields: ByteString = this.unknownFields
  ): ReportBussVercReq = ReportBussVercReq(device_id, scene, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ReportBussVercReq> = object :
        ProtoAdapter<ReportBussVercReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportBussVercReq::class, 
      "type.googleapis.com/api.appfeature.ReportBussVercReq", 
      Syntax.PROTO_3, 
      null, 
      "api/client.proto"
    ) {
      // Example: device_id "abc" with scene NONE and no unknown fields gives 5. That is one byte
      // for tag 1, one length byte and three bytes of text, and scene adds nothing.
      override fun encodedSize(`value`: ReportBussVercReq): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.scene != ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE)
            size +=
            ReportBussVercScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportBussVercReq) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.scene != ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE)
            ReportBussVercScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields are written last to first. This produces
      // the same byte order as the forward encoder: tag 1, then tag 2, then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportBussVercReq) {
        writer.writeBytes(value.unknownFields)
        if (value.scene != ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE)
            ReportBussVercScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): ReportBussVercReq {
        var device_id: String = ""
        var scene: ReportBussVercScene = ReportBussVercScene.REPORT_BUSS_VERC_SCENE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            // A scene number with no matching constant is not dropped. It is stored as an unknown
            // varint field on tag 2 while scene stays NONE, so re-encoding still carries the
            // original number.
            2 -> try {
              scene = ReportBussVercScene.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportBussVercReq(
          device_id = device_id,
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; device_id and scene are kept as they are.
      override fun redact(`value`: ReportBussVercReq): ReportBussVercReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
