/*
 * Holds one request message whose only field is an action enum, and turns it into protobuf bytes
 * and back through the Wire library. The companion ADAPTER does all the byte work. encodedSize and
 * both encode methods skip the action when it is PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE, and decode
 * rebuilds the message. Unknown tags and unknown action numbers are kept in unknownFields, so they
 * are written out again on re-encoding.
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
import okio.ByteString

/**
 * 声网音频上报
 */
class AgoraReportReq(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.hiiu.PrivateRoomAgoraReportAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val action: PrivateRoomAgoraReportAction =
      PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AgoraReportReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws: this message has no builder, so a changed instance must come from copy or the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AgoraReportReq) return false
        // Unknown fields count toward equality, so two requests with the same action but different
        // preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means not yet computed, so a hash
        // that works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + action.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """action=$action"""
        return result.joinToString(prefix = "AgoraReportReq{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps the current unknownFields unless a new value is passed, so preserved bytes survive a
     * change of action.
     */
    fun copy(
        action: PrivateRoomAgoraReportAction = this.action,
        unknownFields: ByteString = this.unknownFields
    ): AgoraReportReq = AgoraReportReq(action, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AgoraReportReq> = object : ProtoAdapter<AgoraReportReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            AgoraReportReq::class, 
            "type.googleapis.com/api.hiiu.AgoraReportReq", 
            Syntax.PROTO_3, 
            null, 
            "api/private_room.proto"
        ) {
            override fun encodedSize(value: AgoraReportReq): Int {
                var size = value.unknownFields.size
                // Must agree with encode: the action counts only when it is not NONE, since proto3
                // omits defaults. A set action costs one key byte (1 shl 3 = 8) plus its varint.
                if (value.action != PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE) size += PrivateRoomAgoraReportAction.ADAPTER.encodedSizeWithTag(1, value.action)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AgoraReportReq) {
                if (value.action != PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE) PrivateRoomAgoraReportAction.ADAPTER.encodeWithTag(writer, 1, value.action)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer back to front, so these steps run opposite to
            // the forward encode and give the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: AgoraReportReq) {
                writer.writeBytes(value.unknownFields)
                if (value.action != PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE) PrivateRoomAgoraReportAction.ADAPTER.encodeWithTag(writer, 1, value.action)
            }

            override fun decode(reader: ProtoReader): AgoraReportReq {
                var action: PrivateRoomAgoraReportAction =
                    PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            action = PrivateRoomAgoraReportAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An action number the enum lacks leaves action at NONE and is stored
                            // as a varint unknown field, so it is kept.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AgoraReportReq(
                    action = action,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so only the unknown bytes are dropped and the
            // action stays.
            override fun redact(value: AgoraReportReq): AgoraReportReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
