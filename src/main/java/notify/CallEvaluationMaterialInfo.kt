/*
 * Defines an immutable proto3 message with a channel id, a call scene, two flags, a list of
 * materials and optional call info, along with the Wire ProtoAdapter that converts it to and from
 * bytes. Encoding writes each scalar only when it differs from its default (empty string,
 * CALL_SCENE_NONE, false), writes one entry per list element, and writes call_info only when it is
 * non-null. Decoding starts from those same defaults and overwrites them as tags arrive, so any
 * absent field reads back as its default. Unknown bytes are kept in unknownFields and re-emitted
 * when encoding.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Scalar fields are marked OMIT_IDENTITY, so their default value never reaches the wire and cannot
 * be told apart from an unset field.
 */
class CallEvaluationMaterialInfo(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "channelId",
      schemaIndex = 0
  )
  val channel_id: String,
  @field:WireField(
      tag = 2,
      adapter = "com.meldedor.lib.api.hiiu.CallScene#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "callScene",
      schemaIndex = 1
  )
  val call_scene: CallScene,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isNeedEvaluation",
      schemaIndex = 2
  )
  val is_need_evaluation: Boolean,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isCanNextMatch",
      schemaIndex = 3
  )
  val is_can_next_match: Boolean,
  materials: List<CallEvaluationMaterial>,
  @field:WireField(
      tag = 6,
      adapter = "com.meldedor.lib.api.hiiu.EvaluationCallInfo#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "callInfo",
      schemaIndex = 5
  )
  val call_info: EvaluationCallInfo?,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CallEvaluationMaterialInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Declared in the body instead of the constructor so that the incoming list can be passed
   * through immutableCopyOf before it is stored.
   */
  @field:WireField(
      tag = 5,
      adapter = "com.meldedor.lib.api.hiiu.CallEvaluationMaterial#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 4
  )
  /**
   * The decoder passes its own MutableList in here.
   */
  val materials: List<CallEvaluationMaterial> = immutableCopyOf("materials", materials)

  /**
   * Produces the same values that decode returns for empty input.
   */
  constructor() : this(
    channel_id = "",
    call_scene = CallScene.CALL_SCENE_NONE,
    is_need_evaluation = false,
    is_can_next_match = false,
    materials = emptyList(),
    call_info = null,
    unknownFields = ByteString.EMPTY
  )

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and is hidden from Kotlin callers; use copy to derive a modified message.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      """Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"""
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallEvaluationMaterialInfo) return false
    // unknownFields takes part in equality, so two messages with identical known fields but
    // different unknown bytes are not equal.
    return unknownFields == other.unknownFields &&
        channel_id == other.channel_id &&
        call_scene == other.call_scene &&
        is_need_evaluation == other.is_need_evaluation &&
        is_can_next_match == other.is_can_next_match &&
        materials == other.materials &&
        call_info == other.call_info
  }

  override fun hashCode(): Int {
    // Reuses the hash cached in Message's hashCode field, where 0 means "not yet computed". A
    // message whose hash really is 0 is therefore recomputed on every call. A null call_info
    // contributes 0 through Kotlin's nullable hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + channel_id.hashCode()
      result = result * 37 + call_scene.hashCode()
      result = result * 37 + is_need_evaluation.hashCode()
      result = result * 37 + is_can_next_match.hashCode()
      result = result * 37 + materials.hashCode()
      result = result * 37 + call_info.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // channel_id goes through sanitize before printing; the other values are printed as they are.
    result += """channel_id=${sanitize(channel_id)}"""
    result += """call_scene=$call_scene"""
    result += """is_need_evaluation=$is_need_evaluation"""
    result += """is_can_next_match=$is_can_next_match"""
    // An empty list and a null call_info are left out of the text, and unknownFields is never
    // printed.
    if (materials.isNotEmpty()) result += """materials=$materials"""
    if (call_info != null) result += """call_info=$call_info"""
    return result.joinToString(prefix = "CallEvaluationMaterialInfo{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument not given keeps the current value; the new instance passes materials through
   * immutableCopyOf again.
   */
  fun copy(
    channel_id: String = this.channel_id,
    call_scene: CallScene = this.call_scene,
    is_need_evaluation: Boolean = this.is_need_evaluation,
    is_can_next_match: Boolean = this.is_can_next_match,
    materials: List<CallEvaluationMaterial> = this.materials,
    call_info: EvaluationCallInfo? = this.call_info,
    unknownFields: ByteString = this.unknownFields
  ): CallEvaluationMaterialInfo = CallEvaluationMaterialInfo(channel_id, call_scene,
      is_need_evaluation, is_can_next_match, materials, call_info, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Uses LENGTH_DELIMITED encoding because the message is carried as an embedded byte block when
    // nested in another message.
    @JvmField
    val ADAPTER: ProtoAdapter<CallEvaluationMaterialInfo> = object : ProtoAdapter<CallEvaluationMaterialInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        CallEvaluationMaterialInfo::class, 
        "type.googleapis.com/api.hiiu.CallEvaluationMaterialInfo", 
        Syntax.PROTO_3, 
        null, 
        "api/call.proto"
      ) {
      // This must apply the same conditions as encode, or the length prefixes written for nested
      // messages will be wrong. Example: channel_id "ab" costs 4 bytes (1 key byte, 1 length byte,
      // 2 data bytes), and is_need_evaluation=true costs 2 bytes.
      override fun encodedSize(`value`: CallEvaluationMaterialInfo): Int {
        var size = value.unknownFields.size
        if (value.channel_id != """""") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.channel_id)
        if (value.call_scene != CallScene.CALL_SCENE_NONE) size +=
            CallScene.ADAPTER.encodedSizeWithTag(2, value.call_scene)
        if (value.is_need_evaluation != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.is_need_evaluation)
        if (value.is_can_next_match != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.is_can_next_match)
        // An empty list adds 0 bytes.
        size += CallEvaluationMaterial.ADAPTER.asRepeated().encodedSizeWithTag(5, value.materials)
        if (value.call_info != null) size += EvaluationCallInfo.ADAPTER.encodedSizeWithTag(6,
            value.call_info)
        return size
      }

      // Writes fields in ascending tag order and puts the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: CallEvaluationMaterialInfo) {
        if (value.channel_id != """""") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.channel_id)
        if (value.call_scene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer,
            2, value.call_scene)
        if (value.is_need_evaluation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.is_need_evaluation)
        if (value.is_can_next_match != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.is_can_next_match)
        CallEvaluationMaterial.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.materials)
        if (value.call_info != null) EvaluationCallInfo.ADAPTER.encodeWithTag(writer, 6,
            value.call_info)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from back to front, so the steps run in the opposite
      // order to the forward encode. The resulting bytes still come out in ascending tag order,
      // with unknown fields at the end.
      override fun encode(writer: ReverseProtoWriter, `value`: CallEvaluationMaterialInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.call_info != null) EvaluationCallInfo.ADAPTER.encodeWithTag(writer, 6,
            value.call_info)
        CallEvaluationMaterial.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.materials)
        if (value.is_can_next_match != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.is_can_next_match)
        if (value.is_need_evaluation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.is_need_evaluation)
        if (value.call_scene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 2,
            value.call_scene)
        if (value.channel_id != """""") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.channel_id)
      }

      override fun decode(reader: ProtoReader): CallEvaluationMaterialInfo {
        var channel_id: String = ""
        var call_scene: CallScene = CallScene.CALL_SCENE_NONE
        var is_need_evaluation: Boolean = false
        var is_can_next_match: Boolean = false
        val materials: MutableList<CallEvaluationMaterial> = mutableListOf()
        var call_info: EvaluationCallInfo? = null
        // forEachTag returns the unknown fields gathered through addUnknownField and
        // readUnknownField, and that result becomes the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> channel_id = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching CallScene constant, for example 99, leaves
            // call_scene unchanged. The number is stored as an unknown varint under tag 2, so
            // encoding writes it back out.
            2 -> try {
              call_scene = CallScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> is_need_evaluation = ProtoAdapter.BOOL.decode(reader)
            4 -> is_can_next_match = ProtoAdapter.BOOL.decode(reader)
            // Every tag-5 record appends one element, so the order of the list follows the order
            // on the wire.
            5 -> materials.add(CallEvaluationMaterial.ADAPTER.decode(reader))
            // If tag 6 appears more than once, each later occurrence replaces the earlier value
            // instead of merging with it.
            6 -> call_info = EvaluationCallInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallEvaluationMaterialInfo(
          channel_id = channel_id,
          call_scene = call_scene,
          is_need_evaluation = is_need_evaluation,
          is_can_next_match = is_can_next_match,
          materials = materials,
          call_info = call_info,
          unknownFields = unknownFields
        )
      }

      // Keeps the scalar fields as they are, redacts each material and call_info through their own
      // adapters, and drops all unknown bytes.
      override fun redact(`value`: CallEvaluationMaterialInfo): CallEvaluationMaterialInfo = value.copy(
        materials = value.materials.redactElements(CallEvaluationMaterial.ADAPTER),
        call_info = value.call_info?.let(EvaluationCallInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
