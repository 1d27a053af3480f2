/*
 * Defines the immutable proto3 message that carries a list of BatchReqItem entries plus a timeout,
 * and the ProtoAdapter that converts it to and from the protobuf wire format. Callers build or
 * copy an instance, and the companion ADAPTER sizes, writes, reads or redacts it, handing each
 * item to BatchReqItem.ADAPTER. Tags the decoder does not know are kept in unknownFields and
 * written back after the known fields. CREATOR lets instances pass through an Android Parcel by
 * way of the same adapter.
 */
package com.meldedor.lib.cproxy

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * timeout is a proto3 scalar, so 0 is its default and is never written on the wire; a decoded
 * message with no tag 2 reads back as 0.
 */
class BatchReq(
    reqs: List<BatchReqItem> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val timeout: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BatchReq, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.cproxy.BatchReqItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Declared in the body rather than the constructor so the argument passes through
     * immutableCopyOf, named "reqs" for its error messages, before it is stored.
     */
    val reqs: List<BatchReqItem> = immutableCopyOf("reqs", reqs)

    /**
     * Always throws, so use copy to derive a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        reqs: List<BatchReqItem> = this.reqs,
        timeout: Long = this.timeout,
        unknownFields: ByteString = this.unknownFields
    ): BatchReq = BatchReq(reqs, timeout, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchReq) return false
        if (unknownFields != other.unknownFields) return false
        if (reqs != other.reqs) return false
        if (timeout != other.timeout) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed; a message whose
        // combined hash is exactly 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reqs.hashCode()
            result = result * 37 + timeout.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (reqs.isNotEmpty()) result += """reqs=$reqs"""
        // timeout is printed even when 0, while reqs is left out when empty, so a default message
        // prints as BatchReq{timeout=0}.
        result += """timeout=$timeout"""
        return result.joinToString(prefix = "BatchReq{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BatchReq> = object : ProtoAdapter<BatchReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            BatchReq::class, 
            "type.googleapis.com/cproxy.BatchReq", 
            Syntax.PROTO_3, 
            null, 
            "protobuf/api/common/cproxy.proto"
        ) {
            public override fun encodedSize(`value`: BatchReq): Int {
                var size = value.unknownFields.size
                // Each item is written as its own tag-1 length-delimited record, so the size grows
                // with every item, and an empty list adds nothing.
                size += BatchReqItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reqs)
                // Example: timeout 300 costs 3 bytes, one key byte for tag 2 plus two varint bytes
                // because 300 needs nine bits; negative values take the full ten varint bytes.
                if (value.timeout != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
                    value.timeout)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: BatchReq) {
                BatchReqItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reqs)
                if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeout)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in the opposite order
            // to encode(ProtoWriter) and the bytes come out the same: items, timeout, then unknown
            // fields.
            public override fun encode(writer: ReverseProtoWriter, `value`: BatchReq) {
                writer.writeBytes(value.unknownFields)
                if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeout)
                BatchReqItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reqs)
            }

            public override fun decode(reader: ProtoReader): BatchReq {
                var reqs: MutableList<BatchReqItem>? = null
                var timeout: Long = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Every tag-1 record appends one item in arrival order; the list is only
                        // allocated when the first item appears.
                        1 -> (reqs ?: mutableListOf<BatchReqItem>().also { reqs = it }).add(BatchReqItem.ADAPTER.decode(reader))
                        // If tag 2 appears more than once, the last value wins.
                        2 -> timeout = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchReq(
                    reqs = reqs.orEmpty(),
                    timeout = timeout,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps timeout, redacts every item through BatchReqItem's adapter and drops
            // all unknown fields.
            public override fun redact(`value`: BatchReq): BatchReq = value.copy(
                reqs =
                        value.reqs.redactElements(BatchReqItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<BatchReq> = AndroidMessage.newCreator(ADAPTER)
    }
}
