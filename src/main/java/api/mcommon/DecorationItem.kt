/*
 * Describes one decoration as an immutable proto3 message: five strings on tags 1 to 5, an
 * optional nested ChatFrameItem2 on tag 6 and an int64 expiry on tag 7. ADAPTER converts it to and
 * from protobuf bytes. Strings are skipped when empty and expireAt when 0, while chatFrame is
 * skipped only when null, so its presence is tracked apart from its contents. encode, encodedSize
 * and decode hand tag 6 to ChatFrameItem2.ADAPTER, and redact calls that adapter's redact on the
 * nested frame. Unknown tags are collected into unknownFields on decode and written after the
 * known fields.
 */
package api.mcommon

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
 * One dress-up item (avatar, chat or profile frame). The fields are those that MomentMapper
 * reads and writes, in the order of its constructor call.
 */
class DecorationItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "name",
        schemaIndex = 0
    )
    val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "rscType",
        schemaIndex = 1
    )
    val rscType: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "rscUrl",
        schemaIndex = 2
    )
    val rscUrl: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "animUrl",
        schemaIndex = 3
    )
    val animUrl: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "icon",
        schemaIndex = 4
    )
    val icon: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.meldedor.lib.api.mcommon.ChatFrameItem2#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "chatFrame",
        schemaIndex = 5
    )
    val chatFrame: ChatFrameItem2? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "expireAt",
        schemaIndex = 6
    )
    val expireAt: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DecorationItem, Nothing>(ADAPTER, unknownFields) {
    // Always throws; build through the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // chatFrame is compared with ChatFrameItem2.equals, so nested unknown bytes also count, and
    // null equals only null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DecorationItem) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (rscType != other.rscType) return false
        if (rscUrl != other.rscUrl) return false
        if (animUrl != other.animUrl) return false
        if (icon != other.icon) return false
        if (chatFrame != other.chatFrame) return false
        if (expireAt != other.expireAt) return false
        return true
    }

    // A null chatFrame contributes 0. expireAt uses Long.hashCode, which XORs the high and low 32
    // bits, so expireAt 1 and expireAt 4294967296 contribute the same value.
    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + rscType.hashCode()
            result = result * 37 + rscUrl.hashCode()
            result = result * 37 + animUrl.hashCode()
            result = result * 37 + icon.hashCode()
            result = result * 37 + (chatFrame?.hashCode() ?: 0)
            result = result * 37 + expireAt.hashCode()
            hashCode = result
        }
        return result
    }

    // Strings go through sanitize. chatFrame is printed with its own toString and only when
    // non-null, while expire_at is always shown, 0 included.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        result += """rsc_type=${sanitize(rscType)}"""
        result += """rsc_url=${sanitize(rscUrl)}"""
        result += """anim_url=${sanitize(animUrl)}"""
        result += """icon=${sanitize(icon)}"""
        if (chatFrame != null) result += """chat_frame=$chatFrame"""
        result += """expire_at=$expireAt"""
        return result.joinToString(prefix = "DecorationItem{", separator = ", ", postfix = "}")
    }

    // Passing null for chatFrame removes tag 6 from the encoding, while passing an all-empty
    // ChatFrameItem2 keeps it.
    fun copy(
        name: String = this.name,
        rscType: String = this.rscType,
        rscUrl: String = this.rscUrl,
        animUrl: String = this.animUrl,
        icon: String = this.icon,
        chatFrame: ChatFrameItem2? = this.chatFrame,
        expireAt: Long = this.expireAt,
        unknownFields: ByteString = this.unknownFields,
    ): DecorationItem = DecorationItem(name, rscType, rscUrl, animUrl, icon, chatFrame, expireAt, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DecorationItem> = object : ProtoAdapter<DecorationItem>(
            FieldEncoding.LENGTH_DELIMITED,
            DecorationItem::class,
            "type.googleapis.com/api.mcommon.DecorationItem",
            Syntax.PROTO_3,
            null,
            "api/mcommon.proto"
        ) {
            // A non-null chatFrame adds its tag byte, a length varint and the nested size, so even
            // an all-empty frame costs 2 bytes. expireAt is a plain varint: 300 costs 1 tag byte +
            // 2 data bytes = 3, and any negative value costs 1 + 10 = 11.
            override fun encodedSize(value: DecorationItem): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.rscType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.rscType)
                if (value.rscUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.rscUrl)
                if (value.animUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.animUrl)
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon)
                if (value.chatFrame != null) size += ChatFrameItem2.ADAPTER.encodedSizeWithTag(6, value.chatFrame)
                if (value.expireAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.expireAt)
                return size
            }

            // Writes tags 1 to 7 in ascending order, then the unknown bytes. Each default test
            // must match encodedSize, because the nested frame's length prefix and any parent's
            // prefix come from those sizes.
            override fun encode(writer: ProtoWriter, value: DecorationItem) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.rscType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rscType)
                if (value.rscUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rscUrl)
                if (value.animUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.animUrl)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon)
                if (value.chatFrame != null) ChatFrameItem2.ADAPTER.encodeWithTag(writer, 6, value.chatFrame)
                if (value.expireAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.expireAt)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first, then tags 7 down to 1, so the reversed buffer reads exactly
            // as the forward encoder writes it.
            override fun encode(writer: ReverseProtoWriter, value: DecorationItem) {
                // The reverse writer takes the fields last to first.
                writer.writeBytes(value.unknownFields)
                if (value.expireAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.expireAt)
                if (value.chatFrame != null) ChatFrameItem2.ADAPTER.encodeWithTag(writer, 6, value.chatFrame)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon)
                if (value.animUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.animUrl)
                if (value.rscUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rscUrl)
                if (value.rscType != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rscType)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // All fields start at their defaults, and a later duplicate tag replaces the earlier
            // value. For tag 6, the second frame replaces the first whole rather than being merged
            // into it.
            override fun decode(reader: ProtoReader): DecorationItem {
                var name: String = ""
                var rscType: String = ""
                var rscUrl: String = ""
                var animUrl: String = ""
                var icon: String = ""
                var chatFrame: ChatFrameItem2? = null
                var expireAt: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> rscType = ProtoAdapter.STRING.decode(reader)
                        3 -> rscUrl = ProtoAdapter.STRING.decode(reader)
                        4 -> animUrl = ProtoAdapter.STRING.decode(reader)
                        5 -> icon = ProtoAdapter.STRING.decode(reader)
                        // Decodes the embedded length-delimited frame with ChatFrameItem2.ADAPTER;
                        // a tag 6 of length 0 yields a non-null frame of six empty strings, not
                        // null.
                        6 -> chatFrame = ChatFrameItem2.ADAPTER.decode(reader)
                        // INT64 decodes the varint as a signed 64-bit value, so the 10-byte form
                        // of a negative number comes back negative.
                        7 -> expireAt = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DecorationItem(
                    name = name,
                    rscType = rscType,
                    rscUrl = rscUrl,
                    animUrl = animUrl,
                    icon = icon,
                    chatFrame = chatFrame,
                    expireAt = expireAt,
                    unknownFields = unknownFields
                )
            }

            // The nested frame is redacted through its own adapter, which empties only its unknown
            // bytes, so every URL and expireAt remain.
            override fun redact(value: DecorationItem): DecorationItem = value.copy(
                chatFrame = value.chatFrame?.let(ChatFrameItem2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed serialization id for the Serializable Message base.
        private const val serialVersionUID: Long = 0L
    }
}
