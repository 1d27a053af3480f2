/*
 * Holds one media entry as a proto3 message and converts it to and from the wire format through
 * ADAPTER. The size, encode and decode steps use tag 1 for mediaType (int32), tag 2 for url
 * (string) and tag 3 for size (int64). A field still at its default of 0, empty text or 0L is
 * skipped. Tags it does not recognise are carried as unknownFields, so a decode followed by an
 * encode keeps them, and equals and hashCode count them too.
 */
package task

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
 * One medium of a published moment inside PublishBizData (MomentPublishActivity): its media type,
 * url and size. Field names and tag numbers are a GUESS (the .proto is not in the tree); proto3
 * defaults are not written.
 */
class BizData(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val mediaType: Int = 0,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val url: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val size: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<BizData, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, so instances are built through the constructor instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BizData) return false
        // Two messages with equal fields but different retained unknown bytes are not equal.
        return unknownFields == other.unknownFields && mediaType == other.mediaType && url == other.url && size == other.size
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the inherited field, and 0 means not yet computed, so a message
        // whose hash works out to 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + mediaType.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + size.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String = "BizData{mediaType=$mediaType, url=$url, size=$size}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BizData> = object : ProtoAdapter<BizData>(
            FieldEncoding.LENGTH_DELIMITED,
            BizData::class,
            "type.googleapis.com/api.task.BizData",
            Syntax.PROTO_3,
            null,
            "api/task.proto"
        ) {
            override fun encodedSize(value: BizData): Int {
                var size = value.unknownFields.size
                // For example, mediaType 1, url "ab" and size 0 give 2 bytes for tag 1 (key and
                // varint), 4 for tag 2 (key, length and two bytes) and none for tag 3. That is 6
                // bytes plus the unknown bytes. These checks must match encode's, or the length
                // prefix written around this message would be wrong.
                if (value.mediaType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.mediaType)
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                if (value.size != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.size)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BizData) {
                if (value.mediaType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mediaType)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                if (value.size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.size)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so unknown bytes go in first and
            // tags 3, 2 and 1 follow. The output then reads tags 1, 2, 3 and then the unknown
            // bytes, the same as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: BizData) {
                writer.writeBytes(value.unknownFields)
                if (value.size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.size)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                if (value.mediaType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mediaType)
            }

            override fun decode(reader: ProtoReader): BizData {
                var mediaType = 0
                var url = ""
                var size = 0L
                // Tags that are absent keep the defaults set above, and a repeated tag overwrites
                // the earlier value, so the last one wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mediaType = ProtoAdapter.INT32.decode(reader)
                        2 -> url = ProtoAdapter.STRING.decode(reader)
                        3 -> size = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BizData(mediaType, url, size, unknownFields)
            }

            override fun redact(value: BizData): BizData =
                BizData(value.mediaType, value.url, value.size, ByteString.EMPTY)
        }
    }
}
