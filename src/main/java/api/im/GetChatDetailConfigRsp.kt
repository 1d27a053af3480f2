/*
 * Holds the proto3 response that carries a single ImFreeTimesExhausted value in tag 1, plus the
 * Wire adapter that sizes, writes, reads and redacts it. The field follows proto3 identity rules:
 * IM_FREE_TIMES_EXHAUSTED_NONE is never written, and decoding yields it when tag 1 is absent. For
 * that reason encodedSize and both encode methods test the same condition, which keeps the
 * computed size equal to the bytes written. Unrecognised tags and enum numbers are kept in
 * unknownFields, and redaction removes only those bytes.
 */
package api.im

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class GetChatDetailConfigRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.hiiu.api.im.ImFreeTimesExhausted#ADAPTER",
        jsonName = "freeTimesExhausted",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val free_times_exhausted: ImFreeTimesExhausted = ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChatDetailConfigRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are unsupported here; use copy to change a field.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetChatDetailConfigRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (free_times_exhausted != other.free_times_exhausted) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode field, where 0 means not yet computed, so
     * a hash that really comes out as 0 is recomputed on each call. Multiplying by 37 before
     * adding each part keeps both unknownFields and the enum in the hash, matching what equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + free_times_exhausted.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the encoder, toString always lists the field, even when it holds the NONE
        // default.
        result += """free_times_exhausted=$free_times_exhausted"""
        return result.joinToString(
            prefix = "GetChatDetailConfigRsp{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * copy is the way to derive a changed instance, since newBuilder throws; any argument left out
     * keeps this instance's value.
     */
    fun copy(
        free_times_exhausted: ImFreeTimesExhausted = this.free_times_exhausted,
        unknownFields: ByteString = this.unknownFields
    ): GetChatDetailConfigRsp = GetChatDetailConfigRsp(free_times_exhausted, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetChatDetailConfigRsp> = object : ProtoAdapter<GetChatDetailConfigRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                GetChatDetailConfigRsp::class,
                "type.googleapis.com/api.im.GetChatDetailConfigRsp",
                PROTO_3,
                null,
                "api/im.proto"
            ) {
            override fun encodedSize(value: GetChatDetailConfigRsp): Int {
                var size = value.unknownFields.size
                if (value.free_times_exhausted != ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE) size += ImFreeTimesExhausted.ADAPTER.encodedSizeWithTag(1,
                    value.free_times_exhausted)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetChatDetailConfigRsp) {
                if (value.free_times_exhausted != ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE) ImFreeTimesExhausted.ADAPTER.encodeWithTag(writer, 1,
                    value.free_times_exhausted)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
            // forward encode: unknown bytes first, then tag 1. The final byte order is the same in
            // both encoders, tag 1 followed by the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: GetChatDetailConfigRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.free_times_exhausted != ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE) ImFreeTimesExhausted.ADAPTER.encodeWithTag(writer, 1,
                    value.free_times_exhausted)
            }

            override fun decode(reader: ProtoReader): GetChatDetailConfigRsp {
                // Starts at the identity value, so a message without tag 1, or one whose number is
                // not recognised, decodes as NONE.
                var freeTimesExhausted: ImFreeTimesExhausted = ImFreeTimesExhausted.IM_FREE_TIMES_EXHAUSTED_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last decoded value wins because
                        // each one overwrites the variable.
                        1 -> try {
                            freeTimesExhausted = ImFreeTimesExhausted.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Enum values this build does not know are kept as unknown fields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetChatDetailConfigRsp(
                    free_times_exhausted = freeTimesExhausted,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; the enum value survives redaction.
            override fun redact(value: GetChatDetailConfigRsp): GetChatDetailConfigRsp = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
