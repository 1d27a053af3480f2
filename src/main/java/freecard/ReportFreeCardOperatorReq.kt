/*
 * Empty protobuf request for reporting a free-card operation, with its Wire adapter. Because the
 * message has no declared fields, a decoded instance keeps every tag it reads as unknown bytes,
 * and encoding writes those same bytes back. Equality and the cached hash compare only that
 * ByteString, and redaction empties it, so a default instance is what a caller gets when nothing
 * has been set.
 */
package freecard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Request of FreeCard.ReportFreeCardOperator (FreeCardSource.reportFreeCardOperator). No caller sets or reads a field, so every field is kept
 * as unknown bytes and written back unchanged.
 */
class ReportFreeCardOperatorReq(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportFreeCardOperatorReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always fails with AssertionError; a changed instance comes from copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportFreeCardOperatorReq) return false
        // With no declared fields, the unknown bytes are the whole state, so comparing them is
        // enough to decide equality.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        // Hash 0 doubles as the not-yet-computed mark, so a hash that really is 0 is computed
        // again on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Shows no contents, so a logged request never exposes its unknown bytes.
     */
    override fun toString(): String = "ReportFreeCardOperatorReq{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ReportFreeCardOperatorReq = ReportFreeCardOperatorReq(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportFreeCardOperatorReq> = object : ProtoAdapter<ReportFreeCardOperatorReq>(
            FieldEncoding.LENGTH_DELIMITED,
            ReportFreeCardOperatorReq::class,
            "type.googleapis.com/api.hiiu.ReportFreeCardOperatorReq",
            Syntax.PROTO_3,
            null,
            "api/free_card.proto"
        ) {
            // Must match what encode writes: the kept bytes alone, with no tag or length of this
            // class's own.
            override fun encodedSize(value: ReportFreeCardOperatorReq): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: ReportFreeCardOperatorReq) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ReportFreeCardOperatorReq) {
                // Writes the same block as the forward encode above; the two writers must produce
                // identical output.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ReportFreeCardOperatorReq {
                // Tags are read until the message ends and each is stored as unknown, so nothing
                // the sender included is lost.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return ReportFreeCardOperatorReq(unknownFields = unknownFields)
            }

            // Drops all kept bytes, so the redacted request is equal to
            // ReportFreeCardOperatorReq().
            override fun redact(value: ReportFreeCardOperatorReq): ReportFreeCardOperatorReq = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
