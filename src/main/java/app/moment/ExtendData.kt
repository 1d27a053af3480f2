/*
 * Encodes and decodes four proto3 fields through the companion ADAPTER. Each field is written only
 * when it differs from its default: "" for the two strings, false, and USER_SCENE_STATUS_NONE. A
 * message holding all defaults and no unknown bytes therefore encodes to zero bytes. decode starts
 * from the same defaults, so a field missing on the wire reads back exactly like one sent at its
 * default. Unknown tags, and status numbers the enum lacks, are kept as unknown bytes and written
 * after the known fields. Because newBuilder throws, copy is the way to change a value.
 */
package app.moment

import api.mcommon.UserSceneStatus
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
 * The extra data of a moment (MomentExtend.extend_data): the author's deeplink, the follow status
 * text, whether the viewer follows the author and what the author is doing now. MomentMapper turns
 * it into MomentExtendData. Every field is proto3: identity values are not written.
 */
class ExtendData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val deeplink: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val liveStatus: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val isFollowed: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "api.mcommon.UserSceneStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val sceneStatus: UserSceneStatus = UserSceneStatus.USER_SCENE_STATUS_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExtendData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws; use copy to change a field.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes are compared along with all four fields. Two messages whose fields match are
     * still unequal if one carried an extra tag.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtendData) return false
        if (unknownFields != other.unknownFields) return false
        if (deeplink != other.deeplink) return false
        if (liveStatus != other.liveStatus) return false
        if (isFollowed != other.isFollowed) return false
        if (sceneStatus != other.sceneStatus) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 37, starting from the unknown bytes'
     * hash. The result is cached, and a result of 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + deeplink.hashCode()
            result = result * 37 + liveStatus.hashCode()
            result = result * 37 + isFollowed.hashCode()
            result = result * 37 + sceneStatus.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unlike encode, this prints every field even at its default. An empty message shows
     * "ExtendData{deeplink=, liveStatus=, isFollowed=false, sceneStatus=USER_SCENE_STATUS_NONE}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """deeplink=$deeplink"""
        result += """liveStatus=$liveStatus"""
        result += """isFollowed=$isFollowed"""
        result += """sceneStatus=$sceneStatus"""
        return result.joinToString(prefix = "ExtendData{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, unknown bytes included, so a changed copy still
     * re-encodes any unknown tags.
     */
    fun copy(
        deeplink: String = this.deeplink,
        liveStatus: String = this.liveStatus,
        isFollowed: Boolean = this.isFollowed,
        sceneStatus: UserSceneStatus = this.sceneStatus,
        unknownFields: ByteString = this.unknownFields,
    ): ExtendData = ExtendData(deeplink, liveStatus, isFollowed, sceneStatus, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<ExtendData> = object : ProtoAdapter<ExtendData>(
            FieldEncoding.LENGTH_DELIMITED,
            ExtendData::class,
            "type.googleapis.com/api.moment.ExtendData",
            Syntax.PROTO_3,
            null,
            "api/moment.proto"
        ) {
            // Uses the same default checks as encode, so the size matches the bytes written.
            // Example: deeplink "ab" with everything else default costs 1 key byte, 1 length byte
            // and 2 content bytes, which is 4 bytes plus the unknown bytes. isFollowed true adds 2
            // more: a key byte and a one-byte varint.
            override fun encodedSize(value: ExtendData): Int {
                var size = value.unknownFields.size
                if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.deeplink)
                if (value.liveStatus != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveStatus)
                if (value.isFollowed) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isFollowed)
                if (value.sceneStatus != UserSceneStatus.USER_SCENE_STATUS_NONE)
                    size += UserSceneStatus.ADAPTER.encodedSizeWithTag(4, value.sceneStatus)
                return size
            }

            // Fields go out in tag order 1 to 4, each only if not at its default, followed by the
            // unknown bytes.
            override fun encode(writer: ProtoWriter, value: ExtendData) {
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
                if (value.liveStatus != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveStatus)
                if (value.isFollowed) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isFollowed)
                if (value.sceneStatus != UserSceneStatus.USER_SCENE_STATUS_NONE)
                    UserSceneStatus.ADAPTER.encodeWithTag(writer, 4, value.sceneStatus)
                writer.writeBytes(value.unknownFields)
            }

            // The prepending writer takes the fields last to first, so the bytes match encode.
            override fun encode(writer: ReverseProtoWriter, value: ExtendData) {
                writer.writeBytes(value.unknownFields)
                if (value.sceneStatus != UserSceneStatus.USER_SCENE_STATUS_NONE)
                    UserSceneStatus.ADAPTER.encodeWithTag(writer, 4, value.sceneStatus)
                if (value.isFollowed) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isFollowed)
                if (value.liveStatus != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveStatus)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deeplink)
            }

            // The locals start at the defaults, so a tag that never appears leaves its field at
            // the default. A tag seen twice keeps the last value read.
            override fun decode(reader: ProtoReader): ExtendData {
                var deeplink = ""
                var liveStatus = ""
                var isFollowed = false
                var sceneStatus = UserSceneStatus.USER_SCENE_STATUS_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        2 -> liveStatus = ProtoAdapter.STRING.decode(reader)
                        3 -> isFollowed = ProtoAdapter.BOOL.decode(reader)
                        // A status number this app does not know is kept as an unknown field.
                        4 -> try {
                            sceneStatus = UserSceneStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is stored as a varint under tag 4, so re-encoding
                            // writes it back, while sceneStatus itself stays at
                            // USER_SCENE_STATUS_NONE.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExtendData(
                    deeplink = deeplink,
                    liveStatus = liveStatus,
                    isFollowed = isFollowed,
                    sceneStatus = sceneStatus,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. All four fields, deeplink included, are kept as
            // they are, since none of their annotations marks them for redaction.
            override fun redact(value: ExtendData): ExtendData = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
