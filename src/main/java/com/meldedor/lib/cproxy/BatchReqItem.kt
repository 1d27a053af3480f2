/*
 * Defines the immutable proto3 message for one entry of a batch, an optional ReqControl plus an
 * opaque byte payload, with a ProtoAdapter that sizes, writes, reads and redacts it.
 * BatchReq.ADAPTER calls this adapter once per item, and the control part is in turn handled by
 * ReqControl.ADAPTER. Fields at their default, a null control or an empty body, are left off the
 * wire. Unrecognised tags are carried in unknownFields, so they survive a decode followed by a
 * re-encode.
 */
package com.meldedor.lib.cproxy

import android.os.Parcelable
import com.meldedor.lib.scommon.ReqControl
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * req_body is held as raw bytes; nothing in this class parses or checks its contents.
 */
class BatchReqItem(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.scommon.ReqControl#ADAPTER",
        jsonName = "reqCtrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val req_ctrl: ReqControl? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        jsonName = "reqBody",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val req_body: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BatchReqItem, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so copy is the way to derive a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        req_ctrl: ReqControl? = this.req_ctrl,
        req_body: ByteString = this.req_body,
        unknownFields: ByteString = this.unknownFields
    ): BatchReqItem = BatchReqItem(req_ctrl, req_body, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchReqItem) return false
        if (unknownFields != other.unknownFields) return false
        if (req_ctrl != other.req_ctrl) return false
        if (req_body != other.req_body) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null req_ctrl contributes 0 to the hash, matching equals, which treats two null
            // controls as equal.
            result = result * 37 + (req_ctrl?.hashCode() ?: 0)
            result = result * 37 + req_body.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (req_ctrl != null) result += """req_ctrl=$req_ctrl"""
        // req_body is always printed, even when empty, whereas req_ctrl is left out when null.
        result += """req_body=$req_body"""
        return result.joinToString(prefix = "BatchReqItem{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BatchReqItem> = object : ProtoAdapter<BatchReqItem>(
            FieldEncoding.LENGTH_DELIMITED, 
            BatchReqItem::class, 
            "type.googleapis.com/cproxy.BatchReqItem", 
            Syntax.PROTO_3, 
            null, 
            "protobuf/api/common/cproxy.proto"
        ) {
            public override fun encodedSize(`value`: BatchReqItem): Int {
                var size = value.unknownFields.size
                // ReqControl is nested as a length-delimited record under tag 1, so its cost is
                // one key byte, a length varint and the ReqControl encoding itself.
                if (value.req_ctrl != null) size += ReqControl.ADAPTER.encodedSizeWithTag(1,
                    value.req_ctrl)
                // Example: a 5-byte body costs 7 bytes, one key byte for tag 2, one length byte
                // and the 5 payload bytes; an empty body costs nothing and decodes back to
                // ByteString.EMPTY.
                if (value.req_body != ByteString.EMPTY) size +=
                        ProtoAdapter.BYTES.encodedSizeWithTag(2, value.req_body)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: BatchReqItem) {
                if (value.req_ctrl != null) ReqControl.ADAPTER.encodeWithTag(writer, 1,
                    value.req_ctrl)
                if (value.req_body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
                    value.req_body)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so the order is the reverse of encode(ProtoWriter) and
            // the resulting bytes still read control, body, then unknown fields.
            public override fun encode(writer: ReverseProtoWriter, `value`: BatchReqItem) {
                writer.writeBytes(value.unknownFields)
                if (value.req_body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
                    value.req_body)
                if (value.req_ctrl != null) ReqControl.ADAPTER.encodeWithTag(writer, 1,
                    value.req_ctrl)
            }

            public override fun decode(reader: ProtoReader): BatchReqItem {
                var req_ctrl: ReqControl? = null
                var req_body: ByteString = ByteString.EMPTY
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier control instead of merging into
                        // it, and a repeated tag 2 likewise keeps only the last body.
                        1 -> req_ctrl = ReqControl.ADAPTER.decode(reader)
                        2 -> req_body = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchReqItem(
                    req_ctrl = req_ctrl,
                    req_body = req_body,
                    unknownFields = unknownFields
                )
            }

            // Redaction runs ReqControl's own redaction on a non-null control and clears unknown
            // fields, but leaves req_body unchanged.
            public override fun redact(`value`: BatchReqItem): BatchReqItem =
                    value.copy(req_ctrl = value.req_ctrl?.let{ReqControl.ADAPTER.redact(it)}, unknownFields =
                    ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        /**
         * CREATOR rebuilds instances read from a Parcel through ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<BatchReqItem> = AndroidMessage.newCreator(ADAPTER)
    }
}
