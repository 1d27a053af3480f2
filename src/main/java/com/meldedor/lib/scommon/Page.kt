/*
 * Defines the proto3 Page message with the Wire runtime: five scalar fields under tags 1 to 5,
 * plus the raw bytes of fields it does not know. ADAPTER does all the byte work (sizing, forward
 * and reverse writing, reading and redacting), and CREATOR parcels through it. equals and hashCode
 * cover the five fields and unknownFields alike. A Page is immutable, and a changed one comes from
 * copy.
 */
package com.meldedor.lib.scommon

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
 * The paging part of list requests and responses (moment, comment, intimacy, notify lists). Its
 * five fields have the shapes of result.Envelope, which AppUtils maps to and from it: three longs,
 * a flag and a session text. Field names and tag numbers are a GUESS (the .proto is not in the
 * tree); proto3 defaults are not written.
 */
class Page(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val total: Long = 0L,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val offset: Long = 0L,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val limit: Long = 0L,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "hasMore", schemaIndex = 3)
    val has_more: Boolean = false,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val session: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Page, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws: there is no builder, so a changed Page is made with copy.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Fields left out keep this page's values, unknownFields included, so a copy re-encodes the
     * same unknown bytes.
     */
    public fun copy(
        total: Long = this.total,
        offset: Long = this.offset,
        limit: Long = this.limit,
        has_more: Boolean = this.has_more,
        session: String = this.session,
        unknownFields: ByteString = this.unknownFields
    ): Page = Page(total, offset, limit, has_more, session, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Page) return false
        // Unknown bytes count too: two pages with equal fields but different unknown fields are
        // not equal.
        if (unknownFields != other.unknownFields) return false
        if (total != other.total) return false
        if (offset != other.offset) return false
        if (limit != other.limit) return false
        if (has_more != other.has_more) return false
        if (session != other.session) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed; a page whose hash
        // works out to 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in as result * 37 + its hash, so the order of these lines fixes
            // the value.
            result = result * 37 + total.hashCode()
            result = result * 37 + offset.hashCode()
            result = result * 37 + limit.hashCode()
            result = result * 37 + has_more.hashCode()
            result = result * 37 + session.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * unknownFields are left out and session is printed unquoted, so an empty one shows as
     * "session=".
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """total=$total"""
        result += """offset=$offset"""
        result += """limit=$limit"""
        result += """has_more=$has_more"""
        result += """session=$session"""
        return result.joinToString(prefix = "Page{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Page> = object : ProtoAdapter<Page>(
            FieldEncoding.LENGTH_DELIMITED,
            Page::class,
            "type.googleapis.com/scommon.Page",
            Syntax.PROTO_3,
            null,
            "protobuf/api/common/scommon.proto"
        ) {
            // Must match what encode writes, a key plus the value for each written field: total
            // 300 adds 3 bytes (1 for the key, 2 for the varint), session "abc" adds 5 (key,
            // length and three bytes), and a negative long takes 10 varint bytes.
            public override fun encodedSize(`value`: Page): Int {
                var size = value.unknownFields.size
                if (value.total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.total)
                if (value.offset != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.offset)
                if (value.limit != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.limit)
                if (value.has_more) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more)
                if (value.session != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.session)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Page) {
                if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total)
                if (value.offset != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.offset)
                if (value.limit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.limit)
                if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more)
                if (value.session != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session)
                // Unknown fields kept from decoding go after the known ones, so a message that is
                // read and written again keeps them.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds the message from its end, so fields go here in descending
            // tag order and the bytes come out the same as from the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: Page) {
                writer.writeBytes(value.unknownFields)
                if (value.session != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session)
                if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more)
                if (value.limit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.limit)
                if (value.offset != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.offset)
                if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total)
            }

            public override fun decode(reader: ProtoReader): Page {
                var total = 0L
                var offset = 0L
                var limit = 0L
                var hasMore = false
                var session = ""
                // forEachTag reads to the end of the message and returns the bytes of every field
                // handed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag that appears twice is read twice and the last value wins; tags
                        // that are absent keep their proto3 defaults.
                        1 -> total = ProtoAdapter.INT64.decode(reader)
                        2 -> offset = ProtoAdapter.INT64.decode(reader)
                        3 -> limit = ProtoAdapter.INT64.decode(reader)
                        4 -> hasMore = ProtoAdapter.BOOL.decode(reader)
                        5 -> session = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Page(total, offset, limit, hasMore, session, unknownFields)
            }

            // Only unknownFields are dropped; none of the five fields is marked redacted, so all
            // of them stay.
            public override fun redact(`value`: Page): Page = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Parcels carry the bytes written by ADAPTER, so unknown fields also survive a parcel
         * round trip.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Page> = AndroidMessage.newCreator(ADAPTER)
    }
}
