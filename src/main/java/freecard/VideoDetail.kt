/*
 * Holds a VideoDetail as raw wire bytes. Its ADAPTER's decode loops over each tag and keeps it
 * untouched, and encode copies those bytes out again, so a message that nests this one re-encodes
 * this part exactly as it was read. Equality and the cached hash come from the stored bytes, and
 * redact empties them.
 */
package freecard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The VideoDetail message as it travels inside FreeCardDetail. No caller reads its
 * fields, so every field is kept as unknown bytes and written back unchanged.
 */
class VideoDetail(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VideoDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder. Use copy or the constructor to get a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VideoDetail) return false
        // Two values are equal only when their stored bytes are identical, so field order counts.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        // Here 0 means "not yet computed", so a real hash of 0 is computed again each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "VideoDetail{}"

    fun copy(unknownFields: ByteString = this.unknownFields): VideoDetail = VideoDetail(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VideoDetail> = object : ProtoAdapter<VideoDetail>(
            FieldEncoding.LENGTH_DELIMITED,
            VideoDetail::class,
            "type.googleapis.com/api.hiiu.VideoDetail",
            Syntax.PROTO_3,
            null,
            "api/free_card.proto"
        ) {
            // The size is the byte count alone, because each kept field already includes its tag
            // and length.
            override fun encodedSize(value: VideoDetail): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: VideoDetail) {
                writer.writeBytes(value.unknownFields)
            }

            // This is a single writeBytes call, so the reverse writer's back-to-front order has
            // nothing to reorder.
            override fun encode(writer: ReverseProtoWriter, value: VideoDetail) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): VideoDetail {
                // Every tag goes to readUnknownField, whatever its number.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return VideoDetail(unknownFields = unknownFields)
            }

            // Drops all stored bytes, leaving an empty VideoDetail.
            override fun redact(value: VideoDetail): VideoDetail = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
