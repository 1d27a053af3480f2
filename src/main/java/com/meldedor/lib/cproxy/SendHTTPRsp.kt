/*
 * Holds an HTTP response body as a one-field proto3 message that Wire encodes, decodes and parcels
 * through the companion ADAPTER. The body sits at tag 1 and is skipped when empty, so an empty
 * body and a missing field decode alike. Any unrecognized tags are kept in unknownFields, written
 * back after the body and compared by equals and hashCode. CREATOR uses the same adapter, so
 * parceling goes through the same encoding.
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
import okio.ByteString

/**
 * The answer of the long link's proxy to a SendHTTPReq (app/sendhttp/SendHttpRequest reads it):
 * the HTTP response body. The field name is the one SendHttpRequest reads; its tag number is a
 * GUESS (no .proto in the tree). An empty body is not written.
 */
class SendHTTPRsp(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val body: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendHTTPRsp, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError; use copy to get a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Both parameters default to the current values, so copy(body = b) keeps the unknown fields.
     */
    public fun copy(
        body: ByteString = this.body,
        unknownFields: ByteString = this.unknownFields
    ): SendHTTPRsp = SendHTTPRsp(body, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendHTTPRsp) return false
        // The body is compared by content, and unknown fields also count toward equality.
        return unknownFields == other.unknownFields && body == other.body
    }

    public override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with 0 meaning not yet computed; the result is
        // unknownFields' hash times 37 plus the body's hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + body.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String = "SendHTTPRsp{body=$body}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SendHTTPRsp> = object : ProtoAdapter<SendHTTPRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            SendHTTPRsp::class,
            "type.googleapis.com/cproxy.SendHTTPRsp",
            Syntax.PROTO_3,
            null,
            "protobuf/api/common/cproxy.proto"
        ) {
            public override fun encodedSize(`value`: SendHTTPRsp): Int {
                var size = value.unknownFields.size
                // The check compares content, so any zero-length body is skipped. A 4-byte body
                // adds 6 bytes: a key byte, a length byte and four data bytes.
                if (value.body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.body)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: SendHTTPRsp) {
                if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.body)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: SendHTTPRsp) {
                // Writing the unknown fields first leaves them after tag 1, because the reverse
                // writer fills from the end.
                writer.writeBytes(value.unknownFields)
                if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.body)
            }

            public override fun decode(reader: ProtoReader): SendHTTPRsp {
                var body: ByteString = ByteString.EMPTY
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier body; the two values are not
                        // concatenated.
                        1 -> body = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendHTTPRsp(body, unknownFields)
            }

            // The body is kept unchanged and only the unknown fields are dropped.
            public override fun redact(`value`: SendHTTPRsp): SendHTTPRsp = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<SendHTTPRsp> = AndroidMessage.newCreator(ADAPTER)
    }
}
