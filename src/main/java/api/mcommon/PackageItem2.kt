/*
 * Defines a protobuf message that holds three optional decoration items: an avatar frame, a chat
 * frame and a profile frame, on tags 1 to 3. Wire field bytes it does not recognise are kept as
 * unknown fields. The companion ADAPTER measures, encodes, decodes and redacts instances, and it
 * hands each field to DecorationItem.ADAPTER. equals and hashCode cover the three fields and the
 * unknown bytes. Builders are not available, so instances are made directly through the
 * constructor.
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
import okio.ByteString

/**
 * Each frame uses OMIT_IDENTITY, so a null frame is left out of the encoded bytes entirely.
 * unknownFields carries bytes for tags this class does not handle, so they survive a decode
 * followed by an encode.
 */
class PackageItem2(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.mcommon.DecorationItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "avatarFrame",
        schemaIndex = 0
    )
    val avatar_frame: DecorationItem? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.meldedor.lib.api.mcommon.DecorationItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "chatFrame",
        schemaIndex = 1
    )
    val chat_frame: DecorationItem? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.meldedor.lib.api.mcommon.DecorationItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "profileFrame",
        schemaIndex = 2
    )
    val profile_frame: DecorationItem? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PackageItem2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so any caller that asks for a builder fails; use the
     * constructor's named arguments instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Unknown bytes are compared before the frames, so two messages with equal frames but
     * different unknown fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PackageItem2) return false
        if (unknownFields != other.unknownFields) return false
        if (avatar_frame != other.avatar_frame) return false
        if (chat_frame != other.chat_frame) return false
        if (profile_frame != other.profile_frame) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field acts as a cache in which 0 means not yet computed; a hash
        // that really works out to 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with a
            // null frame adding 0. With all frames null and an unknown-bytes hash h, the result is
            // h*37*37*37.
            result = result * 37 + (avatar_frame?.hashCode() ?: 0)
            result = result * 37 + (chat_frame?.hashCode() ?: 0)
            result = result * 37 + (profile_frame?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null frames appear in the text and unknown bytes never do, so a message with no
        // frames prints as "PackageItem{}".
        val result = mutableListOf<String>()
        if (avatar_frame != null) result += """avatar_frame=$avatar_frame"""
        if (chat_frame != null) result += """chat_frame=$chat_frame"""
        if (profile_frame != null) result += """profile_frame=$profile_frame"""
        return result.joinToString(prefix = "PackageItem{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Declares the message as length-delimited and proto3, which is why it can be nested
         * inside other messages as a field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PackageItem2> = object : ProtoAdapter<PackageItem2>(
            FieldEncoding.LENGTH_DELIMITED,
            PackageItem2::class,
            "type.googleapis.com/api.mcommon.PackageItem",
            Syntax.PROTO_3,
            null,
            "api/mcommon.proto"
        ) {
            override fun encodedSize(`value`: PackageItem2): Int {
                // Adds up the unknown-byte length and each field's tagged size; a null frame adds
                // 0, so an empty message measures only its unknown bytes.
                var size = value.unknownFields.size
                size += DecorationItem.ADAPTER.encodedSizeWithTag(1, value.avatar_frame)
                size += DecorationItem.ADAPTER.encodedSizeWithTag(2, value.chat_frame)
                size += DecorationItem.ADAPTER.encodedSizeWithTag(3, value.profile_frame)
                return size
            }

            // The forward writer emits tags 1, 2 and 3 in ascending order and then appends the
            // unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: PackageItem2) {
                DecorationItem.ADAPTER.encodeWithTag(writer, 1, value.avatar_frame)
                DecorationItem.ADAPTER.encodeWithTag(writer, 2, value.chat_frame)
                DecorationItem.ADAPTER.encodeWithTag(writer, 3, value.profile_frame)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output from back to front, so the steps run in the
            // opposite order to the forward encode. That keeps the final byte order the same as
            // the forward encode: fields 1, 2, 3, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: PackageItem2) {
                writer.writeBytes(value.unknownFields)
                DecorationItem.ADAPTER.encodeWithTag(writer, 3, value.profile_frame)
                DecorationItem.ADAPTER.encodeWithTag(writer, 2, value.chat_frame)
                DecorationItem.ADAPTER.encodeWithTag(writer, 1, value.avatar_frame)
            }

            override fun decode(reader: ProtoReader): PackageItem2 {
                var avatarFrame: DecorationItem? = null
                var chatFrame: DecorationItem? = null
                var profileFrame: DecorationItem? = null
                // forEachTag reads tags until the message ends and returns the unknown fields it
                // collected. If a tag repeats, the later value overwrites the earlier one, and
                // unrecognised tags are kept as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> avatarFrame = DecorationItem.ADAPTER.decode(reader)
                        2 -> chatFrame = DecorationItem.ADAPTER.decode(reader)
                        3 -> profileFrame = DecorationItem.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A tag that was missing from the input leaves its frame null.
                return PackageItem2(
                    avatar_frame = avatarFrame,
                    chat_frame = chatFrame,
                    profile_frame = profileFrame,
                    unknownFields = unknownFields
                )
            }

            // Redaction is applied to each nested item that is present, and the unknown bytes are
            // dropped, because nothing is known about how they should be redacted.
            override fun redact(`value`: PackageItem2): PackageItem2 = PackageItem2(
                avatar_frame = value.avatar_frame?.let(DecorationItem.ADAPTER::redact),
                chat_frame = value.chat_frame?.let(DecorationItem.ADAPTER::redact),
                profile_frame = value.profile_frame?.let(DecorationItem.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
