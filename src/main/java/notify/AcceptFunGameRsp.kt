/*
 * Models a response message that declares no fields of its own, so its only content is whatever
 * unrecognised tags arrive on the wire. Decoding collects every tag into unknownFields, and
 * encoding writes those bytes back unchanged. Equality, hashing and encoded size all depend on
 * that one value.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

class AcceptFunGameRsp(
        unknownFields: ByteString
) : Message<AcceptFunGameRsp, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so instances must be built through the constructors rather than a builder.
     */
    override fun newBuilder(): Nothing = throw
    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AcceptFunGameRsp) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is never filled, so the text is always AcceptFunGameRsp{} whatever unknown fields
     * are held.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "AcceptFunGameRsp{", separator = ", ", postfix = "}")
    }

    /**
     * Empty instance, which encodes to zero bytes.
     */
    constructor() : this(ByteString.EMPTY)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<AcceptFunGameRsp> = object : ProtoAdapter<AcceptFunGameRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                AcceptFunGameRsp::class,
                "type.googleapis.com/api.hiiu.AcceptFunGameRsp",
                PROTO_3,
                null,
                "api/private_room.proto"
        ) {
            // The size is just the count of retained unknown bytes. A message decoded from 6 bytes
            // of unrecognised tags reports 6 and re-encodes those same 6 bytes.
            override fun encodedSize(value: AcceptFunGameRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: AcceptFunGameRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AcceptFunGameRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AcceptFunGameRsp {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return AcceptFunGameRsp(
                        unknownFields = unknownFields
                )
            }

            // Drops the unknown bytes, so the result equals the no-argument instance.
            override fun redact(value: AcceptFunGameRsp): AcceptFunGameRsp = AcceptFunGameRsp(
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
