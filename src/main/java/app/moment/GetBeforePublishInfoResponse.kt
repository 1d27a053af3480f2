/*
 * Carries three proto3 fields through the companion ADAPTER: an INT64 id, a string and a
 * MomentTaskStatus. Each is written only when not at its default (0, "" and
 * MOMENT_TASK_STATUS_NONE). decode starts from those same defaults, so an absent field and one
 * sent at its default read back alike. encodedSize and both encode paths use identical checks.
 * Unknown tags and status numbers the enum lacks pass through as unknown bytes.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The user's moment task for the publish screen (MomentPublishActivity): its id (opened through LiveRoomController.openTask),
 * the text put into the editor and whether the task is still valid. Tag numbers: GUESS.
 */
class GetBeforePublishInfoResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val taskId: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val content: String = "",
    @field:WireField(
        tag = 3,
        adapter = "app.moment.MomentTaskStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val status: MomentTaskStatus = MomentTaskStatus.MOMENT_TASK_STATUS_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetBeforePublishInfoResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, so changes go through copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares the unknown bytes and then each of the three fields. Any difference in any of them
     * makes the two unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetBeforePublishInfoResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (taskId != other.taskId) return false
        if (content != other.content) return false
        if (status != other.status) return false
        return true
    }

    /**
     * Folds taskId, content and status in that order with multiplier 37 over the unknown bytes'
     * hash. The result is cached, except that 0 is recomputed each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + taskId.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + status.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints all three fields even at their defaults, so a default reply shows "taskId=0,
     * content=, status=MOMENT_TASK_STATUS_NONE".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """taskId=$taskId"""
        result += """content=$content"""
        result += """status=$status"""
        return result.joinToString(prefix = "GetBeforePublishInfoRsp{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, unknown bytes included.
     */
    fun copy(
        taskId: Long = this.taskId,
        content: String = this.content,
        status: MomentTaskStatus = this.status,
        unknownFields: ByteString = this.unknownFields,
    ): GetBeforePublishInfoResponse = GetBeforePublishInfoResponse(taskId, content, status, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<GetBeforePublishInfoResponse> = object : ProtoAdapter<GetBeforePublishInfoResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GetBeforePublishInfoResponse::class,
            "type.googleapis.com/api.moment.GetBeforePublishInfoRsp",
            Syntax.PROTO_3,
            null,
            "api/moment.proto"
        ) {
            // Example: taskId 300 costs 1 key byte plus a 2-byte varint, which is 3 bytes. A
            // negative taskId costs 1 plus 10, which is 11 bytes, because INT64 writes negatives
            // as ten-byte varints. A zero taskId costs nothing.
            override fun encodedSize(value: GetBeforePublishInfoResponse): Int {
                var size = value.unknownFields.size
                if (value.taskId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.taskId)
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
                if (value.status != MomentTaskStatus.MOMENT_TASK_STATUS_NONE) size += MomentTaskStatus.ADAPTER.encodedSizeWithTag(3, value.status)
                return size
            }

            // Tags go out in order 1, 2, 3, each only when not at its default, and the unknown
            // bytes follow.
            override fun encode(writer: ProtoWriter, value: GetBeforePublishInfoResponse) {
                if (value.taskId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.taskId)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                if (value.status != MomentTaskStatus.MOMENT_TASK_STATUS_NONE) MomentTaskStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                writer.writeBytes(value.unknownFields)
            }

            // The prepending writer takes the fields last to first, so the bytes match encode.
            override fun encode(writer: ReverseProtoWriter, value: GetBeforePublishInfoResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.status != MomentTaskStatus.MOMENT_TASK_STATUS_NONE) MomentTaskStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                if (value.taskId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.taskId)
            }

            // A tag that never appears leaves its local at the default. When a tag repeats, the
            // last value read is kept.
            override fun decode(reader: ProtoReader): GetBeforePublishInfoResponse {
                var taskId: Long = 0L
                var content: String = ""
                var status: MomentTaskStatus = MomentTaskStatus.MOMENT_TASK_STATUS_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> taskId = ProtoAdapter.INT64.decode(reader)
                        2 -> content = ProtoAdapter.STRING.decode(reader)
                        // A number this app does not know is kept as an unknown field.
                        3 -> try {
                            status = MomentTaskStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // The raw number is kept as a varint under tag 3 and written back on
                            // re-encode. status stays at MOMENT_TASK_STATUS_NONE, so a caller sees
                            // NONE for a number this app lacks.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetBeforePublishInfoResponse(
                    taskId = taskId,
                    content = content,
                    status = status,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared. taskId, content and status are kept, since no
            // field annotation marks them for redaction.
            override fun redact(value: GetBeforePublishInfoResponse): GetBeforePublishInfoResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
