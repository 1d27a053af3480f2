/*
 * Describes an HTTP request (url, method, header map, byte body) as a proto3 message that Wire
 * encodes, decodes and parcels through the companion ADAPTER. Scalar fields that hold their
 * defaults are skipped when writing, and headers go out as one tag-3 record per entry through the
 * shared headersAdapter. decode collects the entries into a mutable map and hands it to the
 * constructor, which stores the result of immutableCopyOf. Unknown tags are kept in unknownFields,
 * and copy, equals and hashCode take them into account.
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
import okio.ByteString

/**
 * The HTTP call that the long link's proxy (cproxy.SendHTTP, app/sendhttp/NetworkManager) makes
 * for the app: url, method, headers and body. The field names are the ones NetworkManager sets;
 * their tag numbers are a GUESS (no .proto in the tree). proto3 defaults are not written.
 */
class SendHTTPReq(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val url: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val method: String = "",
    headers: Map<String, String> = emptyMap(),
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val body: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendHTTPReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * The headers field carries no OMIT_IDENTITY label because the map adapter writes one record
     * per entry, so an empty map already costs zero bytes.
     */
    @field:WireField(tag = 3, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2)
    val headers: Map<String, String> = immutableCopyOf("headers", headers)

    /**
     * Always throws AssertionError; use copy to get a changed request.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(url = u) keeps the method, headers,
     * body and unknown fields.
     */
    public fun copy(
        url: String = this.url,
        method: String = this.method,
        headers: Map<String, String> = this.headers,
        body: ByteString = this.body,
        unknownFields: ByteString = this.unknownFields
    ): SendHTTPReq = SendHTTPReq(url, method, headers, body, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendHTTPReq) return false
        // Map equality compares entries, not insertion order. Unknown fields also count, so
        // requests that differ only in unrecognized bytes are unequal.
        return unknownFields == other.unknownFields && url == other.url && method == other.method &&
                headers == other.headers && body == other.body
    }

    public override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with 0 meaning not yet computed; each field is
        // folded in with a factor of 37 in declaration order.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + method.hashCode()
            result = result * 37 + headers.hashCode()
            result = result * 37 + body.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The header values and the body are both included in this text, but the unknown fields are
     * not.
     */
    public override fun toString(): String =
        "SendHTTPReq{url=$url, method=$method, headers=$headers, body=$body}"

    public companion object {
        private val headersAdapter: ProtoAdapter<Map<String, String>> by lazy {
            // Wire's map adapter writes each entry as its own tag-3 record holding a key and a
            // value, so an empty map writes nothing. The lazy delegate builds it on first use.
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
        }

        @JvmField
        public val ADAPTER: ProtoAdapter<SendHTTPReq> = object : ProtoAdapter<SendHTTPReq>(
            FieldEncoding.LENGTH_DELIMITED,
            SendHTTPReq::class,
            "type.googleapis.com/cproxy.SendHTTPReq",
            Syntax.PROTO_3,
            null,
            "protobuf/api/common/cproxy.proto"
        ) {
            public override fun encodedSize(`value`: SendHTTPReq): Int {
                var size = value.unknownFields.size
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.method)
                // Each header entry counts as a nested record. For "k" to "v" the entry body is 6
                // bytes (3 for the key and 3 for the value), plus a key byte and a length byte, so
                // 8 bytes in total.
                size += headersAdapter.encodedSizeWithTag(3, value.headers)
                if (value.body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.body)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: SendHTTPReq) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.method)
                // The tags go out in ascending order, with the unknown fields last.
                headersAdapter.encodeWithTag(writer, 3, value.headers)
                if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.body)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: SendHTTPReq) {
                // The reverse writer builds from the end, so the calls run from the unknown fields
                // down to tag 1 to give the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.body)
                headersAdapter.encodeWithTag(writer, 3, value.headers)
                if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.method)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            public override fun decode(reader: ProtoReader): SendHTTPReq {
                var url = ""
                var method = ""
                val headers = mutableMapOf<String, String>()
                var body: ByteString = ByteString.EMPTY
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> method = ProtoAdapter.STRING.decode(reader)
                        // Each tag-3 record holds one entry, and putAll merges it into the map; a
                        // repeated header name keeps the value that arrives last.
                        3 -> headers.putAll(headersAdapter.decode(reader))
                        // For url, method and body, a repeated tag likewise keeps only the last
                        // value.
                        4 -> body = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable map is passed as is, and the constructor stores immutableCopyOf's
                // result, not this map.
                return SendHTTPReq(url, method, headers, body, unknownFields)
            }

            // The url, method, headers and body pass through unchanged; only the unknown fields
            // are cleared.
            public override fun redact(`value`: SendHTTPReq): SendHTTPReq = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<SendHTTPReq> = AndroidMessage.newCreator(ADAPTER)
    }
}
