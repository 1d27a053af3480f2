/*
 * Defines a request message with a proto3 enum at tag 1 and an optional YunxinLoginData at tag 100
 * inside the oneof data, plus a Wire ProtoAdapter that sizes, writes, reads and redacts it.
 * Encoding leaves out event_type when it is EVENT_TYPE_NONE and leaves out login_data when it is
 * null, so a default EventReq encodes to only its unknown field bytes. Decoding starts from those
 * same defaults and fills in whichever tags arrive. Unrecognized tags and unrecognized enum
 * numbers are kept in unknownFields, so they survive a re-encode. equals, hashCode and toString
 * all cover the two fields plus unknownFields.
 */
package api.yunxin

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class EventReq(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.yunxin.EventType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "eventType",
        schemaIndex = 0
    )
    val event_type: EventType = EventType.EVENT_TYPE_NONE,
    @field:WireField(
        tag = 100,
        adapter = "com.meldedor.lib.api.yunxin.YunxinLoginData#ADAPTER",
        oneofName = "data",
        jsonName = "loginData",
        schemaIndex = 1
    )
    val login_data: YunxinLoginData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EventReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances are made through the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventReq) return false
        if (unknownFields != other.unknownFields) return false
        if (event_type != other.event_type) return false
        if (login_data != other.login_data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The result is cached in the base Message's hashCode field, with 0 meaning not yet
        // computed. A message whose combined hash happens to be 0 is therefore recomputed on every
        // call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + event_type.hashCode()
            result = result * 37 + (login_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """event_type=$event_type"""
        // login_data is listed only when it is set, so a request carrying just a login event
        // prints as EventReq{event_type=EVENT_TYPE_USER_LOGIN}.
        if (login_data != null) result += """login_data=$login_data"""
        return result.joinToString(prefix = "EventReq{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance. Any argument left out keeps this message's value, including its
     * unknown field bytes.
     */
    fun copy(
        event_type: EventType = this.event_type,
        login_data: YunxinLoginData? = this.login_data,
        unknownFields: ByteString = this.unknownFields
    ): EventReq = EventReq(event_type, login_data, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<EventReq> = object : ProtoAdapter<EventReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            EventReq::class, 
            "type.googleapis.com/api.yunxin.EventReq", 
            Syntax.PROTO_3, 
            null, 
            "api/yunxin.proto"
        ) {
            override fun encodedSize(value: EventReq): Int {
                var size = value.unknownFields.size
                // Under the proto3 identity rule the default enum adds no bytes. Wire's
                // encodedSizeWithTag returns 0 for a null value, so an absent login_data also adds
                // nothing on the next line.
                if (value.event_type != EventType.EVENT_TYPE_NONE) size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
                size += YunxinLoginData.ADAPTER.encodedSizeWithTag(100, value.login_data)
                return size
            }

            override fun encode(writer: ProtoWriter, value: EventReq) {
                if (value.event_type != EventType.EVENT_TYPE_NONE) EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
                YunxinLoginData.ADAPTER.encodeWithTag(writer, 100, value.login_data)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the fields go in opposite order
            // here to give the same byte layout as the forward encode: tag 1, then tag 100, then
            // the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: EventReq) {
                writer.writeBytes(value.unknownFields)
                YunxinLoginData.ADAPTER.encodeWithTag(writer, 100, value.login_data)
                if (value.event_type != EventType.EVENT_TYPE_NONE) EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
            }

            override fun decode(reader: ProtoReader): EventReq {
                var eventType: EventType = EventType.EVENT_TYPE_NONE
                var loginData: YunxinLoginData? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no EventType constant, say 5, makes fromValue return
                        // null and the adapter throw. The raw 5 is then kept as an unknown varint
                        // under tag 1, and eventType stays EVENT_TYPE_NONE.
                        1 -> try {
                            eventType = EventType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If tag 100 appears more than once, the last occurrence overwrites the
                        // earlier ones.
                        100 -> loginData = YunxinLoginData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EventReq(
                    event_type = eventType,
                    login_data = loginData,
                    unknownFields = unknownFields
                )
            }

            // Keeps event_type, redacts login_data recursively when it is present and drops all
            // unknown bytes, because the adapter cannot inspect what they hold.
            override fun redact(value: EventReq): EventReq = value.copy(
                login_data = value.login_data?.let(YunxinLoginData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
