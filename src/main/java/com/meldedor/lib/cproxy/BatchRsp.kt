/*
 * Defines the immutable proto3 message that returns a list of BatchRspItem results, together with
 * its ProtoAdapter. The adapter sizes, writes, reads and redacts the list by handing each element
 * to BatchRspItem.ADAPTER. It keeps tags it does not recognise in unknownFields so they are
 * written back unchanged. With no scalar fields, an empty list and no unknown fields encode to
 * zero bytes.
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

class BatchRsp(
    rsps: List<BatchRspItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BatchRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.cproxy.BatchRspItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Declared in the body so the constructor argument passes through immutableCopyOf, named
     * "rsps" for its error messages, before it is stored.
     */
    val rsps: List<BatchRspItem> = immutableCopyOf("rsps", rsps)

    /**
     * Always throws, so use copy to derive a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(rsps: List<BatchRspItem> = this.rsps, unknownFields: ByteString =
            this.unknownFields): BatchRsp = BatchRsp(rsps, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (rsps != other.rsps) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed; a combined hash of
        // exactly 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + rsps.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (rsps.isNotEmpty()) result += """rsps=$rsps"""
        // With no items the result is BatchRsp{}; unknown fields are never printed.
        return result.joinToString(prefix = "BatchRsp{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BatchRsp> = object : ProtoAdapter<BatchRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            BatchRsp::class, 
            "type.googleapis.com/cproxy.BatchRsp", 
            Syntax.PROTO_3, 
            null, 
            "protobuf/api/common/cproxy.proto"
        ) {
            public override fun encodedSize(`value`: BatchRsp): Int {
                var size = value.unknownFields.size
                // Every element adds its own tag-1 record, since message lists have no packed
                // form.
                size += BatchRspItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rsps)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: BatchRsp) {
                BatchRspItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rsps)
                writer.writeBytes(value.unknownFields)
            }

            // Written in reverse order because the reverse writer prepends, giving the same bytes
            // as encode(ProtoWriter): items first, unknown fields last.
            public override fun encode(writer: ReverseProtoWriter, `value`: BatchRsp) {
                writer.writeBytes(value.unknownFields)
                BatchRspItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rsps)
            }

            public override fun decode(reader: ProtoReader): BatchRsp {
                var rsps: MutableList<BatchRspItem>? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Items are appended in the order their tag-1 records arrive, even when
                        // other tags sit between them.
                        1 -> (rsps ?: mutableListOf<BatchRspItem>().also { rsps = it }).add(BatchRspItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchRsp(
                    rsps = rsps.orEmpty(),
                    unknownFields = unknownFields
                )
            }

            // Each item is redacted through BatchRspItem's adapter, and unknown fields are
            // dropped.
            public override fun redact(`value`: BatchRsp): BatchRsp = value.copy(
                rsps =
                        value.rsps.redactElements(BatchRspItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<BatchRsp> = AndroidMessage.newCreator(ADAPTER)
    }
}
