/*
 * Holds a proto3 message made of a sequence number, a millisecond timestamp and an optional
 * CallStateTransferChain, together with the Wire ProtoAdapter that sizes, encodes, decodes and
 * redacts it. All wire work goes through ADAPTER. encodedSize and the forward encode handle fields
 * in tag order 1, 2, 3 and then the retained unknown bytes. The reverse encode emits the same
 * pieces back to front, so both produce the same layout. decode starts every field at its default
 * and overwrites it as tags arrive, and unrecognized tags are kept as unknownFields so they
 * survive a decode-then-encode round trip.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * A field equal to its proto3 default (0 or null) is treated as absent. The encoders skip it, so
 * an explicit 0 and a missing field decode to the same value.
 */
class NotifyCallStateTransferred(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val seq: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tsMs",
        schemaIndex = 1
    )
    val ts_ms: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.meldedor.lib.api.hiiu.CallStateTransferChain#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "stateTransferChain",
        schemaIndex = 2
    )
    val state_transfer_chain: CallStateTransferChain? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyCallStateTransferred, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type is Nothing, so this can only throw; use copy to derive changed instances
     * instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyCallStateTransferred) return false
        // Retained unknown bytes count toward equality, so two messages with the same three fields
        // but different unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        return seq == other.seq
                && ts_ms == other.ts_ms
                && state_transfer_chain == other.state_transfer_chain
    }

    override fun hashCode(): Int {
        // The hash is memoized in the base class field, where 0 means not yet computed. A message
        // whose real hash is 0 is recomputed on each call but still returns the same value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, and an
            // absent chain adds 0; Int overflow simply wraps.
            result = result * 37 + seq.hashCode()
            result = result * 37 + ts_ms.hashCode()
            result = result * 37 + (state_transfer_chain?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "seq=$seq"
        result += "ts_ms=$ts_ms"
        // The chain appears only when present, while seq and ts_ms are always printed, even when
        // 0.
        if (state_transfer_chain != null) result += """state_transfer_chain=$state_transfer_chain"""
        return result.joinToString(
            prefix = "NotifyCallStateTransferred{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Unlisted arguments keep the current values, including unknownFields; redact relies on this
     * to clear only what it names.
     */
    fun copy(
        seq: Long = this.seq,
        ts_ms: Long = this.ts_ms,
        state_transfer_chain: CallStateTransferChain? = this.state_transfer_chain,
        unknownFields: ByteString = this.unknownFields
    ): NotifyCallStateTransferred =
        NotifyCallStateTransferred(seq, ts_ms, state_transfer_chain, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyCallStateTransferred> = object :
            ProtoAdapter<NotifyCallStateTransferred>(
                FieldEncoding.LENGTH_DELIMITED,
                NotifyCallStateTransferred::class,
                "type.googleapis.com/api.hiiu.NotifyCallStateTransferred",
                Syntax.PROTO_3,
                null,
                "api/notify.proto"
            ) {
            // This must match what either encode writes, byte for byte, so it skips the same
            // defaults and counts unknown bytes as-is. For example, seq = 150 alone costs 1 tag
            // byte plus 2 varint bytes, 3 in total.
            override fun encodedSize(value: NotifyCallStateTransferred): Int {
                var size = value.unknownFields.size
                if (value.seq != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.seq)
                if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.ts_ms)
                if (value.state_transfer_chain != null) size += CallStateTransferChain.ADAPTER.encodedSizeWithTag(
                    3,
                    value.state_transfer_chain
                )
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: NotifyCallStateTransferred) {
                // Fields are written in ascending tag order, with the unknown bytes appended after
                // them.
                if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    1,
                    value.seq
                )
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    2,
                    value.ts_ms
                )
                if (value.state_transfer_chain != null) CallStateTransferChain.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.state_transfer_chain
                )
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: NotifyCallStateTransferred) {
                // A ReverseProtoWriter fills from the end, so writing the unknown bytes first and
                // then tags 3, 2, 1 yields the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.state_transfer_chain != null) CallStateTransferChain.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.state_transfer_chain
                )
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    2,
                    value.ts_ms
                )
                if (value.seq != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    1,
                    value.seq
                )
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): NotifyCallStateTransferred {
                var seq: Long = 0L
                var ts_ms: Long = 0L
                var stateTransferChain: CallStateTransferChain? = null
                // forEachTag visits every field in the input and returns the bytes of all fields
                // handed to readUnknownField. If a tag repeats, the last value read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> seq = ProtoAdapter.INT64.decode(reader)
                        2 -> ts_ms = ProtoAdapter.INT64.decode(reader)
                        // A repeated tag 3 replaces the earlier chain outright; the two chains are
                        // not merged.
                        3 -> stateTransferChain = CallStateTransferChain.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyCallStateTransferred(
                    seq = seq,
                    ts_ms = ts_ms,
                    state_transfer_chain = stateTransferChain,
                    unknownFields = unknownFields
                )
            }

            // The nested chain is redacted through its own adapter and the unknown bytes are
            // dropped, while seq and ts_ms are kept unchanged.
            override fun redact(value: NotifyCallStateTransferred): NotifyCallStateTransferred =
                value.copy(
                    state_transfer_chain = value.state_transfer_chain?.let {
                        CallStateTransferChain.ADAPTER.redact(it)
                    },
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
