/*
 * Holds a proto3 request for one page of moments, made of an optional page and an int type, and
 * turns it into protobuf bytes and back through the companion ADAPTER that the Message base class
 * is given. Encoding skips page when it is null and type when it is 0, so a default value never
 * appears on the wire and decode restores the same default. Tags the decoder does not handle are
 * kept in unknownFields and written after the known fields, so bytes round-trip unchanged. equals,
 * hashCode and copy cover all three values.
 */
package app.moment

import com.meldedor.lib.scommon.Page
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Asks for one page of moments (Moment.ListMoments; MomentRepositoryImpl2 sends the page and type 2). Tag numbers: GUESS.
 */
class ListMomentsRequest @JvmOverloads constructor(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val page: Page? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val type: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListMomentsRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws; the ERROR-level deprecation already stops Kotlin callers from compiling a
     * call, so change a field with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListMomentsRequest) return false
        // Unknown bytes take part in equality, so two requests with the same page and type but
        // different unread tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed; for empty
        // unknownFields with hash h, a null page and type 2, the result is (h * 37 + 0) * 37 + 2.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            result = result * 37 + type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (page != null) result += """page=$page"""
        // type is listed even at 0, while page appears only when it is set, so a default request
        // prints "ListMomentsReq{type=0}".
        result += """type=$type"""
        return result.joinToString(prefix = "ListMomentsReq{", separator = ", ", postfix = "}")
    }

    fun copy(
        page: Page? = this.page,
        type: Int = this.type,
        unknownFields: ByteString = this.unknownFields,
    ): ListMomentsRequest = ListMomentsRequest(page, type, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<ListMomentsRequest> = object : ProtoAdapter<ListMomentsRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ListMomentsRequest::class,
            "type.googleapis.com/api.moment.ListMomentsReq",
            Syntax.PROTO_3,
            null,
            "api/moment.proto"
        ) {
            // Must add a term exactly when encode writes that field, or the length a caller
            // reserves will not match the bytes written.
            override fun encodedSize(value: ListMomentsRequest): Int {
                var size = value.unknownFields.size
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                // A type of 0 adds nothing here, matching encode, which skips it.
                if (value.type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListMomentsRequest) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // The prepending writer takes the fields last to first, so the bytes match encode.
            override fun encode(writer: ReverseProtoWriter, value: ListMomentsRequest) {
                // The prepending writer puts what it gets first at the end, so unknown bytes go in
                // first to land after the known fields.
                writer.writeBytes(value.unknownFields)
                if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            override fun decode(reader: ProtoReader): ListMomentsRequest {
                var page: Page? = null
                var type: Int = 0
                // forEachTag reads tags until the message ends and returns the bytes that
                // readUnknownField kept for unhandled tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 comes twice, the later page replaces the earlier one.
                        1 -> page = Page.ADAPTER.decode(reader)
                        2 -> type = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListMomentsRequest(
                    page = page,
                    type = type,
                    unknownFields = unknownFields
                )
            }

            // Redacts the page through its own adapter and drops the unknown bytes; type is kept
            // as it is.
            override fun redact(value: ListMomentsRequest): ListMomentsRequest = value.copy(
                page = value.page?.let(Page.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
