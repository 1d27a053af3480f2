/*
 * Holds a proto3 message with three string fields and one 64-bit count, and converts it to and
 * from protobuf wire bytes through the companion ADAPTER. Decoding walks the tags once. It fills
 * locals that start at their defaults and keeps any unrecognized tag as unknownFields. Encoding
 * writes only fields that differ from their default, so an empty string or a zero count never
 * reaches the wire. The forward and reverse writers emit the same fields in mirrored order, and
 * encodedSize has to agree byte for byte with what they write.
 */
package activity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Constructor defaults equal the proto3 identity values, so a decoded message with a field absent
 * equals one built without that argument; unknownFields keeps bytes for tags this class does not
 * know so they survive a re-encode.
 */
public class GetHomePagePLActionRsp(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "actionType",
        schemaIndex = 0,
    )
    public val action_type: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "resUrl",
        schemaIndex = 1,
    )
    public val res_url: String = "",
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val deeplink: String = "",
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "countdownSec",
        schemaIndex = 3,
    )
    public val countdown_sec: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetHomePagePLActionRsp, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and it is hidden from Kotlin callers, so instances come only from the
     * constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetHomePagePLActionRsp) return false
        // Unknown bytes take part in equality, so two messages with the same four fields still
        // differ if they carried different unrecognized data.
        if (unknownFields != other.unknownFields) return false
        if (action_type != other.action_type) return false
        if (res_url != other.res_url) return false
        if (deeplink != other.deeplink) return false
        if (countdown_sec != other.countdown_sec) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where zero means not yet computed; this is
        // sound only because every field is immutable.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with multiplier 37 in declaration order, so changing that
            // order changes every hash value.
            result = result * 37 + action_type.hashCode()
            result = result * 37 + res_url.hashCode()
            result = result * 37 + deeplink.hashCode()
            result = result * 37 + countdown_sec.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through sanitize before being embedded, while countdown_sec is printed as
        // is; all four fields are listed even when empty.
        result += """action_type=${sanitize(action_type)}"""
        result += """res_url=${sanitize(res_url)}"""
        result += """deeplink=${sanitize(deeplink)}"""
        result += """countdown_sec=$countdown_sec"""
        return result.joinToString(prefix = "GetHomePagePLActionRsp{", separator = ", ", postfix =
                "}")
    }

    /**
     * Builds a new instance rather than mutating this one; arguments left out keep the current
     * values, including unknownFields.
     */
    public fun copy(
        action_type: String = this.action_type,
        res_url: String = this.res_url,
        deeplink: String = this.deeplink,
        countdown_sec: Long = this.countdown_sec,
        unknownFields: ByteString = this.unknownFields,
    ): GetHomePagePLActionRsp = GetHomePagePLActionRsp(action_type, res_url, deeplink,
            countdown_sec, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetHomePagePLActionRsp> = object :
                ProtoAdapter<GetHomePagePLActionRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetHomePagePLActionRsp::class, 
            "type.googleapis.com/api.activity.GetHomePagePLActionRsp", 
            PROTO_3, 
            null, 
            "api/activity.proto"
        ) {
            override fun encodedSize(`value`: GetHomePagePLActionRsp): Int {
                // Starts from the raw length of unknownFields, then adds tag, length prefix and
                // payload for each non-default field; for example res_url = "abc" adds one tag
                // byte, one length byte and three data bytes, five in total.
                var size = value.unknownFields.size
                if (value.action_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.action_type)
                if (value.res_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.res_url)
                if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.deeplink)
                // INT64 is a plain varint, so a negative countdown_sec costs ten bytes while small
                // positive values take one or two.
                if (value.countdown_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
                        value.countdown_sec)
                return size
            }

            // Writes the fields front to back in tag order and appends unknownFields last.
            override fun encode(writer: ProtoWriter, `value`: GetHomePagePLActionRsp) {
                if (value.action_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.action_type)
                if (value.res_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.res_url)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.deeplink)
                if (value.countdown_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
                        value.countdown_sec)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GetHomePagePLActionRsp) {
                // The reverse writer fills its buffer from the end, so the steps run backwards,
                // unknownFields first and tag 1 last, to give the same byte order as the forward
                // encode.
                writer.writeBytes(value.unknownFields)
                if (value.countdown_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
                        value.countdown_sec)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.deeplink)
                if (value.res_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.res_url)
                if (value.action_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.action_type)
            }

            override fun decode(reader: ProtoReader): GetHomePagePLActionRsp {
                var actionType: String = ""
                var resUrl: String = ""
                var deeplink: String = ""
                var countdownSec: Long = 0L
                // A repeated tag overwrites the earlier value, so the last occurrence wins; tags
                // other than 1 to 4 are read as unknown and returned by forEachTag as bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> actionType = ProtoAdapter.STRING.decode(reader)
                        2 -> resUrl = ProtoAdapter.STRING.decode(reader)
                        3 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        4 -> countdownSec = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetHomePagePLActionRsp(
                    action_type = actionType,
                    res_url = resUrl,
                    deeplink = deeplink,
                    countdown_sec = countdownSec,
                    unknownFields = unknownFields
                )
            }

            // Clears only the unknown bytes; the four known fields are kept as they are.
            override fun redact(`value`: GetHomePagePLActionRsp): GetHomePagePLActionRsp =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
