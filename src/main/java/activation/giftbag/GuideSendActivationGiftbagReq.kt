/*
 * Holds a request with a room type, a live id, an owner uid and two popup texts, and serializes it
 * under proto3 rules through the companion ADAPTER. Each field has an identity default,
 * ROOM_TYPE_COMMON or the empty string, which is skipped when encoding and restored when decoding.
 * As a result, an all-default message encodes to nothing but its unknown bytes. Unknown fields
 * read from the wire are carried along, written back, and included in equality and hashing. Make
 * variants with copy, since newBuilder always throws.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class GuideSendActivationGiftbagReq(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.live.RoomType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomType",
        schemaIndex = 0
    )
    val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 1
    )
    val liveId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ownerUid",
        schemaIndex = 2
    )
    val ownerUid: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popTitleUrl",
        schemaIndex = 3
    )
    val popTitleUrl: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "popContent",
        schemaIndex = 4
    )
    val popContent: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GuideSendActivationGiftbagReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; change fields through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GuideSendActivationGiftbagReq) return false
        // Unknown fields are compared before any declared field, and a difference in preserved
        // bytes alone makes two requests unequal.
        if (unknownFields != other.unknownFields) return false
        if (roomType != other.roomType) return false
        if (liveId != other.liveId) return false
        if (ownerUid != other.ownerUid) return false
        if (popTitleUrl != other.popTitleUrl) return false
        if (popContent != other.popContent) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero marks the inherited cache as empty. The first call folds in unknownFields and then
        // the five fields in declaration order, multiplying by 37 before each field is added, and
        // stores the result for later calls.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + roomType.hashCode()
            result = result * 37 + liveId.hashCode()
            result = result * 37 + ownerUid.hashCode()
            result = result * 37 + popTitleUrl.hashCode()
            result = result * 37 + popContent.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """room_type=$roomType"""
        // Strings pass through Wire's sanitize helper, while the enum is printed through its own
        // toString. Every field is listed even when empty, giving a form like
        // GuideSendActivationGiftbagReq{room_type=..., live_id=..., owner_uid=...,
        // pop_title_url=..., pop_content=...}.
        result += """live_id=${sanitize(liveId)}"""
        result += """owner_uid=${sanitize(ownerUid)}"""
        result += """pop_title_url=${sanitize(popTitleUrl)}"""
        result += """pop_content=${sanitize(popContent)}"""
        return result.joinToString(prefix = "GuideSendActivationGiftbagReq{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, unknownFields included; redact relies on
     * this so that it clears only the unknown bytes.
     */
    fun copy(
        roomType: RoomType = this.roomType,
        liveId: String = this.liveId,
        ownerUid: String = this.ownerUid,
        popTitleUrl: String = this.popTitleUrl,
        popContent: String = this.popContent,
        unknownFields: ByteString = this.unknownFields,
    ):
            GuideSendActivationGiftbagReq = GuideSendActivationGiftbagReq(roomType, liveId, ownerUid, popTitleUrl,
        popContent, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GuideSendActivationGiftbagReq> = object : ProtoAdapter<GuideSendActivationGiftbagReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GuideSendActivationGiftbagReq::class, 
            "type.googleapis.com/api.activation_giftbag.GuideSendActivationGiftbagReq", 
            Syntax.PROTO_3, 
            null, 
            "api/activation_giftbag.proto"
        ) {
            override fun encodedSize(value: GuideSendActivationGiftbagReq): Int {
                // Starts from the unknown bytes and adds each non-default field. A string costs
                // one key byte for these small tags, plus a varint length, plus its UTF-8 bytes,
                // so liveId "abc" adds 1 + 1 + 3 = 5.
                var size = value.unknownFields.size
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(1, value.roomType)
                if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                if (value.ownerUid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ownerUid)
                if (value.popTitleUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.popTitleUrl)
                if (value.popContent != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.popContent)
                return size
            }

            // Writes fields in ascending tag order, skipping defaults, and appends the unknown
            // bytes last. The total must agree with encodedSize.
            override fun encode(writer: ProtoWriter, value: GuideSendActivationGiftbagReq) {
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
                if (value.ownerUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ownerUid)
                if (value.popTitleUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.popTitleUrl)
                if (value.popContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.popContent)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GuideSendActivationGiftbagReq) {
                // The reverse writer prepends each write. So the unknown bytes come first here and
                // tags run from 5 down to 1, which ends up in the same order as the forward
                // encode.
                writer.writeBytes(value.unknownFields)
                if (value.popContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.popContent)
                if (value.popTitleUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.popTitleUrl)
                if (value.ownerUid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ownerUid)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 1, value.roomType)
            }

            override fun decode(reader: ProtoReader): GuideSendActivationGiftbagReq {
                // Locals start at the defaults, so a field that is absent or sent as its default
                // decodes to the same value. If a tag appears more than once, the later value
                // overwrites the earlier one.
                var roomType: RoomType = RoomType.ROOM_TYPE_COMMON
                var liveId: kotlin.String = ""
                var ownerUid: kotlin.String = ""
                var popTitleUrl: kotlin.String = ""
                var popContent: kotlin.String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unrecognized room-type number is added back as an unknown tag 1
                        // varint, so re-encoding reproduces it, while roomType keeps its default.
                        1 -> try {
                                roomType = RoomType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        2 -> liveId = ProtoAdapter.STRING.decode(reader)
                        3 -> ownerUid = ProtoAdapter.STRING.decode(reader)
                        4 -> popTitleUrl = ProtoAdapter.STRING.decode(reader)
                        5 -> popContent = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GuideSendActivationGiftbagReq(
                    roomType = roomType,
                    liveId = liveId,
                    ownerUid = ownerUid,
                    popTitleUrl = popTitleUrl,
                    popContent = popContent,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so redaction keeps all five values and empties only
            // unknownFields.
            override fun redact(value: GuideSendActivationGiftbagReq): GuideSendActivationGiftbagReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
