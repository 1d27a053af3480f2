/*
 * Holds one Wire-based protobuf message and its two nested messages, Result and Toast. Each is an
 * immutable value with a companion ADAPTER that reads and writes the proto3 wire format, and a
 * CREATOR that parcels it through that adapter. Decoding runs ProtoReader.forEachTag and sends
 * each tag to its field adapter; tags it does not know are kept as unknownFields. Encoding writes
 * those bytes back after the known fields, so a decode-encode round trip keeps them. Fields equal
 * to their proto3 default are never written and come back as that default.
 */
package com.meldedor.lib.scommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * The control block that heads every frame from the server, over HTTP (Base64) or the persistent
 * connection: whether it answers a request (seqid) or is a pushed notification (room_id, call_id,
 * notify_pkg), the server's result and toast, and how the body is encrypted and compressed. Its
 * readers are RequestInterceptor, PushMessageCodec and BatchRspItem. Field names follow those
 * readers; tag numbers are a GUESS (the .proto is not in the tree); proto3 defaults are not written.
 */
class RspNotifyControl(
    @field:WireField(tag = 1, adapter = "com.meldedor.lib.scommon.RspNotifyType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "msgType", schemaIndex = 0)
    val msg_type: RspNotifyType = RspNotifyType.MSG_TYPE_RESPONSE,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val seqid: Long = 0L,
    @field:WireField(tag = 3, adapter = "com.meldedor.lib.scommon.RspNotifyControl\$Result#ADAPTER", schemaIndex = 2)
    val result: Result? = null,
    @field:WireField(tag = 4, adapter = "com.meldedor.lib.scommon.RspNotifyControl\$Toast#ADAPTER", schemaIndex = 3)
    val toast: Toast? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val encrypt: Boolean = false,
    @field:WireField(tag = 6, adapter = "com.meldedor.lib.scommon.CompressType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val compress: CompressType = CompressType.COMPRESS_TYPE_NONE,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val ts: Long = 0L,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "tsMs", schemaIndex = 7)
    val ts_ms: Long = 0L,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "roomId", schemaIndex = 8)
    val room_id: Long = 0L,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "callId", schemaIndex = 9)
    val call_id: String = "",
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyPkg", schemaIndex = 10)
    val notify_pkg: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RspNotifyControl, Nothing>(ADAPTER, unknownFields) {

    // Always throws AssertionError, so instances can only come from the constructor, copy or
    // ADAPTER.decode.
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build;" +
            " see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every parameter defaults to the current value, so copy(seqid = 7) changes only seqid; redact
    // relies on this to clear unknownFields alone.
    public fun copy(
        msg_type: RspNotifyType = this.msg_type,
        seqid: Long = this.seqid,
        result: Result? = this.result,
        toast: Toast? = this.toast,
        encrypt: Boolean = this.encrypt,
        compress: CompressType = this.compress,
        ts: Long = this.ts,
        ts_ms: Long = this.ts_ms,
        room_id: Long = this.room_id,
        call_id: String = this.call_id,
        notify_pkg: String = this.notify_pkg,
        unknownFields: ByteString = this.unknownFields
    ): RspNotifyControl = RspNotifyControl(msg_type, seqid, result, toast, encrypt, compress, ts, ts_ms, room_id, call_id, notify_pkg, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RspNotifyControl) return false
        // unknownFields take part in equality, so two messages with the same declared fields but
        // different unrecognised bytes are not equal.
        return unknownFields == other.unknownFields && msg_type == other.msg_type && seqid == other.seqid &&
            result == other.result && toast == other.toast && encrypt == other.encrypt &&
            compress == other.compress && ts == other.ts && ts_ms == other.ts_ms &&
            room_id == other.room_id && call_id == other.call_id && notify_pkg == other.notify_pkg
    }

    public override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 standing for "not computed yet"; this is
        // sound only because every field is a val.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, so
            // field order changes the result.
            result = result * 37 + msg_type.hashCode()
            result = result * 37 + seqid.hashCode()
            // An absent result or toast adds 0 to the hash.
            result = result * 37 + (this.result?.hashCode() ?: 0)
            result = result * 37 + (toast?.hashCode() ?: 0)
            result = result * 37 + encrypt.hashCode()
            result = result * 37 + compress.hashCode()
            result = result * 37 + ts.hashCode()
            result = result * 37 + ts_ms.hashCode()
            result = result * 37 + room_id.hashCode()
            result = result * 37 + call_id.hashCode()
            result = result * 37 + notify_pkg.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Only declared fields are printed; unknownFields are left out.
    public override fun toString(): String =
        "RspNotifyControl{msg_type=$msg_type, seqid=$seqid, result=$result, toast=$toast, encrypt=$encrypt, " +
            "compress=$compress, ts=$ts, ts_ms=$ts_ms, room_id=$room_id, call_id=$call_id, notify_pkg=$notify_pkg}"

    /** The server's verdict on a request: code 0 or below is success, with a message otherwise. */
    class Result(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val code: Long = 0L,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
        val message: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Result, Nothing>(ADAPTER, unknownFields) {

        public override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build;" +
                " see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Same defaulting as the outer copy; Result.ADAPTER.redact passes only unknownFields.
         */
        public fun copy(code: Long = this.code, message: String = this.message, unknownFields: ByteString = this.unknownFields): Result =
            Result(code, message, unknownFields)

        /**
         * As in the outer class, unknownFields count, so an unrecognised extra tag makes two
         * otherwise equal results differ.
         */
        public override fun equals(other: Any?): Boolean =
            other === this || (other is Result && unknownFields == other.unknownFields && code == other.code && message == other.message)

        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                // Worked example: if unknownFields hashes to 1, code to 2 and message to 3, the
                // result is (1*37+2)*37+3 = 1446.
                result = (unknownFields.hashCode() * 37 + code.hashCode()) * 37 + message.hashCode()
                super.hashCode = result
            }
            return result
        }

        public override fun toString(): String = "Result{code=$code, message=$message}"

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Result> = object : ProtoAdapter<Result>(
                FieldEncoding.LENGTH_DELIMITED, Result::class, "type.googleapis.com/scommon.RspNotifyControl.Result",
                Syntax.PROTO_3, null, "protobuf/api/common/scommon.proto"
            ) {
                // This must match encode byte for byte, so it skips the same defaults; Result()
                // sizes to just its unknownFields.
                public override fun encodedSize(`value`: Result): Int {
                    var size = value.unknownFields.size
                    // INT64 is a varint, so code 5 costs 2 bytes (tag plus value), while any
                    // negative code takes the full 10-byte varint plus the tag.
                    if (value.code != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.code)
                    if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                    return size
                }

                // Known fields go first in tag order, then the unrecognised bytes are appended
                // unchanged.
                public override fun encode(writer: ProtoWriter, `value`: Result) {
                    if (value.code != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.code)
                    if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                    writer.writeBytes(value.unknownFields)
                }

                // Starts from the proto3 defaults, so a missing field and an explicit 0 or ""
                // decode the same way. A tag repeated in the input overwrites its earlier value.
                public override fun decode(reader: ProtoReader): Result {
                    var code = 0L
                    var message = ""
                    // forEachTag returns the bytes of every field passed to readUnknownField,
                    // which become the new message's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> code = ProtoAdapter.INT64.decode(reader)
                            2 -> message = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Result(code, message, unknownFields)
                }

                // Keeps code and message and drops only the unrecognised bytes.
                public override fun redact(`value`: Result): Result = value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L

            /**
             * Parceling goes through ADAPTER, so a parcel holds this message's protobuf encoding.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<Result> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /** Text the app shows to the user, keyed by language; Response2 hands the map on as its toast. */
    class Toast(
        msg: Map<String, String> = emptyMap(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Toast, Nothing>(ADAPTER, unknownFields) {
        /**
         * The annotation sits on the property rather than on the constructor parameter, because
         * the stored map is the one immutableCopyOf returns, not the argument itself.
         */
        @field:WireField(tag = 1, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0)
        val msg: Map<String, String> = immutableCopyOf("msg", msg)

        public override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build;" +
                " see https://square.github.io/wire/wire_compiler/#kotlin")

        public fun copy(msg: Map<String, String> = this.msg, unknownFields: ByteString = this.unknownFields): Toast =
            Toast(msg, unknownFields)

        public override fun equals(other: Any?): Boolean =
            other === this || (other is Toast && unknownFields == other.unknownFields && msg == other.msg)

        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                // Worked example: with unknownFields hashing to 4 and msg to 5, the result is
                // 4*37+5 = 153.
                result = unknownFields.hashCode() * 37 + msg.hashCode()
                super.hashCode = result
            }
            return result
        }

        public override fun toString(): String = "Toast{msg=$msg}"

        public companion object {
            /**
             * Built on first use and then reused; it encodes each key and value as a STRING.
             */
            private val msgAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            @JvmField
            public val ADAPTER: ProtoAdapter<Toast> = object : ProtoAdapter<Toast>(
                FieldEncoding.LENGTH_DELIMITED, Toast::class, "type.googleapis.com/scommon.RspNotifyControl.Toast",
                Syntax.PROTO_3, null, "protobuf/api/common/scommon.proto"
            ) {
                // A map field is written as one tag-1 entry per key, so an empty map adds nothing
                // beyond unknownFields.
                public override fun encodedSize(`value`: Toast): Int =
                    value.unknownFields.size + msgAdapter.encodedSizeWithTag(1, value.msg)

                public override fun encode(writer: ProtoWriter, `value`: Toast) {
                    msgAdapter.encodeWithTag(writer, 1, value.msg)
                    writer.writeBytes(value.unknownFields)
                }

                // Collects entries into a mutable map and hands it to the constructor, which
                // freezes it.
                public override fun decode(reader: ProtoReader): Toast {
                    val msg = mutableMapOf<String, String>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag-1 occurrence carries entries that putAll merges into one
                            // map; when a key repeats, the later value wins.
                            1 -> msg.putAll(msgAdapter.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Toast(msg, unknownFields)
                }

                // Keeps every language's text; only unrecognised bytes are removed.
                public override fun redact(`value`: Toast): Toast = value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID: Long = 0L

            @JvmField
            public val CREATOR: Parcelable.Creator<Toast> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RspNotifyControl> = object : ProtoAdapter<RspNotifyControl>(
            FieldEncoding.LENGTH_DELIMITED,
            RspNotifyControl::class,
            "type.googleapis.com/scommon.RspNotifyControl",
            Syntax.PROTO_3,
            null,
            "protobuf/api/common/scommon.proto"
        ) {
            // Each field is counted under exactly the condition encode uses to write it. If the
            // two checks drift apart, the size reported before writing will not match the bytes
            // written.
            public override fun encodedSize(`value`: RspNotifyControl): Int {
                var size = value.unknownFields.size
                // MSG_TYPE_RESPONSE is the default, so a response frame carries no tag 1, and
                // decode restores it from the initial value.
                if (value.msg_type != RspNotifyType.MSG_TYPE_RESPONSE) size += RspNotifyType.ADAPTER.encodedSizeWithTag(1, value.msg_type)
                if (value.seqid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.seqid)
                if (value.result != null) size += Result.ADAPTER.encodedSizeWithTag(3, value.result)
                if (value.toast != null) size += Toast.ADAPTER.encodedSizeWithTag(4, value.toast)
                // encrypt is written only when true; false, the default, costs nothing.
                if (value.encrypt) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.encrypt)
                // COMPRESS_TYPE_NONE, the default, is not written, so an uncompressed body carries
                // no tag 6.
                if (value.compress != CompressType.COMPRESS_TYPE_NONE) size += CompressType.ADAPTER.encodedSizeWithTag(6, value.compress)
                if (value.ts != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.ts)
                if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.ts_ms)
                if (value.room_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.room_id)
                if (value.call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.call_id)
                if (value.notify_pkg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.notify_pkg)
                return size
            }

            // Writes present fields in ascending tag order, 1 to 11, then the unrecognised bytes
            // last.
            public override fun encode(writer: ProtoWriter, `value`: RspNotifyControl) {
                if (value.msg_type != RspNotifyType.MSG_TYPE_RESPONSE) RspNotifyType.ADAPTER.encodeWithTag(writer, 1, value.msg_type)
                if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seqid)
                if (value.result != null) Result.ADAPTER.encodeWithTag(writer, 3, value.result)
                if (value.toast != null) Toast.ADAPTER.encodeWithTag(writer, 4, value.toast)
                if (value.encrypt) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.encrypt)
                if (value.compress != CompressType.COMPRESS_TYPE_NONE) CompressType.ADAPTER.encodeWithTag(writer, 6, value.compress)
                if (value.ts != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.ts)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.ts_ms)
                if (value.room_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.room_id)
                if (value.call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.call_id)
                if (value.notify_pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.notify_pkg)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): RspNotifyControl {
                // Each local starts at the same default the constructor uses, so a frame with no
                // fields decodes equal to RspNotifyControl().
                var msgType = RspNotifyType.MSG_TYPE_RESPONSE
                var seqid = 0L
                var result: Result? = null
                var toast: Toast? = null
                var encrypt = false
                var compress = CompressType.COMPRESS_TYPE_NONE
                var ts = 0L
                var tsMs = 0L
                var roomId = 0L
                var callId = ""
                var notifyPkg = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number this build does not know is kept as an unknown field.
                        1 -> try {
                            // When the number is unknown, msgType keeps its prior value,
                            // MSG_TYPE_RESPONSE at first, so the frame is read as a response.
                            msgType = RspNotifyType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> seqid = ProtoAdapter.INT64.decode(reader)
                        // A second tag 3 replaces the whole earlier Result rather than merging
                        // into it; tag 4 behaves the same way for Toast.
                        3 -> result = Result.ADAPTER.decode(reader)
                        4 -> toast = Toast.ADAPTER.decode(reader)
                        5 -> encrypt = ProtoAdapter.BOOL.decode(reader)
                        6 -> try {
                            // When the number is unknown, compress stays COMPRESS_TYPE_NONE, while
                            // the raw number is kept so re-encoding reproduces it.
                            compress = CompressType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> ts = ProtoAdapter.INT64.decode(reader)
                        8 -> tsMs = ProtoAdapter.INT64.decode(reader)
                        9 -> roomId = ProtoAdapter.INT64.decode(reader)
                        10 -> callId = ProtoAdapter.STRING.decode(reader)
                        11 -> notifyPkg = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The camelCase locals map onto the snake_case constructor parameters by position,
                // so the argument order must follow the constructor.
                return RspNotifyControl(msgType, seqid, result, toast, encrypt, compress, ts, tsMs, roomId, callId, notifyPkg, unknownFields)
            }

            // Redacts the nested messages too and clears the top-level unknownFields. Every scalar
            // field, including seqid, call_id and notify_pkg, is kept.
            public override fun redact(`value`: RspNotifyControl): RspNotifyControl = value.copy(
                result = value.result?.let(Result.ADAPTER::redact),
                toast = value.toast?.let(Toast.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Parcels through ADAPTER, so fields at their default are not written and decode back as
         * defaults.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<RspNotifyControl> = AndroidMessage.newCreator(ADAPTER)
    }
}
