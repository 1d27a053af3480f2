/*
 * Holds a request message with a single room-type enum and serializes it under Wire's proto3
 * rules. The companion ADAPTER does all sizing, encoding and decoding. The class keeps the value
 * plus any unknown fields read from the wire, so those bytes survive a decode-then-encode round
 * trip. ROOM_TYPE_COMMON is the identity default and is never written, so it and an absent field
 * decode to the same object.
 */
package activation.giftbag

import app.room.RoomType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GetActivationGiftbagReq(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.live.RoomType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomType",
        schemaIndex = 0
    )
    val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetActivationGiftbagReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws because no builder exists here; use copy to get a changed
     * instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetActivationGiftbagReq) return false
        // Unknown fields count toward equality, so two requests with the same room type but
        // different preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (roomType != other.roomType) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
        // message whose hash really comes out as zero is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + roomType.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """room_type=$roomType"""
        return result.joinToString(prefix = "GetActivationGiftbagReq{", separator = ", ", postfix = "}")
    }

    fun copy(roomType: RoomType = this.roomType, unknownFields: ByteString = this.unknownFields):
            GetActivationGiftbagReq = GetActivationGiftbagReq(roomType, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetActivationGiftbagReq> = object : ProtoAdapter<GetActivationGiftbagReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetActivationGiftbagReq::class, 
            "type.googleapis.com/api.activation_giftbag.GetActivationGiftbagReq", 
            Syntax.PROTO_3, 
            null, 
            "api/activation_giftbag.proto"
        ) {
            override fun encodedSize(value: GetActivationGiftbagReq): Int {
                var size = value.unknownFields.size
                // Mirrors encode exactly: the default room type adds nothing, and any other value
                // adds its tag key plus its varint, on top of the raw unknown bytes.
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(1, value.roomType)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetActivationGiftbagReq) {
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. Writing the fields in the opposite
            // order to the forward encode therefore yields the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: GetActivationGiftbagReq) {
                writer.writeBytes(value.unknownFields)
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
            }

            override fun decode(reader: ProtoReader): GetActivationGiftbagReq {
                var roomType: RoomType = RoomType.ROOM_TYPE_COMMON
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A room-type number this enum does not know is kept as an unknown varint
                        // under tag 1 instead of failing, and roomType stays ROOM_TYPE_COMMON.
                        1 -> try {
                                roomType = RoomType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetActivationGiftbagReq(
                    roomType = roomType,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; the room type is kept as it is.
            override fun redact(value: GetActivationGiftbagReq): GetActivationGiftbagReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
