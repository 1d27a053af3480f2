/*
 * Defines the batch gift notification as an immutable proto3 message. It carries a sender, the
 * list of receivers, the gift detail, an intimacy detail and a member entry, plus any unrecognised
 * bytes. ADAPTER computes its size, writes it forward or in reverse, reads it back and redacts it.
 * It treats the receiver list as a repeated field and the rest as optional nested messages. copy,
 * equals, hashCode and toString walk the same six values. Tag 4 is not declared, so on decode it
 * lands in unknownFields and is written back out with them.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import gift.GiftReceiverDetail
import gift.SendGiftDetail
import api.mcommon.UserInfo2 as UserInfo
import okio.ByteString
import relation.LiveMemberInfo
import relation.SimpleIntimacyDetail

/**
 * Nested fields are left out of the bytes while null. The receiver list comes in as a plain
 * constructor argument and is stored as a separate property in the class body.
 */
class NotifyBatchGiftMessage(

    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fromUser",
        schemaIndex = 0
    )
    val fromUser: UserInfo? = null,

    to_users: List<GiftReceiverDetail> = emptyList(),

    @field:WireField(
        tag = 3,
        adapter = "com.meldedor.lib.hiiu.api.gift.SendGiftDetail#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sendGiftDetail",
        schemaIndex = 2
    )
    val sendGiftDetail: SendGiftDetail? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.meldedor.lib.hiiu.api.relation.SimpleIntimacyDetail#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "intimacyDetail",
        schemaIndex = 3
    )
    val intimacyDetail: SimpleIntimacyDetail? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.meldedor.lib.hiiu.api.relation.LiveMemberInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "memberInfo",
        schemaIndex = 4
    )
    val memberInfo: LiveMemberInfo? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyBatchGiftMessage, Nothing>(ADAPTER, unknownFields) {

    /**
     * The annotation sits on the body property because the stored list is derived from the
     * to_users argument through immutableCopyOf. schemaIndex 1 still places it second among the
     * fields.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.meldedor.lib.hiiu.api.gift.GiftReceiverDetail#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "toUsers",
        schemaIndex = 1
    )
    /**
     * Both decode and copy pass their list in as to_users, so every instance goes through this
     * same call.
     */
    val toUsers: List<GiftReceiverDetail> = immutableCopyOf("to_users", to_users)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality includes unknownFields and compares toUsers element by element in order. The same
     * receivers in a different order make two messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyBatchGiftMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (fromUser != other.fromUser) return false
        if (toUsers != other.toUsers) return false
        if (sendGiftDetail != other.sendGiftDetail) return false
        if (intimacyDetail != other.intimacyDetail) return false
        if (memberInfo != other.memberInfo) return false
        return true
    }

    /**
     * The value is cached in the inherited field and recomputed whenever the stored value is 0. An
     * empty toUsers still contributes the empty list's hash rather than being skipped.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (fromUser?.hashCode() ?: 0)
            result = result * 37 + toUsers.hashCode()
            result = result * 37 + (sendGiftDetail?.hashCode() ?: 0)
            result = result * 37 + (intimacyDetail?.hashCode() ?: 0)
            result = result * 37 + (memberInfo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (fromUser != null) result += """from_user=$fromUser"""
        // Only set values are printed and an empty receiver list is left out, so a default
        // instance prints NotifyBatchGiftMessage{}.
        if (toUsers.isNotEmpty()) result += """to_users=$toUsers"""
        if (sendGiftDetail != null) result += """send_gift_detail=$sendGiftDetail"""
        if (intimacyDetail != null) result += """intimacy_detail=$intimacyDetail"""
        if (memberInfo != null) result += """member_info=$memberInfo"""
        return result.joinToString(prefix = "NotifyBatchGiftMessage{", separator = ", ", postfix = "}")
    }

    /**
     * The parameter uses the property name toUsers but forwards it to the constructor's to_users.
     * Any omitted argument keeps the current value, unknown bytes included.
     */
    fun copy(
        fromUser: UserInfo? = this.fromUser,
        toUsers: List<GiftReceiverDetail> = this.toUsers,
        sendGiftDetail: SendGiftDetail? = this.sendGiftDetail,
        intimacyDetail: SimpleIntimacyDetail? = this.intimacyDetail,
        memberInfo: LiveMemberInfo? = this.memberInfo,
        unknownFields: ByteString = this.unknownFields
    ): NotifyBatchGiftMessage = NotifyBatchGiftMessage(
        fromUser = fromUser,
        to_users = toUsers,
        sendGiftDetail = sendGiftDetail,
        intimacyDetail = intimacyDetail,
        memberInfo = memberInfo,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyBatchGiftMessage> = object : ProtoAdapter<NotifyBatchGiftMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            NotifyBatchGiftMessage::class,
            "type.googleapis.com/api.hiiu.NotifyBatchGiftMessage",
            Syntax.PROTO_3,
            null,
            "api/notify.proto"
        ) {
            override fun encodedSize(value: NotifyBatchGiftMessage): Int {
                var size = value.unknownFields.size
                if (value.fromUser != null) size += UserInfo.ADAPTER.encodedSizeWithTag(1, value.fromUser)
                // The repeated adapter sums one tagged entry per receiver and adds nothing for an
                // empty list, so no emptiness check is needed. Example: two receivers whose bodies
                // are 10 bytes each cost 1 tag byte, 1 length byte and 10 body bytes apiece, 24
                // bytes in total.
                size += GiftReceiverDetail.ADAPTER
                    .asRepeated()
                    .encodedSizeWithTag(2, value.toUsers)
                if (value.sendGiftDetail != null) size += SendGiftDetail.ADAPTER.encodedSizeWithTag(3, value.sendGiftDetail)
                if (value.intimacyDetail != null) size += SimpleIntimacyDetail.ADAPTER.encodedSizeWithTag(5, value.intimacyDetail)
                if (value.memberInfo != null) size += LiveMemberInfo.ADAPTER.encodedSizeWithTag(6, value.memberInfo)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyBatchGiftMessage) {
                if (value.fromUser != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.fromUser)
                // Each receiver is written as its own tag-2 entry in list order, which matches how
                // decode appends them.
                GiftReceiverDetail.ADAPTER
                    .asRepeated()
                    .encodeWithTag(writer, 2, value.toUsers)
                if (value.sendGiftDetail != null) SendGiftDetail.ADAPTER.encodeWithTag(writer, 3, value.sendGiftDetail)
                if (value.intimacyDetail != null) SimpleIntimacyDetail.ADAPTER.encodeWithTag(writer, 5, value.intimacyDetail)
                if (value.memberInfo != null) LiveMemberInfo.ADAPTER.encodeWithTag(writer, 6, value.memberInfo)
                writer.writeBytes(value.unknownFields)
            }

            // Fields go in descending tag order with the unknown bytes first, because the reverse
            // writer builds its output from the end. The result has the same layout as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: NotifyBatchGiftMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.memberInfo != null) LiveMemberInfo.ADAPTER.encodeWithTag(writer, 6, value.memberInfo)
                if (value.intimacyDetail != null) SimpleIntimacyDetail.ADAPTER.encodeWithTag(writer, 5, value.intimacyDetail)
                if (value.sendGiftDetail != null) SendGiftDetail.ADAPTER.encodeWithTag(writer, 3, value.sendGiftDetail)
                GiftReceiverDetail.ADAPTER
                    .asRepeated()
                    .encodeWithTag(writer, 2, value.toUsers)
                if (value.fromUser != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.fromUser)
            }

            // Missing tags leave the nulls and the empty list in place. A nested field seen twice
            // keeps its last value, while each tag-2 entry adds one more receiver.
            override fun decode(reader: ProtoReader): NotifyBatchGiftMessage {
                var fromUser: UserInfo? = null
                val toUsers = mutableListOf<GiftReceiverDetail>()
                var sendGiftDetail: SendGiftDetail? = null
                var intimacyDetail: SimpleIntimacyDetail? = null
                var memberInfo: LiveMemberInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> fromUser = UserInfo.ADAPTER.decode(reader)
                        // Receivers are appended in the order they appear on the wire, even when
                        // other tags come between them.
                        2 -> toUsers.add(GiftReceiverDetail.ADAPTER.decode(reader))
                        3 -> sendGiftDetail = SendGiftDetail.ADAPTER.decode(reader)
                        5 -> intimacyDetail = SimpleIntimacyDetail.ADAPTER.decode(reader)
                        6 -> memberInfo = LiveMemberInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyBatchGiftMessage(
                    fromUser = fromUser,
                    to_users = toUsers,
                    sendGiftDetail = sendGiftDetail,
                    intimacyDetail = intimacyDetail,
                    memberInfo = memberInfo,
                    unknownFields = unknownFields
                )
            }

            // Every nested message is redacted by its own adapter, and each receiver is redacted
            // in turn through redactElements. The unknown bytes, including any tag 4 data, are
            // dropped.
            override fun redact(value: NotifyBatchGiftMessage): NotifyBatchGiftMessage =
                value.copy(
                    fromUser = value.fromUser?.let(UserInfo.ADAPTER::redact),
                    toUsers = value.toUsers.redactElements(GiftReceiverDetail.ADAPTER),
                    sendGiftDetail = value.sendGiftDetail?.let(SendGiftDetail.ADAPTER::redact),
                    intimacyDetail = value.intimacyDetail?.let(SimpleIntimacyDetail.ADAPTER::redact),
                    memberInfo = value.memberInfo?.let(LiveMemberInfo.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
