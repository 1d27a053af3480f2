/*
 * Holds the reply that describes a gift-bag popup: a popup flag, an optional nested Giftbag, three
 * strings and a room type. The companion ADAPTER converts it to and from proto3 wire bytes. Each
 * field is written only when it differs from its default (0, null, empty string,
 * ROOM_TYPE_COMMON), and decode begins from those same defaults, so omitted fields read back
 * unchanged. The nested Giftbag is sized, written, decoded and redacted through its own ADAPTER.
 * Unrecognised tags and unknown RoomType numbers are carried in unknownFields, which equals,
 * hashCode and both encoders take into account.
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

class GetActivationGiftbagRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "showPopup",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val showPopup: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.meldedor.lib.hiiu.api.activation_giftbag.Giftbag#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val giftbag: Giftbag? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "taskId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val taskId: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "popTitleUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val popTitleUrl: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "popContent",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val popContent: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.meldedor.lib.api.live.RoomType#ADAPTER",
        jsonName = "roomType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetActivationGiftbagRsp, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so replies are built with the constructor, named arguments and copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetActivationGiftbagRsp) return false
        // Unknown fields are compared first, so two replies with equal visible fields but
        // different preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (showPopup != other.showPopup) return false
        if (giftbag != other.giftbag) return false
        if (taskId != other.taskId) return false
        if (popTitleUrl != other.popTitleUrl) return false
        if (popContent != other.popContent) return false
        return roomType == other.roomType
    }

    override fun hashCode(): Int {
        // Folds each field into a running value by multiplying by 37, starting from the
        // unknown-field hash, and a null giftbag contributes 0. The result is cached in the base
        // class field and recomputed whenever that cache still reads 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + showPopup.hashCode()
            result = result * 37 + (giftbag?.hashCode() ?: 0)
            result = result * 37 + taskId.hashCode()
            result = result * 37 + popTitleUrl.hashCode()
            result = result * 37 + popContent.hashCode()
            result = result * 37 + roomType.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "show_popup=$showPopup"
        // Only giftbag is skipped when absent; empty strings still print, for example as task_id=
        // with nothing after the equals sign.
        if (giftbag != null) result += "giftbag=$giftbag"
        result += "task_id=$taskId"
        result += "pop_title_url=$popTitleUrl"
        result += "pop_content=$popContent"
        result += "room_type=$roomType"
        return result.joinToString(separator = ", ", prefix = "GetActivationGiftbagRsp{", postfix = "}")
    }

    // Replaces only giftbag and unknownFields and keeps the other five fields, which is all that
    // redact needs.
    fun copy(giftbag: Giftbag?, unknownFields: ByteString): GetActivationGiftbagRsp =
        GetActivationGiftbagRsp(showPopup, giftbag, taskId, popTitleUrl, popContent, roomType, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetActivationGiftbagRsp> = object : ProtoAdapter<GetActivationGiftbagRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetActivationGiftbagRsp::class, 
            "type.googleapis.com/api.activation_giftbag.GetActivationGiftbagRsp", 
            Syntax.PROTO_3, 
            null, 
            "api/activation_giftbag.proto"
        ) {
            // Must agree byte for byte with encode. For example, showPopup = 1 alone costs 2 bytes
            // (one tag byte and one varint byte), and taskId = "ab" costs 4 (tag, length 2, two
            // bytes), so a reply with only those two fields measures 6.
            override fun encodedSize(value: GetActivationGiftbagRsp): Int {
                var size = value.unknownFields.size
                // A negative showPopup still passes this check, and as a protobuf int32 its value
                // takes a 10-byte varint, 11 bytes with the tag.
                if (value.showPopup != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.showPopup)
                if (value.giftbag != null) size += Giftbag.ADAPTER.encodedSizeWithTag(2, value.giftbag)
                if (value.taskId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.taskId)
                if (value.popTitleUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.popTitleUrl)
                if (value.popContent != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.popContent)
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(6, value.roomType)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetActivationGiftbagRsp) {
                if (value.showPopup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.showPopup)
                if (value.giftbag != null) Giftbag.ADAPTER.encodeWithTag(writer, 2, value.giftbag)
                if (value.taskId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.taskId)
                if (value.popTitleUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.popTitleUrl)
                if (value.popContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.popContent)
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 6, value.roomType)
                writer.writeBytes(value.unknownFields)
            }

            // Fields go in descending tag order after the unknown bytes because the reverse writer
            // prepends. The finished buffer therefore reads tags 1 to 6 and then the unknown
            // fields, the same as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GetActivationGiftbagRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(writer, 6, value.roomType)
                if (value.popContent != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.popContent)
                if (value.popTitleUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.popTitleUrl)
                if (value.taskId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.taskId)
                if (value.giftbag != null) Giftbag.ADAPTER.encodeWithTag(writer, 2, value.giftbag)
                if (value.showPopup != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.showPopup)
            }

            override fun decode(reader: ProtoReader): GetActivationGiftbagRsp {
                var showPopup = 0
                var giftbag: Giftbag? = null
                var taskId = ""
                var popTitleUrl = ""
                var popContent = ""
                var roomType: RoomType = RoomType.ROOM_TYPE_COMMON
                val token = reader.beginMessage()
                var currentTag = reader.nextTag()
                // nextTag returns -1 once the message's bytes are used up. A tag that appears more
                // than once overwrites the earlier value, so the last occurrence wins.
                while (currentTag != -1) {
                    currentTag.let {
                        when (it) {
                            1 -> showPopup = ProtoAdapter.INT32.decode(reader)
                            2 -> giftbag = Giftbag.ADAPTER.decode(reader)
                            3 -> taskId = ProtoAdapter.STRING.decode(reader)
                            4 -> popTitleUrl = ProtoAdapter.STRING.decode(reader)
                            5 -> popContent = ProtoAdapter.STRING.decode(reader)
                            6 -> {
                                try {
                                    roomType = RoomType.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    // An unknown RoomType number is kept as a varint under tag 6
                                    // while roomType stays ROOM_TYPE_COMMON, so re-encoding writes
                                    // the original number back out from unknownFields.
                                    reader.addUnknownField(it, FieldEncoding.VARINT, e.value.toLong())
                                }
                            }
                            else -> reader.readUnknownField(it)
                        }
                    }
                    currentTag = reader.nextTag()
                }
                // endMessageAndGetUnknownFields collects every field that readUnknownField and
                // addUnknownField set aside during the loop.
                return GetActivationGiftbagRsp(showPopup, giftbag, taskId, popTitleUrl, popContent, roomType, reader.endMessageAndGetUnknownFields(token))
            }

            // Drops the preserved unknown bytes and redacts the nested giftbag through its
            // adapter. The popup flag, strings and room type pass through unchanged.
            override fun redact(value: GetActivationGiftbagRsp): GetActivationGiftbagRsp = value.copy(
                giftbag = value.giftbag?.let { Giftbag.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
