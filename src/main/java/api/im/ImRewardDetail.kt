/*
 * Holds a proto3 message that pairs an optional SimpleUserInfo (tag 1) with two 64-bit values,
 * ttl_seconds (tag 2) and ttl_timestamp (tag 3), plus the Wire adapter that sizes, writes, reads
 * and redacts it. A null user_info and zero longs are proto3 defaults. encodedSize and both
 * encoders skip them under identical conditions, so the size matches what is written. Decoding
 * starts from those defaults and overwrites them as tags arrive, and redaction delegates to
 * SimpleUserInfo's adapter and clears unknown fields.
 */
package api.im

import api.mcommon.SimpleUserInfo
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class ImRewardDetail(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.mcommon.SimpleUserInfo#ADAPTER",
        jsonName = "userInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val user_info: SimpleUserInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "ttlSeconds",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val ttl_seconds: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "ttlTimestamp",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val ttl_timestamp: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ImRewardDetail, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are unsupported here; use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImRewardDetail) return false
        if (unknownFields != other.unknownFields) return false
        if (user_info != other.user_info) return false
        if (ttl_seconds != other.ttl_seconds) return false
        if (ttl_timestamp != other.ttl_timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null user_info contributes 0, so the hash is defined even when there is no nested
            // message.
            result = result * 37 + (user_info?.hashCode() ?: 0)
            result = result * 37 + ttl_seconds.hashCode()
            result = result * 37 + ttl_timestamp.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // toString omits a null user_info but always prints both longs, including zeros.
        if (user_info != null) result += """user_info=$user_info"""
        result += """ttl_seconds=$ttl_seconds"""
        result += """ttl_timestamp=$ttl_timestamp"""
        return result.joinToString(
            prefix = "ImRewardDetail{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        user_info: SimpleUserInfo? = this.user_info,
        ttl_seconds: Long = this.ttl_seconds,
        ttl_timestamp: Long = this.ttl_timestamp,
        unknownFields: ByteString = this.unknownFields
    ): ImRewardDetail = ImRewardDetail(user_info, ttl_seconds, ttl_timestamp, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ImRewardDetail> = object : ProtoAdapter<ImRewardDetail>(
                FieldEncoding.LENGTH_DELIMITED,
                ImRewardDetail::class,
                "type.googleapis.com/api.im.ImRewardDetail",
                PROTO_3,
                null,
                "api/im.proto"
            ) {
            override fun encodedSize(value: ImRewardDetail): Int {
                var size = value.unknownFields.size
                if (value.user_info != null) size += SimpleUserInfo.ADAPTER.encodedSizeWithTag(1,
                    value.user_info)
                // INT64 is a plain varint. For example, ttl_seconds = 60 costs 1 key byte plus 1
                // value byte, 2 bytes in all. A negative value such as -1 is sign-extended to a
                // 10-byte varint and costs 11.
                if (value.ttl_seconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
                    value.ttl_seconds)
                if (value.ttl_timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
                    value.ttl_timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ImRewardDetail) {
                // user_info is written as a length-delimited nested message, so its own encoded
                // size goes ahead of its bytes.
                if (value.user_info != null) SimpleUserInfo.ADAPTER.encodeWithTag(writer, 1,
                    value.user_info)
                if (value.ttl_seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                    value.ttl_seconds)
                if (value.ttl_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
                    value.ttl_timestamp)
                writer.writeBytes(value.unknownFields)
            }

            // The unknown bytes come first and the fields follow in descending tag order, because
            // the reverse writer prepends. The output is tag 1, 2, 3 and then the unknown fields,
            // the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ImRewardDetail) {
                writer.writeBytes(value.unknownFields)
                if (value.ttl_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
                    value.ttl_timestamp)
                if (value.ttl_seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                    value.ttl_seconds)
                if (value.user_info != null) SimpleUserInfo.ADAPTER.encodeWithTag(writer, 1,
                    value.user_info)
            }

            // The locals hold the proto3 defaults, so any absent tag leaves its field at null or
            // 0.
            override fun decode(reader: ProtoReader): ImRewardDetail {
                var userInfo: SimpleUserInfo? = null
                var ttlSeconds = 0L
                var ttlTimestamp = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier user info rather than merging with
                        // it.
                        1 -> userInfo = SimpleUserInfo.ADAPTER.decode(reader)
                        2 -> ttlSeconds = ProtoAdapter.INT64.decode(reader)
                        3 -> ttlTimestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImRewardDetail(
                    user_info = userInfo,
                    ttl_seconds = ttlSeconds,
                    ttl_timestamp = ttlTimestamp,
                    unknownFields = unknownFields
                )
            }

            // Nested user info is redacted through its own adapter and a null stays null, while
            // the two longs are kept as they are.
            override fun redact(value: ImRewardDetail): ImRewardDetail = value.copy(
                user_info = value.user_info?.let(SimpleUserInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
