/*
 * Holds a proto3 reply carrying one page of moments and an optional page value, and converts it to
 * and from protobuf bytes through the companion ADAPTER. The moments are stored through
 * immutableCopyOf, written as one tagged entry each and collected back in order on decode. A null
 * page and an empty list are both left off the wire, and tags the decoder does not handle stay in
 * unknownFields so they are written back after the known fields. equals, hashCode, copy and redact
 * cover the page, the list and the unknown bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import moment.Moment
import okio.ByteString

/**
 * One page of moments (FetchMomentPageWithUser maps each Moment to MomentData) and the page that follows. Tag numbers: GUESS.
 */
class ListMomentsResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val page: Page? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.meldedor.lib.comm.api.moment.Moment#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    moments: List<Moment> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListMomentsResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Wraps the passed list with Wire's immutableCopyOf, so the message's list cannot be changed
     * through this property.
     */
    val moments: List<Moment> = immutableCopyOf("moments", moments)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws; the ERROR-level deprecation makes a Kotlin call fail to compile, so copy is
     * the way to change a field.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListMomentsResponse) return false
        // Unknown bytes count as well, so replies differing only in unread tags are unequal.
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        // List equality compares elements in order, so the same moments in another order make the
        // replies unequal.
        if (moments != other.moments) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode holds the cached value, 0 meaning not yet computed; with empty
        // unknownFields of hash h, no page and an empty list of hash 1, the result is (h * 37 + 0)
        // * 37 + 1.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            result = result * 37 + moments.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (page != null) result += """page=$page"""
        // Both fields are left out when empty, so a reply with no page and no moments prints
        // "ListMomentsRsp{}".
        if (moments.isNotEmpty()) result += """moments=$moments"""
        return result.joinToString(prefix = "ListMomentsRsp{", separator = ", ", postfix = "}")
    }

    fun copy(
        page: Page? = this.page,
        moments: List<Moment> = this.moments,
        unknownFields: ByteString = this.unknownFields,
    ): ListMomentsResponse = ListMomentsResponse(page, moments, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<ListMomentsResponse> = object : ProtoAdapter<ListMomentsResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            ListMomentsResponse::class,
            "type.googleapis.com/api.moment.ListMomentsRsp",
            Syntax.PROTO_3,
            null,
            "api/moment.proto"
        ) {
            override fun encodedSize(value: ListMomentsResponse): Int {
                var size = value.unknownFields.size
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                // The repeated adapter sums one tagged entry per moment, so an empty list adds 0
                // and needs no check.
                size += Moment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.moments)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListMomentsResponse) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                // Writes nothing for an empty list, matching the size computed above.
                Moment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.moments)
                writer.writeBytes(value.unknownFields)
            }

            // The prepending writer takes the fields last to first, so the bytes match encode.
            override fun encode(writer: ReverseProtoWriter, value: ListMomentsResponse) {
                // Unknown bytes go in first and the moments before the page, because this writer
                // prepends, giving the same order as the forward encode.
                writer.writeBytes(value.unknownFields)
                Moment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.moments)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            override fun decode(reader: ProtoReader): ListMomentsResponse {
                var page: Page? = null
                val moments = mutableListOf<Moment>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page = Page.ADAPTER.decode(reader)
                        // Each tag-2 entry appends one moment, so wire order is kept and repeated
                        // moments are all retained.
                        2 -> moments.add(Moment.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list built above passes through the constructor's immutableCopyOf.
                return ListMomentsResponse(
                    page = page,
                    moments = moments,
                    unknownFields = unknownFields
                )
            }

            // Redacts the page and each moment through their own adapters and drops the unknown
            // bytes.
            override fun redact(value: ListMomentsResponse): ListMomentsResponse = value.copy(
                page = value.page?.let(Page.ADAPTER::redact),
                moments = value.moments.redactElements(Moment.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
