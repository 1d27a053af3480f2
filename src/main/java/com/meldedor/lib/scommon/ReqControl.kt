/*
 * Defines an immutable proto3 message of nine control fields for one request: two name strings, a
 * sequence number, a session string, a timeout, a key string, a compression choice, a flag and a
 * reason, plus preserved unknown bytes. It also holds the Wire adapter that serializes the
 * message. ADAPTER's encodedSize and two encode methods skip fields at their defaults and must
 * agree byte for byte. decode starts from the same defaults and sends undefined enum numbers into
 * unknownFields. equals, hashCode, toString and the Parcel CREATOR all work over these same
 * fields.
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
 * The control header of one RPC request (app/prefs6/RequestBuilder builds it; cproxy.BatchReqItem
 * carries it). Field names are the ones RequestBuilder passes; the ninth (the RPC reason, passed by
 * position) is named here. Types follow the values passed; tag numbers are a GUESS (no .proto in
 * the tree). proto3 defaults are not written.
 */
class ReqControl(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val service: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val method: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val seqid: Long = 0L,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val sid: String = "",
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val timeout: Long = 0L,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "encryKey", schemaIndex = 5)
    val encry_key: String = "",
    @field:WireField(tag = 7, adapter = "com.meldedor.lib.scommon.CompressType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val compress: CompressType = CompressType.COMPRESS_TYPE_NONE,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "sendPushWhenError", schemaIndex = 7)
    val send_push_when_error: Boolean = false,
    @field:WireField(tag = 9, adapter = "com.meldedor.lib.scommon.RPCReason#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "rpcReason", schemaIndex = 8)
    val rpc_reason: RPCReason = RPCReason.RPC_REASON_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReqControl, Nothing>(ADAPTER, unknownFields) {

    // Always throws AssertionError; copy is the only way to derive a changed header.
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    // Any argument left unnamed keeps this instance's value, unknown bytes included. Example:
    // copy(seqid = seqid + 1) gives the same header with the next sequence number and leaves the
    // original untouched.
    public fun copy(
        service: String = this.service,
        method: String = this.method,
        seqid: Long = this.seqid,
        sid: String = this.sid,
        timeout: Long = this.timeout,
        encry_key: String = this.encry_key,
        compress: CompressType = this.compress,
        send_push_when_error: Boolean = this.send_push_when_error,
        rpc_reason: RPCReason = this.rpc_reason,
        unknownFields: ByteString = this.unknownFields
    ): ReqControl = ReqControl(service, method, seqid, sid, timeout, encry_key, compress, send_push_when_error, rpc_reason, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReqControl) return false
        // Compares unknownFields along with all nine named fields, so a header decoded from bytes
        // that carry extra tags differs from one built with the same named values.
        return unknownFields == other.unknownFields && service == other.service && method == other.method &&
            seqid == other.seqid && sid == other.sid && timeout == other.timeout && encry_key == other.encry_key &&
            compress == other.compress && send_push_when_error == other.send_push_when_error && rpc_reason == other.rpc_reason
    }

    public override fun hashCode(): Int {
        // The result is cached in super.hashCode, with 0 meaning not yet computed; the fields are
        // immutable, so the cache stays valid. compress and rpc_reason are enums hashed by
        // identity, so the value is stable only within one process.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + service.hashCode()
            result = result * 37 + method.hashCode()
            result = result * 37 + seqid.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + timeout.hashCode()
            result = result * 37 + encry_key.hashCode()
            result = result * 37 + compress.hashCode()
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes
            // the mix.
            result = result * 37 + send_push_when_error.hashCode()
            result = result * 37 + rpc_reason.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Prints all nine fields as they are, defaults included, for example ReqControl{service=,
    // method=, seqid=0, ...}; unknownFields is left out.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """service=$service"""
        result += """method=$method"""
        result += """seqid=$seqid"""
        result += """sid=$sid"""
        result += """timeout=$timeout"""
        result += """encry_key=$encry_key"""
        result += """compress=$compress"""
        result += """send_push_when_error=$send_push_when_error"""
        result += """rpc_reason=$rpc_reason"""
        return result.joinToString(prefix = "ReqControl{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * The one codec for ReqControl, shared by the encoders, decode, CREATOR and the
         * superclass; LENGTH_DELIMITED means that inside a containing message it is written as
         * length-prefixed bytes.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ReqControl> = object : ProtoAdapter<ReqControl>(
            FieldEncoding.LENGTH_DELIMITED,
            ReqControl::class,
            "type.googleapis.com/scommon.ReqControl",
            Syntax.PROTO_3,
            null,
            "protobuf/api/common/scommon.proto"
        ) {
            // Must equal the byte count either encode writes, because a containing message
            // computes its length prefix from it. Example: service "s" gives 1 + 1 + 1 = 3, seqid
            // 300 gives 1 tag byte + 2 varint bytes = 3, and send_push_when_error true gives 2.
            // With the rest at defaults, the total is 8 plus unknownFields.size.
            public override fun encodedSize(`value`: ReqControl): Int {
                var size = value.unknownFields.size
                if (value.service != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.service)
                if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.method)
                // seqid and timeout go through INT64, so a negative value such as -1 costs 1 tag
                // byte plus a 10-byte varint.
                if (value.seqid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.seqid)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sid)
                if (value.timeout != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.timeout)
                if (value.encry_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.encry_key)
                if (value.compress != CompressType.COMPRESS_TYPE_NONE) size += CompressType.ADAPTER.encodedSizeWithTag(7, value.compress)
                // Only true is written; false is the default and adds nothing.
                if (value.send_push_when_error) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.send_push_when_error)
                if (value.rpc_reason != RPCReason.RPC_REASON_NONE) size += RPCReason.ADAPTER.encodedSizeWithTag(9, value.rpc_reason)
                return size
            }

            // Writes the present fields in ascending tag order and then the preserved unknown
            // bytes, so unknown tags follow the known ones in re-encoded output.
            public override fun encode(writer: ProtoWriter, `value`: ReqControl) {
                if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service)
                if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.method)
                if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seqid)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sid)
                if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout)
                if (value.encry_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.encry_key)
                if (value.compress != CompressType.COMPRESS_TYPE_NONE) CompressType.ADAPTER.encodeWithTag(writer, 7, value.compress)
                if (value.send_push_when_error) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.send_push_when_error)
                if (value.rpc_reason != RPCReason.RPC_REASON_NONE) RPCReason.ADAPTER.encodeWithTag(writer, 9, value.rpc_reason)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in mirror order because ReverseProtoWriter fills from the end: unknown bytes
            // first, then tags 9 down to 1, which gives the same bytes as the forward encode. A
            // field change must be made here, in the forward encode and in encodedSize.
            public override fun encode(writer: ReverseProtoWriter, `value`: ReqControl) {
                writer.writeBytes(value.unknownFields)
                if (value.rpc_reason != RPCReason.RPC_REASON_NONE) RPCReason.ADAPTER.encodeWithTag(writer, 9, value.rpc_reason)
                if (value.send_push_when_error) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.send_push_when_error)
                if (value.compress != CompressType.COMPRESS_TYPE_NONE) CompressType.ADAPTER.encodeWithTag(writer, 7, value.compress)
                if (value.encry_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.encry_key)
                if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sid)
                if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seqid)
                if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.method)
                if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service)
            }

            // Locals begin at the defaults the encoders skip, so absent fields come back as
            // defaults. A repeated tag overwrites the earlier value, and tags outside 1 to 9 are
            // kept raw in the returned unknown bytes.
            public override fun decode(reader: ProtoReader): ReqControl {
                var service = ""
                var method = ""
                var seqid = 0L
                var sid = ""
                var timeout = 0L
                var encryKey = ""
                var compress = CompressType.COMPRESS_TYPE_NONE
                var sendPushWhenError = false
                var rpcReason = RPCReason.RPC_REASON_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> service = ProtoAdapter.STRING.decode(reader)
                        2 -> method = ProtoAdapter.STRING.decode(reader)
                        3 -> seqid = ProtoAdapter.INT64.decode(reader)
                        4 -> sid = ProtoAdapter.STRING.decode(reader)
                        5 -> timeout = ProtoAdapter.INT64.decode(reader)
                        6 -> encryKey = ProtoAdapter.STRING.decode(reader)
                        // A compress number that CompressType does not define is stored as a
                        // varint unknown field under tag 7 instead of failing the whole decode.
                        // compress then stays COMPRESS_TYPE_NONE, and the number is written back
                        // when the message is encoded again.
                        7 -> try {
                            compress = CompressType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> sendPushWhenError = ProtoAdapter.BOOL.decode(reader)
                        // Any reason number other than 0 or 1 takes the same path: it is kept
                        // under tag 9 in unknownFields while rpc_reason stays RPC_REASON_NONE.
                        9 -> try {
                            rpcReason = RPCReason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Arguments are positional in declaration order; several share the String or Long
                // type, so a reordered constructor would swap values without a compile error.
                return ReqControl(service, method, seqid, sid, timeout, encryKey, compress, sendPushWhenError, rpcReason, unknownFields)
            }

            // Drops only the unknown bytes; sid and encry_key are kept because no field annotation
            // marks one as redacted.
            public override fun redact(`value`: ReqControl): ReqControl = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Parcels carry ADAPTER's proto encoding, so Parcel contents follow the same wire format,
         * with defaults omitted and unknown bytes included.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ReqControl> = AndroidMessage.newCreator(ADAPTER)
    }
}
