/*
 * Carries a room update request with five proto3 fields: two strings and three enums. Each field
 * is written only when it differs from its default, which is an empty string or the matching NONE
 * constant. Decode starts every field at that same default, so an omitted field and a default one
 * read back alike. The encoded size, the forward writer, the reverse writer and decode all test
 * the same five conditions and must be changed together. Enum numbers that the local enums do not
 * recognise are kept as unknown fields rather than lost.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The five fields are non-null, so a missing value can only be shown by its default, never by
 * null.
 */
class UpdateRoomInfoReq(
    @field:WireField(tag = 1, adapter =
            "com.squareup.wire.ProtoAdapter#STRING",label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val title: String,
    @field:WireField(tag = 2, adapter =
            "com.meldedor.lib.api.hiiu.PrivateRoomCallAbilityStatus#ADAPTER",label = WireField.Label.OMIT_IDENTITY,
            jsonName = "callAbilityStatus", schemaIndex = 1)
    val call_ability_status: CallAbilitySource,
    @field:WireField(tag = 3, adapter =
            "com.meldedor.lib.api.hiiu.PrivateRoomTheme#ADAPTER",label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val theme: ThemeTypeSource,
    @field:WireField(tag = 4, adapter =
            "com.squareup.wire.ProtoAdapter#STRING",label = WireField.Label.OMIT_IDENTITY,
            jsonName = "updateFrom", schemaIndex = 3)
    val update_from: String,
    @field:WireField(tag = 5, adapter =
            "com.meldedor.lib.api.hiiu.PrivateRoomPermission#ADAPTER",label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val permission: PrivateRoomPermission,
    unknownFields: ByteString
) : Message<UpdateRoomInfoReq, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateRoomInfoReq) return false
        // Unknown bytes count toward equality, so two requests with equal fields but different
        // unrecognised tags are unequal.
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (call_ability_status != other.call_ability_status) return false
        if (theme != other.theme) return false
        if (update_from != other.update_from) return false
        if (permission != other.permission) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
     * field is folded in as result * 37 + fieldHash, in declaration order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + call_ability_status.hashCode()
            result = result * 37 + theme.hashCode()
            result = result * 37 + update_from.hashCode()
            result = result * 37 + permission.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the encoders, this lists every field even at its default. The two strings pass
        // through sanitize before they are added.
        result += """title=${sanitize(title)}"""
        result += """call_ability_status=$call_ability_status"""
        result += """theme=$theme"""
        result += """update_from=${sanitize(update_from)}"""
        result += """permission=$permission"""
        return result.joinToString(prefix = "UpdateRoomInfoReq{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps all five declared fields and swaps only the unknown bytes; redact relies on this.
     */
    fun copy(unknownFields: ByteString): UpdateRoomInfoReq {
        return UpdateRoomInfoReq(
                title = title,
                call_ability_status = call_ability_status,
                theme = theme,
                update_from = update_from,
                permission = permission,
                unknownFields = unknownFields
        )
    }

    /**
     * Uses exactly the defaults the encoders skip, so this instance encodes to zero bytes.
     */
    constructor() :this("",CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE,ThemeTypeSource.PRIVATE_ROOM_THEME_NONE,"",
        PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE,ByteString.EMPTY)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<UpdateRoomInfoReq> = object : ProtoAdapter<UpdateRoomInfoReq>(
                FieldEncoding.LENGTH_DELIMITED,
                UpdateRoomInfoReq::class,
                "type.googleapis.com/api.hiiu.UpdateRoomInfoReq",
                PROTO_3,
                null,
                "api/private_room.proto"
        ) {
            // Must apply the same skip tests as both encode methods so that the reported size
            // matches the bytes actually written. For example, with only title = "ab" set, tag 1
            // takes a one-byte key, a one-byte length and 2 bytes of text, 4 bytes in all, and
            // every other field adds nothing.
            override fun encodedSize(value: UpdateRoomInfoReq): Int {
                var size = value.unknownFields.size
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                if (value.call_ability_status !=
                        CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE) size +=
                        CallAbilitySource.ADAPTER.encodedSizeWithTag(2, value.call_ability_status)
                if (value.theme !=
                        ThemeTypeSource.PRIVATE_ROOM_THEME_NONE) size += ThemeTypeSource.ADAPTER.encodedSizeWithTag(3,
                        value.theme)
                if (value.update_from != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.update_from)
                if (value.permission !=
                        PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) size +=
                        PrivateRoomPermission.ADAPTER.encodedSizeWithTag(5, value.permission)
                return size
            }

            // Writes tags in ascending order from 1 to 5, then the unknown bytes last, so after a
            // round trip unknown fields always follow the known ones.
            override fun encode(writer: ProtoWriter, value: UpdateRoomInfoReq) {
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
                if (value.call_ability_status !=
                        CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE) CallAbilitySource.ADAPTER.encodeWithTag(writer,
                        2, value.call_ability_status)
                if (value.theme !=
                        ThemeTypeSource.PRIVATE_ROOM_THEME_NONE) ThemeTypeSource.ADAPTER.encodeWithTag(writer, 3,
                        value.theme)
                if (value.update_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.update_from)
                if (value.permission !=
                        PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodeWithTag(writer,
                        5, value.permission)
                writer.writeBytes(value.unknownFields)
            }

            // The steps run in the reverse order of the forward encode because this writer fills
            // its buffer from the back. The finished bytes come out in the same order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: UpdateRoomInfoReq) {
                writer.writeBytes(value.unknownFields)
                if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE)
                    PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 5, value.permission)
                if (value.update_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.update_from)
                if (value.theme != ThemeTypeSource.PRIVATE_ROOM_THEME_NONE)
                    ThemeTypeSource.ADAPTER.encodeWithTag(writer, 3, value.theme)
                if (value.call_ability_status != CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE)
                    CallAbilitySource.ADAPTER.encodeWithTag(writer, 2, value.call_ability_status)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
            }

            override fun decode(reader: ProtoReader): UpdateRoomInfoReq {
                // Each local starts at the value the encoders omit, so a tag absent from the input
                // leaves that field at its default.
                var title: String = ""
                var callAbilityStatus: CallAbilitySource =
                        CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE
                var theme: ThemeTypeSource = ThemeTypeSource.PRIVATE_ROOM_THEME_NONE
                var updateFrom: String = ""
                var permission: PrivateRoomPermission =
                        PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag that appears more than once overwrites the earlier value, so the
                        // last occurrence wins.
                        1 -> title = ProtoAdapter.STRING.decode(reader)
                        2 -> try {
                            callAbilityStatus =
                                    CallAbilitySource.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number the local type does not know leaves the field at NONE
                            // and is saved as a varint unknown field under the same tag. For
                            // example, if 42 is not a CallAbilitySource constant, tag 2 carrying
                            // 42 decodes to PRIVATE_ROOM_CALL_ABILITY_NONE, and the 42 is written
                            // back after the known fields on the next encode.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> try {
                            theme = ThemeTypeSource.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Same fallback for unrecognised theme numbers on tag 3.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> updateFrom = ProtoAdapter.STRING.decode(reader)
                        5 -> try {
                            permission = PrivateRoomPermission.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Same fallback for unrecognised permission numbers on tag 5.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateRoomInfoReq(
                        title = title,
                        call_ability_status = callAbilityStatus,
                        theme = theme,
                        update_from = updateFrom,
                        permission = permission,
                        unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed; title, update_from and the three enums pass
            // through unchanged.
            override fun redact(value: UpdateRoomInfoReq): UpdateRoomInfoReq =
            value.copy(unknownFields = ByteString.EMPTY)

        }
    }
}
