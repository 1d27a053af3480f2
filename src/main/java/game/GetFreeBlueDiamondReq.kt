/*
 * Defines an immutable Wire message for the GetFreeBlueDiamond request, carrying a game id, a
 * scene and a live id, together with its protobuf adapter. The repository serialises it with
 * req.encode(), which runs through ADAPTER, and decode rebuilds it field by field. Fields that
 * hold their default value (an empty string or scene NONE) are skipped when encoding and come back
 * as defaults when decoding. Tags the adapter does not know are kept as unknown fields, so
 * re-encoding preserves them.
 */
package game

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

class GetFreeBlueDiamondReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "gameId",
    schemaIndex = 0,
  )
  val game_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.hiiu.api.game.GetFreeBlueDiamondScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val scene: FreeBlueDiamondScene = FreeBlueDiamondScene.GET_BLUE_DIAMOND_SCENE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 2,
  )
  val live_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetFreeBlueDiamondReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFreeBlueDiamondReq) return false
    // Unknown fields count, so two requests with the same three values but different preserved
    // bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (game_id != other.game_id) return false
    if (scene != other.scene) return false
    if (live_id != other.live_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // hash that works out to zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + game_id.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + live_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters such as commas and braces in the string values, so the list
    // layout of the output stays readable.
    result += """game_id=${sanitize(game_id)}"""
    result += """scene=$scene"""
    result += """live_id=${sanitize(live_id)}"""
    return result.joinToString(prefix = "GetFreeBlueDiamondReq{", separator = ", ", postfix = "}")
  }

  fun copy(
    game_id: String = this.game_id,
    scene: FreeBlueDiamondScene = this.scene,
    live_id: String = this.live_id,
    unknownFields: ByteString = this.unknownFields,
  ): GetFreeBlueDiamondReq = GetFreeBlueDiamondReq(game_id, scene, live_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetFreeBlueDiamondReq> = object : ProtoAdapter<GetFreeBlueDiamondReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFreeBlueDiamondReq::class, 
      "type.googleapis.com/api.game.GetFreeBlueDiamondReq", 
      Syntax.PROTO_3, 
      null, 
      "api/game.proto"
    ) {
      // The size must agree byte for byte with encode, and each present field costs its tag, any
      // length prefix and its payload. For example, game_id "ab" adds 4 bytes (tag, length 2 and
      // two characters), and scene STAY_ROOM adds 2 (tag and varint 2).
      override fun encodedSize(`value`: GetFreeBlueDiamondReq): Int {
        var size = `value`.unknownFields.size
        if (`value`.game_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.game_id)
        if (`value`.scene != FreeBlueDiamondScene.GET_BLUE_DIAMOND_SCENE_NONE) size +=
            FreeBlueDiamondScene.ADAPTER.encodedSizeWithTag(2, `value`.scene)
        if (`value`.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, `value`.live_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetFreeBlueDiamondReq) {
        if (`value`.game_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.game_id)
        if (`value`.scene != FreeBlueDiamondScene.GET_BLUE_DIAMOND_SCENE_NONE)
            FreeBlueDiamondScene.ADAPTER.encodeWithTag(writer, 2, `value`.scene)
        if (`value`.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.live_id)
        // Unknown fields are appended after the known ones, so bytes from unrecognised tags are
        // carried through.
        writer.writeBytes(`value`.unknownFields)
      }

      // The reverse writer builds its output from the end, so writing the fields in reverse order
      // gives the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetFreeBlueDiamondReq) {
        writer.writeBytes(`value`.unknownFields)
        if (`value`.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.live_id)
        if (`value`.scene != FreeBlueDiamondScene.GET_BLUE_DIAMOND_SCENE_NONE)
            FreeBlueDiamondScene.ADAPTER.encodeWithTag(writer, 2, `value`.scene)
        if (`value`.game_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.game_id)
      }

      override fun decode(reader: ProtoReader): GetFreeBlueDiamondReq {
        var gameId: String = ""
        var scene: FreeBlueDiamondScene = FreeBlueDiamondScene.GET_BLUE_DIAMOND_SCENE_NONE
        var liveId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> gameId = ProtoAdapter.STRING.decode(reader)
            // An unrecognised scene number is stored as a varint unknown field instead of failing
            // the decode, and scene stays NONE, so the number survives re-encoding.
            2 -> try {
              scene = FreeBlueDiamondScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> liveId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFreeBlueDiamondReq(
          game_id = gameId,
          scene = scene,
          live_id = liveId,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields, since none of the three fields is marked as redacted.
      override fun redact(`value`: GetFreeBlueDiamondReq): GetFreeBlueDiamondReq = `value`.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
