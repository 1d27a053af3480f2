/*
 * Carries a delete request that declares no fields. decode keeps every incoming tag as unknown
 * bytes, and both encode paths write those bytes back verbatim, so a message round-trips byte for
 * byte. Equality, the cached hash and encodedSize depend only on those bytes. toString always
 * prints "DelRecordContentReq{}", whatever the bytes hold.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Asks to delete recorded contents (Moment.DelRecordContent). No caller reads or sets a field, so every field is kept as unknown bytes and written
 * back unchanged.
 */
class DelRecordContentRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DelRecordContentRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws; copy is the way to get a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DelRecordContentRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash covers only the unknown bytes and is cached after the first call. A result of 0 is
     * not cached and is recomputed each time.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The list is never filled, so the text stays the same even when unknown bytes are present.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "DelRecordContentReq{", separator = ", ", postfix = "}")
    }

    fun copy(
        unknownFields: ByteString = this.unknownFields,
    ): DelRecordContentRequest = DelRecordContentRequest(unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<DelRecordContentRequest> = object : ProtoAdapter<DelRecordContentRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            DelRecordContentRequest::class,
            "type.googleapis.com/api.moment.DelRecordContentReq",
            Syntax.PROTO_3,
            null,
            "api/moment.proto"
        ) {
            // The size is just the length of the kept bytes, so an empty request encodes to zero
            // bytes.
            override fun encodedSize(value: DelRecordContentRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: DelRecordContentRequest) {
                writer.writeBytes(value.unknownFields)
            }

            // The prepending writer takes the fields last to first, so the bytes match encode.
            override fun encode(writer: ReverseProtoWriter, value: DelRecordContentRequest) {
                writer.writeBytes(value.unknownFields)
            }

            // The when has only an else branch, so every tag goes to readUnknownField, which keeps
            // it with its wire type for re-encoding.
            override fun decode(reader: ProtoReader): DelRecordContentRequest {
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DelRecordContentRequest(
                    unknownFields = unknownFields
                )
            }

            // Emptying the unknown bytes empties the whole content, so the result equals a newly
            // built empty request.
            override fun redact(value: DelRecordContentRequest): DelRecordContentRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
