/*
 * Holds a proto3 message with nine fields: two numeric ids, a service id, a ServiceType enum, a
 * duration, a tips text and three display strings. It comes with the Wire ProtoAdapter that sizes,
 * encodes, decodes and redacts it. encodedSize and both encode overloads apply the same default
 * checks, so only non-default fields plus retained unknown bytes reach the wire. The forward
 * writer goes in tag order 1 to 9, and the reverse writer goes 9 to 1 after placing the unknown
 * bytes. decode rebuilds the message from defaults, and an unrecognized enum number for
 * service_type is kept as unknown data instead of being lost.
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
import rating.ServiceType
import java.io.IOException

/**
 * Every field defaults to its proto3 zero value: 0, an empty string or SERVICE_TYPE_NONE. Such
 * values are never written, so after decoding they cannot be told apart from fields the sender
 * left out.
 */
class NotifyInitiateServiceRating(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetUid",
        schemaIndex = 1
    )
    val target_uid: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "serviceId",
        schemaIndex = 2
    )
    val service_id: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.meldedor.lib.api.rating.ServiceType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "serviceType",
        schemaIndex = 3
    )
    val service_type: ServiceType = ServiceType.SERVICE_TYPE_NONE,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "serviceDuration",
        schemaIndex = 4
    )
    val service_duration: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ratingTips",
        schemaIndex = 5
    )
    val rating_tips: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showUid",
        schemaIndex = 6
    )
    val show_uid: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showNickname",
        schemaIndex = 7
    )
    val show_nickname: String = "",
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showAvatar",
        schemaIndex = 8
    )
    val show_avatar: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyInitiateServiceRating, Nothing>(ADAPTER, unknownFields) {
    // The builder type is Nothing, so this can only throw; use copy to derive changed instances.
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyInitiateServiceRating) return false
        // Retained unknown bytes take part in equality. This includes an unrecognized service_type
        // number that decode stored there.
        if (unknownFields != other.unknownFields) return false
        return uid == other.uid
                && target_uid == other.target_uid
                && service_id == other.service_id
                && service_type == other.service_type
                && service_duration == other.service_duration
                && rating_tips == other.rating_tips
                && show_uid == other.show_uid
                && show_nickname == other.show_nickname
                && show_avatar == other.show_avatar
    }

    override fun hashCode(): Int {
        // The hash is memoized in the base class field, with 0 meaning not yet computed. Once set,
        // later calls return it without rehashing the nine fields.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + target_uid.hashCode()
            result = result * 37 + service_id.hashCode()
            // The enum contributes its hashCode, which is identity-based on the JVM. This combined
            // hash is therefore consistent within one process but not across processes, while the
            // strings and Longs hash by value.
            result = result * 37 + service_type.hashCode()
            result = result * 37 + service_duration.hashCode()
            result = result * 37 + rating_tips.hashCode()
            result = result * 37 + show_uid.hashCode()
            result = result * 37 + show_nickname.hashCode()
            result = result * 37 + show_avatar.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "uid=$uid"
        result += "target_uid=$target_uid"
        // The string fields pass through Wire's sanitize helper before being joined, whereas
        // numbers and the enum are printed directly. Every field is listed, even when empty or 0.
        result += """service_id=${sanitize(service_id)}"""
        result += "service_type=$service_type"
        result += "service_duration=$service_duration"
        result += """rating_tips=${sanitize(rating_tips)}"""
        result += """show_uid=${sanitize(show_uid)}"""
        result += """show_nickname=${sanitize(show_nickname)}"""
        result += """show_avatar=${sanitize(show_avatar)}"""
        return result.joinToString(
            prefix = "NotifyInitiateServiceRating{",
            separator = ", ",
            postfix = "}"
        )
    }

    // Unlisted arguments keep the current values, including unknownFields, which redact clears
    // explicitly.
    fun copy(
        uid: Long = this.uid,
        target_uid: Long = this.target_uid,
        service_id: String = this.service_id,
        service_type: ServiceType = this.service_type,
        service_duration: Long = this.service_duration,
        rating_tips: String = this.rating_tips,
        show_uid: String = this.show_uid,
        show_nickname: String = this.show_nickname,
        show_avatar: String = this.show_avatar,
        unknownFields: ByteString = this.unknownFields
    ): NotifyInitiateServiceRating = NotifyInitiateServiceRating(
        uid, target_uid, service_id, service_type, service_duration, rating_tips, show_uid,
        show_nickname, show_avatar, unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyInitiateServiceRating> = object :
            ProtoAdapter<NotifyInitiateServiceRating>(
                FieldEncoding.LENGTH_DELIMITED,
                NotifyInitiateServiceRating::class,
                "type.googleapis.com/api.hiiu.NotifyInitiateServiceRating",
                Syntax.PROTO_3,
                null,
                "api/notify.proto"
            ) {
            // This must equal what either encode writes, so it mirrors their default checks
            // exactly. For example, service_id = "abc" alone costs 1 tag byte plus 1 length byte
            // plus 3 content bytes, 5 in total.
            override fun encodedSize(value: NotifyInitiateServiceRating): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.target_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                    2,
                    value.target_uid
                )
                if (value.service_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    3,
                    value.service_id
                )
                // The enum is compared with its default constant rather than with a number. When
                // present, ServiceType.ADAPTER writes its numeric value as a varint.
                if (value.service_type != ServiceType.SERVICE_TYPE_NONE) size += ServiceType.ADAPTER.encodedSizeWithTag(
                    4,
                    value.service_type
                )
                // INT64 values are plain varints, not zigzag-encoded. A negative duration
                // therefore takes 10 value bytes, while 60 takes 1.
                if (value.service_duration != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                    5,
                    value.service_duration
                )
                if (value.rating_tips != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    6,
                    value.rating_tips
                )
                if (value.show_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    7,
                    value.show_uid
                )
                if (value.show_nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    8,
                    value.show_nickname
                )
                if (value.show_avatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    9,
                    value.show_avatar
                )
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: NotifyInitiateServiceRating) {
                // Fields are written in ascending tag order, skipping defaults with the same tests
                // as encodedSize.
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    1,
                    value.uid
                )
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    2,
                    value.target_uid
                )
                if (value.service_id != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    3,
                    value.service_id
                )
                if (value.service_type != ServiceType.SERVICE_TYPE_NONE) ServiceType.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.service_type
                )
                if (value.service_duration != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    5,
                    value.service_duration
                )
                if (value.rating_tips != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    6,
                    value.rating_tips
                )
                if (value.show_uid != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    7,
                    value.show_uid
                )
                if (value.show_nickname != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    8,
                    value.show_nickname
                )
                if (value.show_avatar != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    9,
                    value.show_avatar
                )
                // Unknown bytes go last, so an enum number kept there by decode is re-emitted
                // after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(
                writer: ReverseProtoWriter,
                value: NotifyInitiateServiceRating
            ) {
                // A ReverseProtoWriter fills from the end, so the unknown bytes come first here
                // and the tags follow from 9 down to 1. The resulting byte order matches the
                // forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.show_avatar != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    9,
                    value.show_avatar
                )
                if (value.show_nickname != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    8,
                    value.show_nickname
                )
                if (value.show_uid != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    7,
                    value.show_uid
                )
                if (value.rating_tips != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    6,
                    value.rating_tips
                )
                if (value.service_duration != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    5,
                    value.service_duration
                )
                if (value.service_type != ServiceType.SERVICE_TYPE_NONE) ServiceType.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.service_type
                )
                if (value.service_id != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    3,
                    value.service_id
                )
                if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    2,
                    value.target_uid
                )
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    1,
                    value.uid
                )
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): NotifyInitiateServiceRating {
                // Locals start at the same defaults as the constructor, so a field missing from
                // the input stays at its default.
                var uid: Long = 0L
                var targetUid: Long = 0L
                var serviceId: String = ""
                var serviceType: ServiceType = ServiceType.SERVICE_TYPE_NONE
                var serviceDuration: Long = 0L
                var ratingTips: String = ""
                var showUid: String = ""
                var showNickname: String = ""
                var showAvatar: String = ""
                // forEachTag visits every field, and a repeated tag overwrites the earlier value.
                // It returns the bytes of all fields handed to the reader as unknown.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> targetUid = ProtoAdapter.INT64.decode(reader)
                        3 -> serviceId = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no ServiceType constant is not dropped. The
                        // exception carries the raw number, which is stored as an unknown varint
                        // field under tag 4 so that it is written out again on encode. Meanwhile
                        // serviceType keeps its default or any earlier valid value.
                        4 -> try {
                            serviceType = ServiceType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong()
                            )
                        }

                        5 -> serviceDuration = ProtoAdapter.INT64.decode(reader)
                        6 -> ratingTips = ProtoAdapter.STRING.decode(reader)
                        7 -> showUid = ProtoAdapter.STRING.decode(reader)
                        8 -> showNickname = ProtoAdapter.STRING.decode(reader)
                        9 -> showAvatar = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyInitiateServiceRating(
                    uid = uid,
                    target_uid = targetUid,
                    service_id = serviceId,
                    service_type = serviceType,
                    service_duration = serviceDuration,
                    rating_tips = ratingTips,
                    show_uid = showUid,
                    show_nickname = showNickname,
                    show_avatar = showAvatar,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed; all nine fields, including the three display
            // strings, come back unchanged.
            override fun redact(value: NotifyInitiateServiceRating): NotifyInitiateServiceRating =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
