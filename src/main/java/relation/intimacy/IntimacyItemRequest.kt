/*
 * Holds a request that names a user and an IntimacyScene, and converts it to and from protobuf
 * bytes through the ADAPTER in its companion. Encoding skips any field still at its proto3
 * default, so an empty userId or INTIMACY_SCENE_NONE adds no bytes. Decoding restores those
 * defaults when a tag is absent. Fields this class does not know are kept in unknownFields, count
 * in equals and hashCode, and are written back after the known fields.
 */
package relation.intimacy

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
 * Asks for the intimacy item of a user in a scene (Relation.GetIntimacyDetail). Field names are the ones app.intimacy2 reads; tag numbers: GUESS.
 */
class IntimacyItemRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val userId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.hiiu.api.relation.IntimacyScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val scene: IntimacyScene = IntimacyScene.INTIMACY_SCENE_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacyItemRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacyItemRequest) return false
    // Unknown bytes take part in equality, so two requests with the same userId and scene but
    // different unread fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (userId != other.userId) return false
    if (scene != other.scene) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored hash of zero means it is not yet computed, so a hash that really comes out as zero
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // userId is printed even when empty, after passing through sanitize.
    result += """userId=${sanitize(userId)}"""
    result += """scene=$scene"""
    return result.joinToString(prefix = "IntimacyItemRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new request and leaves the receiver unchanged.
   */
  fun copy(
    userId: String = this.userId,
    scene: IntimacyScene = this.scene,
    unknownFields: ByteString = this.unknownFields
  ): IntimacyItemRequest = IntimacyItemRequest(userId, scene, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyItemRequest> = object : ProtoAdapter<IntimacyItemRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      IntimacyItemRequest::class,
      "type.googleapis.com/hiiu.api.relation.IntimacyItemRequest",
      Syntax.PROTO_3,
      null,
      "hiiu/api/relation.proto"
    ) {
      // Must agree with both encode methods, because callers use it to size the length prefix.
      // Example: userId "ab" and INTIMACY_SCENE_CALL give 4 bytes for tag 1 (key, length and two
      // UTF-8 bytes) plus 2 bytes for tag 2 (key and value 3), so 6.
      override fun encodedSize(value: IntimacyItemRequest): Int {
        var size = value.unknownFields.size
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) size += IntimacyScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntimacyItemRequest) {
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) IntimacyScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing in reverse order leaves the same bytes
      // as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: IntimacyItemRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.scene != IntimacyScene.INTIMACY_SCENE_NONE) IntimacyScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
      }

      override fun decode(reader: ProtoReader): IntimacyItemRequest {
        var userId: String = ""
        var scene: IntimacyScene = IntimacyScene.INTIMACY_SCENE_NONE
        // forEachTag returns the bytes of every tag routed to readUnknownField or addUnknownField.
        // If a known tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> userId = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              scene = IntimacyScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacyItemRequest(
          userId = userId,
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and userId and scene are kept.
      override fun redact(value: IntimacyItemRequest): IntimacyItemRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
