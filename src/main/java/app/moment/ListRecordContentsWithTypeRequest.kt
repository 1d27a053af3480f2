/*
 * Holds an immutable proto3 request message made of an optional page and a content type, together
 * with the ProtoAdapter that sizes, writes, reads and redacts it. On encode, a field is written
 * only when it differs from its identity value: a null page, or a type of
 * MOMENT_RECORD_CONTENT_TYPE_NONE. Any preserved unknown-field bytes are then appended. Decoding
 * accepts tags in any order and keeps unrecognised ones. equals, hashCode and copy all carry
 * unknownFields, so a decoded request with extra wire data differs from a freshly built one with
 * the same page and type.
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

class ListRecordContentsWithTypeRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val page: Page? = null,
    @field:WireField(
        tag = 2,
        adapter = "app.moment.MomentRecordContentType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val type: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListRecordContentsWithTypeRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Calls are rejected at compile time by the ERROR deprecation and throw at runtime if reached;
     * derive a changed request with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListRecordContentsWithTypeRequest) return false
        // unknownFields is compared too, so two requests that differ only in unrecognised wire
        // data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means "not yet computed". With a null page the
        // value is (unknownFields hash × 37 + 0) × 37 + type hash. A result that truly equals 0 is
        // recomputed on every call.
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
        // page is left out when null, but type is always printed, even when it is
        // MOMENT_RECORD_CONTENT_TYPE_NONE.
        if (page != null) result += """page=$page"""
        result += """type=$type"""
        return result.joinToString(prefix = "ListRecordContentsWithTypeReq{", separator = ", ",
                postfix = "}")
    }

    fun copy(
        page: Page? = this.page,
        type: MomentRecordContentType = this.type,
        unknownFields: ByteString = this.unknownFields,
    ): ListRecordContentsWithTypeRequest = ListRecordContentsWithTypeRequest(page, type, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<ListRecordContentsWithTypeRequest> = object : ProtoAdapter<ListRecordContentsWithTypeRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ListRecordContentsWithTypeRequest::class,
            "type.googleapis.com/api.moment.ListRecordContentsWithTypeReq",
            Syntax.PROTO_3,
            null,
            "api/moment.proto"
        ) {
            override fun encodedSize(value: ListRecordContentsWithTypeRequest): Int {
                var size = value.unknownFields.size
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                // The identity enum value takes no bytes. A request with a null page, type NONE
                // and no unknown fields therefore has size 0.
                if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE)
				size += MomentRecordContentType.ADAPTER.encodedSizeWithTag(2, value.type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListRecordContentsWithTypeRequest) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE)
				MomentRecordContentType.ADAPTER.encodeWithTag(writer, 2, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the buffer from the end, so unknown fields go first and
            // tags descend. The final bytes come out as tag 1, tag 2, then unknown fields, the
            // same as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ListRecordContentsWithTypeRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE)
				MomentRecordContentType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            override fun decode(reader: ProtoReader): ListRecordContentsWithTypeRequest {
                var page: Page? = null
                var type: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE
                // forEachTag reads until the message ends and returns the unknown fields it
                // collected. A repeated tag overwrites the earlier value, so the last one read is
                // kept.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page = Page.ADAPTER.decode(reader)
                        2 -> try {
						type = MomentRecordContentType.ADAPTER.decode(reader)
					} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        // A numeric type that the enum adapter does not recognise is stored as an
                        // unknown varint, so re-encoding keeps it. type keeps its previous value,
                        // which is NONE if tag 2 never decoded.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListRecordContentsWithTypeRequest(
                    page = page,
                    type = type,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears unknownFields and redacts the page through Page's own adapter. type
            // is kept unchanged.
            override fun redact(value: ListRecordContentsWithTypeRequest): ListRecordContentsWithTypeRequest =
                value.copy(
                    page = value.page?.let(Page.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        // Fixed at 0 for every instance.
        private const val serialVersionUID: Long = 0L
    }
}
