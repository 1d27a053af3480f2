/*
 * Holds an immutable proto3 message that bundles three optional sub-messages (user info, package
 * item and extend data) with the adapter that serialises it. The imports alias UserInfo2 and
 * PackageItem2 to UserInfo and PackageItem, so those short names throughout this file mean the
 * api.mcommon types. A null field means absent. Encoding writes only the non-null fields, in
 * ascending tag order, followed by preserved unknown bytes. Decoding fills the fields as their
 * tags arrive. Redaction passes each present sub-message to that type's own adapter and discards
 * unknown bytes.
 */
package app.moment

import api.mcommon.PackageItem2 as PackageItem
import api.mcommon.UserInfo2 as UserInfo
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class MomentExtend(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        jsonName = "userInfo",
    )
    val user_info: UserInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.meldedor.lib.api.mcommon.PackageItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        jsonName = "packageItem",
    )
    val package_item: PackageItem? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.meldedor.lib.api.moment.ExtendData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        jsonName = "extendData",
    )
    val extend_data: ExtendData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MomentExtend, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws; the ERROR deprecation also stops calls from compiling.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MomentExtend) return false
        // Unrecognised wire data takes part in equality, so two instances with equal sub-messages
        // can still differ.
        if (unknownFields != other.unknownFields) return false
        if (user_info != other.user_info) return false
        if (package_item != other.package_item) return false
        if (extend_data != other.extend_data) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode stores the cached result, with 0 meaning uncomputed. With all three
        // fields null, the value is the unknownFields hash × 37³ (50653), since each null adds 0.
        // A hash that lands on 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (user_info?.hashCode() ?: 0)
            result = result * 37 + (package_item?.hashCode() ?: 0)
            result = result * 37 + (extend_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, so an instance with no sub-messages prints as
        // MomentExtend{}.
        val result = mutableListOf<String>()
        if (user_info != null) result += """user_info=$user_info"""
        if (package_item != null) result += """package_item=$package_item"""
        if (extend_data != null) result += """extend_data=$extend_data"""
        return result.joinToString(prefix = "MomentExtend{", separator = ", ", postfix = "}")
    }


    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<MomentExtend> = object : ProtoAdapter<MomentExtend>(
            FieldEncoding.LENGTH_DELIMITED,
            MomentExtend::class,
            "type.googleapis.com/api.moment.MomentExtend",
            Syntax.PROTO_3,
            null,
            "api/moment.proto"
        ) {
            override fun encodedSize(value: MomentExtend): Int {
                // Each present sub-message adds its tag, its length prefix and its content. A
                // present but empty sub-message still counts: 1 tag byte plus 1 length byte gives
                // 2 bytes for tags 1–3. This total must match what encode writes, because an
                // enclosing message uses it as the length prefix.
                var size = value.unknownFields.size
                if (value.user_info != null) size +=
                        UserInfo.ADAPTER.encodedSizeWithTag(1, value.user_info)
                if (value.package_item != null) size +=
                        PackageItem.ADAPTER.encodedSizeWithTag(2, value.package_item)
                if (value.extend_data != null) size +=
                        ExtendData.ADAPTER.encodedSizeWithTag(3, value.extend_data)
                return size
            }

            // Non-null fields are written in ascending tag order, then the unknown bytes, in the
            // same order that encodedSize measures.
            override fun encode(writer: ProtoWriter, value: MomentExtend) {
                if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 1,
                    value.user_info)
                if (value.package_item != null) PackageItem.ADAPTER.encodeWithTag(writer, 2,
                    value.package_item)
                if (value.extend_data != null) ExtendData.ADAPTER.encodeWithTag(writer, 3,
                    value.extend_data)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: MomentExtend) {
                // The buffer fills back to front, so the unknown bytes and tag 3 are written
                // first. The resulting bytes match the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.extend_data != null) ExtendData.ADAPTER.encodeWithTag(writer, 3,
                    value.extend_data)
                if (value.package_item != null) PackageItem.ADAPTER.encodeWithTag(writer, 2,
                    value.package_item)
                if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 1,
                    value.user_info)
            }

            override fun decode(reader: ProtoReader): MomentExtend {
                var user_info: UserInfo? = null
                var package_item: PackageItem? = null
                var extend_data: ExtendData? = null
                // Tags may arrive in any order. A repeated tag replaces the earlier value instead
                // of merging with it. Unrecognised tags are collected into unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user_info = UserInfo.ADAPTER.decode(reader)
                        2 -> package_item = PackageItem.ADAPTER.decode(reader)
                        3 -> extend_data = ExtendData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MomentExtend(
                    user_info = user_info,
                    package_item = package_item,
                    extend_data = extend_data,
                    unknownFields = unknownFields
                )
            }

            // A new instance is built through the constructor, with each present sub-message
            // redacted by its own adapter. Null fields stay null, and unknownFields is emptied.
            override fun redact(value: MomentExtend): MomentExtend = MomentExtend(
                user_info = value.user_info?.let(UserInfo.ADAPTER::redact),
                package_item = value.package_item?.let(PackageItem.ADAPTER::redact),
                extend_data = value.extend_data?.let(ExtendData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
