/*
 * Models a message with no decoded fields. Every tag that is read is stored in unknownFields and
 * written back byte for byte, so the message passes through without loss. The companion ADAPTER is
 * the only route to and from bytes, and equality, hashing and copy all depend on that single byte
 * string.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The CallStateTransferChain message as it travels inside NotifyCallStateTransferred (the proto's CallStateTransferChain). No caller reads its
 * fields, so every field is kept as unknown bytes and written back unchanged.
 */
class CallStateTransferChain(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallStateTransferChain, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a new instance comes only from copy or the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallStateTransferChain) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Cached hash, where 0 means not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The raw bytes are never printed, whatever they hold.
     */
    override fun toString(): String = "CallStateTransferChain{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CallStateTransferChain = CallStateTransferChain(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallStateTransferChain> = object : ProtoAdapter<CallStateTransferChain>(
            FieldEncoding.LENGTH_DELIMITED,
            CallStateTransferChain::class,
            "type.googleapis.com/api.hiiu.CallStateTransferChain",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            // The size is only the raw byte count. When the message is nested, the enclosing
            // writer adds the tag and length prefix around it.
            override fun encodedSize(value: CallStateTransferChain): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: CallStateTransferChain) {
                writer.writeBytes(value.unknownFields)
            }

            // With a single byte string, the forward and reverse writers produce identical output.
            override fun encode(writer: ReverseProtoWriter, value: CallStateTransferChain) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CallStateTransferChain {
                // Every tag, whatever its wire type, is sent to readUnknownField, so re-encoding
                // gives back exactly the tags that were read, in order.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return CallStateTransferChain(unknownFields = unknownFields)
            }

            // Redacting leaves a message with no content, because the unknown bytes are everything
            // it holds.
            override fun redact(value: CallStateTransferChain): CallStateTransferChain = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
