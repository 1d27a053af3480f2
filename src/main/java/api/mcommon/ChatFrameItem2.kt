/*
 * Carries six image addresses for a chat bubble frame as an immutable proto3 message with string
 * fields on tags 1 to 6: a background, four corners and a separate iOS background. ADAPTER
 * converts it to and from protobuf bytes. encodedSize, the forward and reverse encoders and decode
 * all test each field against the empty string, so empty fields are never written and a missing
 * tag decodes as empty. Unrecognised tags are gathered into unknownFields during decode and
 * appended after the known fields on encode. redact keeps the six strings and drops only those
 * bytes, and DecorationItem embeds this message as its tag 6.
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
 * A chat bubble frame: its background and four corner images, plus the iOS background. The
 * field order is the order of MomentMapper.toDecorationItem's constructor call.
 */
class ChatFrameItem2(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "backgroundUrl",
        schemaIndex = 0
    )
    val backgroundUrl: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "upperLeftUrl",
        schemaIndex = 1
    )
    val upperLeftUrl: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "upperRightUrl",
        schemaIndex = 2
    )
    val upperRightUrl: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lowerLeftUrl",
        schemaIndex = 3
    )
    val lowerLeftUrl: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lowerRightUrl",
        schemaIndex = 4
    )
    val lowerRightUrl: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "backgroundIosUrl",
        schemaIndex = 5
    )
    val backgroundIosUrl: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChatFrameItem2, Nothing>(ADAPTER, unknownFields) {
    // Always throws; new instances come from the constructor, copy or ADAPTER.decode.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes first and then the six strings in tag order; any difference, even
    // in fields no tag here knows, makes the messages unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatFrameItem2) return false
        if (unknownFields != other.unknownFields) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (upperLeftUrl != other.upperLeftUrl) return false
        if (upperRightUrl != other.upperRightUrl) return false
        if (lowerLeftUrl != other.lowerLeftUrl) return false
        if (lowerRightUrl != other.lowerRightUrl) return false
        if (backgroundIosUrl != other.backgroundIosUrl) return false
        return true
    }

    // Folds the unknown bytes and then the six strings in tag order with result * 37 + hash;
    // reordering these steps changes every hash value but not equality.
    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        // Zero means recompute, so a frame whose combined hash is exactly 0 pays for the full
        // computation on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + backgroundUrl.hashCode()
            result = result * 37 + upperLeftUrl.hashCode()
            result = result * 37 + upperRightUrl.hashCode()
            result = result * 37 + lowerLeftUrl.hashCode()
            result = result * 37 + lowerRightUrl.hashCode()
            result = result * 37 + backgroundIosUrl.hashCode()
            hashCode = result
        }
        return result
    }

    // Labels use the proto field names such as background_url. Every value goes through sanitize,
    // which puts a backslash before commas, brackets, braces and backslashes, so a URL containing
    // them cannot be confused with the separators. Empty fields are printed too.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """background_url=${sanitize(backgroundUrl)}"""
        result += """upper_left_url=${sanitize(upperLeftUrl)}"""
        result += """upper_right_url=${sanitize(upperRightUrl)}"""
        result += """lower_left_url=${sanitize(lowerLeftUrl)}"""
        result += """lower_right_url=${sanitize(lowerRightUrl)}"""
        result += """background_ios_url=${sanitize(backgroundIosUrl)}"""
        return result.joinToString(prefix = "ChatFrameItem2{", separator = ", ", postfix = "}")
    }

    // Builds a new message with the chosen fields replaced and the rest, unknown bytes included,
    // taken from this one.
    fun copy(
        backgroundUrl: String = this.backgroundUrl,
        upperLeftUrl: String = this.upperLeftUrl,
        upperRightUrl: String = this.upperRightUrl,
        lowerLeftUrl: String = this.lowerLeftUrl,
        lowerRightUrl: String = this.lowerRightUrl,
        backgroundIosUrl: String = this.backgroundIosUrl,
        unknownFields: ByteString = this.unknownFields,
    ): ChatFrameItem2 = ChatFrameItem2(backgroundUrl, upperLeftUrl, upperRightUrl, lowerLeftUrl, lowerRightUrl, backgroundIosUrl, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChatFrameItem2> = object : ProtoAdapter<ChatFrameItem2>(
            FieldEncoding.LENGTH_DELIMITED,
            ChatFrameItem2::class,
            "type.googleapis.com/api.mcommon.ChatFrameItem",
            Syntax.PROTO_3,
            null,
            "api/mcommon.proto"
        ) {
            // Adds one tagged, length-delimited string per non-empty field. A 10-character ASCII
            // backgroundUrl costs 1 tag byte + 1 length byte + 10 = 12 bytes, and a string of 128
            // bytes or more needs a 2-byte length. An all-empty frame with no unknown bytes has
            // size 0.
            override fun encodedSize(value: ChatFrameItem2): Int {
                var size = value.unknownFields.size
                if (value.backgroundUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.backgroundUrl)
                if (value.upperLeftUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.upperLeftUrl)
                if (value.upperRightUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.upperRightUrl)
                if (value.lowerLeftUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.lowerLeftUrl)
                if (value.lowerRightUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.lowerRightUrl)
                if (value.backgroundIosUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.backgroundIosUrl)
                return size
            }

            // Tags go out in ascending order, then the unknown bytes. The skip-if-empty tests must
            // match encodedSize exactly, because a parent such as DecorationItem writes that size
            // as the length prefix before these bytes.
            override fun encode(writer: ProtoWriter, value: ChatFrameItem2) {
                if (value.backgroundUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.backgroundUrl)
                if (value.upperLeftUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.upperLeftUrl)
                if (value.upperRightUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.upperRightUrl)
                if (value.lowerLeftUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lowerLeftUrl)
                if (value.lowerRightUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lowerRightUrl)
                if (value.backgroundIosUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.backgroundIosUrl)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first here so that, once the buffer is read front to back,
            // they follow tags 1 to 6 exactly as in the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: ChatFrameItem2) {
                // The reverse writer takes the fields last to first.
                writer.writeBytes(value.unknownFields)
                if (value.backgroundIosUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.backgroundIosUrl)
                if (value.lowerRightUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lowerRightUrl)
                if (value.lowerLeftUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.lowerLeftUrl)
                if (value.upperRightUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.upperRightUrl)
                if (value.upperLeftUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.upperLeftUrl)
                if (value.backgroundUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.backgroundUrl)
            }

            // Every string starts empty and is overwritten by its tag. If a tag occurs twice, the
            // later value replaces the earlier one, and input with no known tags yields six empty
            // strings.
            override fun decode(reader: ProtoReader): ChatFrameItem2 {
                var backgroundUrl: String = ""
                var upperLeftUrl: String = ""
                var upperRightUrl: String = ""
                var lowerLeftUrl: String = ""
                var lowerRightUrl: String = ""
                var backgroundIosUrl: String = ""
                // forEachTag reads to the end of this message's bytes and returns what
                // readUnknownField collected, in arrival order.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> backgroundUrl = ProtoAdapter.STRING.decode(reader)
                        2 -> upperLeftUrl = ProtoAdapter.STRING.decode(reader)
                        3 -> upperRightUrl = ProtoAdapter.STRING.decode(reader)
                        4 -> lowerLeftUrl = ProtoAdapter.STRING.decode(reader)
                        5 -> lowerRightUrl = ProtoAdapter.STRING.decode(reader)
                        6 -> backgroundIosUrl = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChatFrameItem2(
                    backgroundUrl = backgroundUrl,
                    upperLeftUrl = upperLeftUrl,
                    upperRightUrl = upperRightUrl,
                    lowerLeftUrl = lowerLeftUrl,
                    lowerRightUrl = lowerRightUrl,
                    backgroundIosUrl = backgroundIosUrl,
                    unknownFields = unknownFields
                )
            }

            // No field here holds a nested message, so redaction keeps all six URLs and only
            // empties unknownFields.
            override fun redact(value: ChatFrameItem2): ChatFrameItem2 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed serialization id for the Serializable Message base.
        private const val serialVersionUID: Long = 0L
    }
}
