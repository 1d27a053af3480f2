/*
 * Carries one signed 64-bit value, timezone, as proto3 field 1 through Wire. The adapter skips the
 * field when it is 0, so an unset field and an explicit zero read back the same. Any other tag a
 * peer sends is kept in unknownFields and written back out unchanged.
 */
package api.im

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Request of Im.GetTopCopywriter (ImRepository.streamRequests): the one value its caller passes
 * (RemoteCallRepository.fetchRecords' timezone). GUESS: tag 1, INT64 (no proto in the tree names it).
 */
class GetTopCopywriterReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val timezone: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetTopCopywriterReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder is generated here; copy() is the way to make a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetTopCopywriterReq) return false
        if (unknownFields != other.unknownFields) return false
        if (timezone != other.timezone) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on each call. Example: timezone 8 gives
        // unknownFields.hashCode() * 37 + 8.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + timezone.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = "GetTopCopywriterReq{timezone=$timezone}"

    fun copy(timezone: Long = this.timezone, unknownFields: ByteString = this.unknownFields): GetTopCopywriterReq =
        GetTopCopywriterReq(timezone, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetTopCopywriterReq> = object : ProtoAdapter<GetTopCopywriterReq>(
                FieldEncoding.LENGTH_DELIMITED,
                GetTopCopywriterReq::class,
                "type.googleapis.com/api.im.GetTopCopywriterReq",
                PROTO_3,
                null,
                "api/im.proto"
            ) {
            // This must agree with encode: field 1 counts only when it is nonzero. Timezone 8 adds
            // 2 bytes, one for the tag and one for the varint. A negative timezone adds 11,
            // because a negative int64 varint takes 10 bytes.
            override fun encodedSize(value: GetTopCopywriterReq): Int {
                var size = value.unknownFields.size
                if (value.timezone != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timezone)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetTopCopywriterReq) {
                if (value.timezone != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timezone)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so the unknown bytes are written first to
            // land after field 1, as the forward encode orders them.
            override fun encode(writer: ReverseProtoWriter, value: GetTopCopywriterReq) {
                writer.writeBytes(value.unknownFields)
                if (value.timezone != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timezone)
            }

            override fun decode(reader: ProtoReader): GetTopCopywriterReq {
                var timezone = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value read wins.
                        1 -> timezone = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetTopCopywriterReq(timezone, unknownFields)
            }

            // Only the unknown fields are dropped; timezone is kept as it is.
            override fun redact(value: GetTopCopywriterReq): GetTopCopywriterReq = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
