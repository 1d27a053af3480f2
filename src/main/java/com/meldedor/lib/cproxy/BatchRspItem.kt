package com.meldedor.lib.cproxy

import android.os.Parcelable
import com.meldedor.lib.scommon.RspNotifyControl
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
 * The answer to one BatchReqItem, in the same place of BatchRsp's list: the server's control block
 * for that call and its opaque body. An empty body is never written, so an empty body and a missing
 * body decode to the same item.
 */
class BatchRspItem(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.scommon.RspNotifyControl#ADAPTER",
        jsonName = "rspCtrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val rsp_ctrl: RspNotifyControl? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        jsonName = "rspBody",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val rsp_body: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BatchRspItem, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws; use copy to get a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        rsp_ctrl: RspNotifyControl? = this.rsp_ctrl,
        rsp_body: ByteString = this.rsp_body,
        unknownFields: ByteString = this.unknownFields
    ): BatchRspItem = BatchRspItem(rsp_ctrl, rsp_body, unknownFields)

    /**
     * Unknown fields take part in the comparison. Two items with equal known fields but different
     * unrecognized data are therefore not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchRspItem) return false
        if (unknownFields != other.unknownFields) return false
        if (rsp_ctrl != other.rsp_ctrl) return false
        if (rsp_body != other.rsp_body) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (rsp_ctrl?.hashCode() ?: 0)
            result = result * 37 + rsp_body.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (rsp_ctrl != null) result += """rsp_ctrl=$rsp_ctrl"""
        result += """rsp_body=$rsp_body"""
        return result.joinToString(prefix = "BatchRspItem{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BatchRspItem> = object : ProtoAdapter<BatchRspItem>(
            FieldEncoding.LENGTH_DELIMITED, 
            BatchRspItem::class, 
            "type.googleapis.com/cproxy.BatchRspItem", 
            Syntax.PROTO_3, 
            null, 
            "protobuf/api/common/cproxy.proto"
        ) {
            public override fun encodedSize(`value`: BatchRspItem): Int {
                var size = value.unknownFields.size
                if (value.rsp_ctrl != null) size += RspNotifyControl.ADAPTER.encodedSizeWithTag(1,
                    value.rsp_ctrl)
                // The body is compared by content, so any zero-length body is skipped. A 3-byte
                // body costs 5 bytes: the key byte, one length byte and three data bytes.
                if (value.rsp_body != ByteString.EMPTY) size +=
                        ProtoAdapter.BYTES.encodedSizeWithTag(2, value.rsp_body)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: BatchRspItem) {
                if (value.rsp_ctrl != null) RspNotifyControl.ADAPTER.encodeWithTag(writer, 1,
                    value.rsp_ctrl)
                if (value.rsp_body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
                    value.rsp_body)
                writer.writeBytes(value.unknownFields)
            }

            // The fields are written in the opposite order to the forward encode (unknown fields,
            // then tag 2, then tag 1), because the reverse writer builds its output from the end.
            public override fun encode(writer: ReverseProtoWriter, `value`: BatchRspItem) {
                writer.writeBytes(value.unknownFields)
                if (value.rsp_body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
                    value.rsp_body)
                if (value.rsp_ctrl != null) RspNotifyControl.ADAPTER.encodeWithTag(writer, 1,
                    value.rsp_ctrl)
            }

            public override fun decode(reader: ProtoReader): BatchRspItem {
                var rsp_ctrl: RspNotifyControl? = null
                var rsp_body: ByteString = ByteString.EMPTY
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last occurrence replaces the
                        // earlier ones. Their contents are not merged.
                        1 -> rsp_ctrl = RspNotifyControl.ADAPTER.decode(reader)
                        2 -> rsp_body = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchRspItem(
                    rsp_ctrl = rsp_ctrl,
                    rsp_body = rsp_body,
                    unknownFields = unknownFields
                )
            }

            // Only the control block is redacted and the unknown fields are cleared. rsp_body is
            // passed through unchanged.
            public override fun redact(`value`: BatchRspItem): BatchRspItem =
                    value.copy(rsp_ctrl = value.rsp_ctrl?.let{RspNotifyControl.ADAPTER.redact(it)}, unknownFields =
                    ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<BatchRspItem> = AndroidMessage.newCreator(ADAPTER)
    }
}
