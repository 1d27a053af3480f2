/*
 * Holds a proto3 request made of a room type, a live id, a chatroom id and an optional room
 * message, and converts it to and from protobuf bytes through the ADAPTER in its companion. When
 * sizing and writing, each field still at its default (ROOM_TYPE_COMMON, empty string, 0, null) is
 * skipped. Decoding starts from those same defaults, so an omitted field reads back unchanged.
 * Tags the decoder does not recognise are kept in unknownFields and written back on encode, so
 * they survive a decode/encode round trip.
 */
package notify

import app.room.RoomType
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
 * Instances are immutable. Field tags are 1, 2, 10 and 11, and the gap means the other numbers
 * decode as unknown fields.
 */
class SendRoomMessageReq(
    @WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.live.RoomType#ADAPTER",
        jsonName = "roomType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "liveId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val liveId: String = "",
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "chatroomId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val chatroomId: Long = 0L,
    @WireField(
        tag = 11,
        adapter = "com.meldedor.lib.api.hiiu.Message#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val message: RoomMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SendRoomMessageReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * This always throws, so a changed request must be made with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Because unknownFields is compared too, two requests with equal fields but different unknown
     * bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendRoomMessageReq) return false
        if (unknownFields != other.unknownFields) return false
        if (roomType != other.roomType) return false
        if (liveId != other.liveId) return false
        if (chatroomId != other.chatroomId) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet. A hash that really works
        // out to 0 is therefore recomputed on every call, though it gives the same result each
        // time.
        var result = super.hashCode
        // Computed once and cached in the message
        if (result == 0) {
            // Each step multiplies the running result by 37 before adding the next field, so field
            // order affects the hash.
            result = unknownFields.hashCode() * 37
            result = result + roomType.hashCode()
            result = result * 37 + liveId.hashCode()
            result = result * 37 + chatroomId.hashCode()
            result = result * 37 + (message?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """room_type=$roomType"""
        // The three scalar fields always print, even at their defaults, while the message prints
        // only when present.
        result += """live_id=${sanitize(liveId)}"""
        result += """chatroom_id=$chatroomId"""
        if (message != null) result += """message=$message"""
        return result.joinToString(prefix = "SendRoomMessageReq{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including unknownFields.
     */
    fun copy(
        roomType: RoomType = this.roomType,
        liveId: String = this.liveId,
        chatroomId: Long = this.chatroomId,
        message: RoomMessage? = this.message,
        unknownFields: ByteString = this.unknownFields
    ): SendRoomMessageReq = SendRoomMessageReq(roomType, liveId, chatroomId, message, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendRoomMessageReq> = object : ProtoAdapter<SendRoomMessageReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendRoomMessageReq::class, 
            "type.googleapis.com/api.hiiu.SendRoomMessageReq", 
            Syntax.PROTO_3, 
            null, 
            "api/room_msg.proto"
        ) {
            // The size must match the bytes encode writes, so these skip conditions have to stay
            // identical to the ones in both encode methods.
            override fun encodedSize(value: SendRoomMessageReq): Int = 
                (if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodedSizeWithTag(1, value.roomType) else 0) +
                (if (value.liveId != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId) else 0) +
                (if (value.chatroomId != 0L) ProtoAdapter.INT64.encodedSizeWithTag(10, value.chatroomId) else 0) +
                (if (value.message != null) RoomMessage.ADAPTER.encodedSizeWithTag(11, value.message) else 0) +
                value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: SendRoomMessageReq) {
                // Fields are written in ascending tag order, followed by the raw unknown bytes.
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
                if (value.chatroomId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.chatroomId)
                if (value.message != null) RoomMessage.ADAPTER.encodeWithTag(writer, 11, value.message)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SendRoomMessageReq) {
                // ReverseProtoWriter fills its output from the back. Writing in reverse order here
                // therefore yields the same byte layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.message != null) RoomMessage.ADAPTER.encodeWithTag(writer, 11, value.message)
                if (value.chatroomId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.chatroomId)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
            }

            override fun decode(reader: ProtoReader): SendRoomMessageReq {
                var roomType: RoomType = RoomType.ROOM_TYPE_COMMON
                var liveId: String = ""
                var chatroomId: Long = 0L
                var message: RoomMessage? = null
                // forEachTag reads every field in turn and returns the unknown ones it collected.
                // If a tag appears twice, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> try {
                        roomType = RoomType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    2 -> liveId = ProtoAdapter.STRING.decode(reader)
                    10 -> chatroomId = ProtoAdapter.INT64.decode(reader)
                    // A second tag-11 entry replaces the first message rather than merging with
                    // it.
                    11 -> message = RoomMessage.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return SendRoomMessageReq(
                    roomType = roomType,
                    liveId = liveId,
                    chatroomId = chatroomId,
                    message = message,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the message and drops all unknown bytes, while the room
            // type, live id and chatroom id stay as they are.
            override fun redact(value: SendRoomMessageReq): SendRoomMessageReq = value.copy(
                message = value.message?.let(RoomMessage.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
