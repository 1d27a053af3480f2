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
 * The NotifyRechargeBalanceSuccess push, one field of Notify. No caller reads its fields, so every field is kept as unknown bytes and written back unchanged.
 */
class NotifyRechargeBalanceSuccess(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyRechargeBalanceSuccess, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyRechargeBalanceSuccess) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotifyRechargeBalanceSuccess{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotifyRechargeBalanceSuccess = NotifyRechargeBalanceSuccess(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyRechargeBalanceSuccess> = object : ProtoAdapter<NotifyRechargeBalanceSuccess>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyRechargeBalanceSuccess::class,
            "type.googleapis.com/api.hiiu.NotifyRechargeBalanceSuccess",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyRechargeBalanceSuccess): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: NotifyRechargeBalanceSuccess) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyRechargeBalanceSuccess) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NotifyRechargeBalanceSuccess {
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return NotifyRechargeBalanceSuccess(unknownFields = unknownFields)
            }

            override fun redact(value: NotifyRechargeBalanceSuccess): NotifyRechargeBalanceSuccess = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
