/*
 * Defines the heartbeat request as an immutable proto3 message, together with the adapter that
 * turns it into bytes and back. The constructor holds four optional fields plus any bytes whose
 * tags are not recognised. ADAPTER sizes, writes, reads and redacts instances, and copy, equals,
 * hashCode and toString all follow the same field list. Encoding skips every field at its default
 * value, so decode starts from those defaults and keeps them for any tag that never arrives. Bytes
 * with unknown tags are kept in unknownFields and written back out unchanged.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields use proto3 identity omission. An empty roomCallId, a zero currentVolume or a null nested
 * message is left out of the encoded bytes, and a field absent on decode comes back as that same
 * default.
 */
class HeartbeatReq(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomCallId",
        schemaIndex = 0
    )
    val roomCallId: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.meldedor.lib.api.hiiu.LocalTimeInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "localTime",
        schemaIndex = 1
    )
    val localTime: LocalTimeInfo? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.meldedor.lib.api.hiiu.ProcessStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "processStatus",
        schemaIndex = 2
    )
    val processStatus: ProcessStatus? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currentVolume",
        schemaIndex = 3
    )
    val currentVolume: Int = 0,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Only the constructor and copy build instances; calling newBuilder always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two heartbeats are equal only when all four fields and the retained unknown bytes match. A
     * message decoded with extra tags therefore differs from one built with the same four values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeartbeatReq) return false
        if (unknownFields != other.unknownFields) return false
        if (roomCallId != other.roomCallId) return false
        if (localTime != other.localTime) return false
        if (processStatus != other.processStatus) return false
        if (currentVolume != other.currentVolume) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, which works because every field is a
     * val. A computed value of exactly 0 looks the same as "not yet computed", so it is
     * recalculated on each call. Overflow in the multiply-by-37 chain simply wraps.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + roomCallId.hashCode()
            result = result * 37 + (localTime?.hashCode() ?: 0)
            result = result * 37 + (processStatus?.hashCode() ?: 0)
            result = result * 37 + currentVolume
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // roomCallId goes through sanitize before printing. Both scalar fields are printed even at
        // their defaults, while the nested messages appear only when set.
        result += """room_call_id=${sanitize(roomCallId)}"""
        if (localTime != null) result += """local_time=$localTime"""
        if (processStatus != null) result += """process_status=$processStatus"""
        result += """current_volume=$currentVolume"""
        return result.joinToString(prefix = "HeartbeatReq{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including its unknown bytes. redact
     * relies on this to replace only the nested messages and the unknown bytes.
     */
    fun copy(
        roomCallId: String = this.roomCallId,
        localTime: LocalTimeInfo? = this.localTime,
        processStatus: ProcessStatus? = this.processStatus,
        currentVolume: Int = this.currentVolume,
        unknownFields: ByteString = this.unknownFields
    ): HeartbeatReq = HeartbeatReq(roomCallId, localTime, processStatus, currentVolume, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HeartbeatReq> = object : ProtoAdapter<HeartbeatReq>(
            FieldEncoding.LENGTH_DELIMITED,
            HeartbeatReq::class,
            "type.googleapis.com/api.hiiu.HeartbeatReq",
            Syntax.PROTO_3,
            null,
            "api/private_room.proto"
        ) {
            override fun encodedSize(value: HeartbeatReq): Int {
                var size = value.unknownFields.size
                // The size must match what encode writes byte for byte, so the same default checks
                // are repeated here. Example: currentVolume 5 adds one tag byte and one varint
                // byte, 2 bytes in all. A negative volume is a sign-extended ten-byte varint, 11
                // bytes with its tag.
                if (value.roomCallId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomCallId)
                if (value.localTime != null) size += LocalTimeInfo.ADAPTER.encodedSizeWithTag(2, value.localTime)
                if (value.processStatus != null) size += ProcessStatus.ADAPTER.encodedSizeWithTag(
                    3,
                    value.processStatus
                )
                if (value.currentVolume != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.currentVolume)
                return size
            }

            override fun encode(writer: ProtoWriter, value: HeartbeatReq) {
                if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomCallId)
                if (value.localTime != null) LocalTimeInfo.ADAPTER.encodeWithTag(writer, 2, value.localTime)
                if (value.processStatus != null) ProcessStatus.ADAPTER.encodeWithTag(writer, 3, value.processStatus)
                if (value.currentVolume != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.currentVolume)
                // Unknown bytes are appended after the known fields, so data that arrived under
                // unrecognised tags survives a decode and re-encode.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. Fields are therefore written in
            // the opposite order, unknown bytes first, which gives the same byte layout as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: HeartbeatReq) {
                writer.writeBytes(value.unknownFields)
                if (value.currentVolume != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.currentVolume)
                if (value.processStatus != null) ProcessStatus.ADAPTER.encodeWithTag(writer, 3, value.processStatus)
                if (value.localTime != null) LocalTimeInfo.ADAPTER.encodeWithTag(writer, 2, value.localTime)
                if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomCallId)
            }

            override fun decode(reader: ProtoReader): HeartbeatReq {
                var roomCallId = ""
                var localTime: LocalTimeInfo? = null
                var processStatus: ProcessStatus? = null
                var currentVolume = 0
                // forEachTag walks every tag and returns the bytes collected by readUnknownField.
                // If a tag appears more than once, each occurrence overwrites the previous one, so
                // the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> roomCallId = ProtoAdapter.STRING.decode(reader)
                        2 -> localTime = LocalTimeInfo.ADAPTER.decode(reader)
                        3 -> processStatus = ProcessStatus.ADAPTER.decode(reader)
                        4 -> currentVolume = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HeartbeatReq(
                    roomCallId = roomCallId,
                    localTime = localTime,
                    processStatus = processStatus,
                    currentVolume = currentVolume,
                    unknownFields = unknownFields
                )
            }

            // roomCallId and currentVolume are kept as they are. Each non-null nested message goes
            // through its own adapter's redact, and the unknown bytes are dropped.
            override fun redact(value: HeartbeatReq): HeartbeatReq =
                value.copy(
                    localTime = value.localTime?.let(LocalTimeInfo.ADAPTER::redact),
                    processStatus = value.processStatus?.let(ProcessStatus.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
