/*
 * Holds a comment's two optional nested messages and turns them into protobuf bytes and back
 * through the companion ADAPTER, which every instance is bound to. Writing runs encodedSize and
 * then encode. Both skip a null field, so the size they report always matches the bytes written.
 * Reading runs decode, which builds a new instance from tags 1 and 2 and keeps every other tag as
 * unknown bytes. Equality and the cached hash compare the two fields and those unknown bytes
 * together.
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

/**
 * The biz data of a moment comment: the commenter and the decoration item shown with the comment.
 * Tags 1 and 2 follow MomentExtend, whose first two fields are the same pair (GUESS: the comment
 * message's own schema is not in the tree).
 */
class CommentExtendProto(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val userInfo: UserInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.meldedor.lib.api.mcommon.PackageItem#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val packageItem: PackageItem? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CommentExtendProto, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, and this class has no copy function, so a changed instance can only come from
     * the constructor.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two instances are equal only when both nested messages and the kept unknown bytes match. A
     * message decoded with one extra tag is not equal to one built from the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CommentExtendProto) return false
        if (unknownFields != other.unknownFields) return false
        if (userInfo != other.userInfo) return false
        if (packageItem != other.packageItem) return false
        return true
    }

    /**
     * Computed once and stored in the base class's cache slot, where 0 means not yet computed. A
     * hash that works out to exactly 0 is therefore recomputed on every call. A null field adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (userInfo?.hashCode() ?: 0)
            result = result * 37 + (packageItem?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields, so an empty message prints as "CommentExtend{}". The prefix
     * is the proto message name, not the Kotlin class name.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (userInfo != null) result += """userInfo=$userInfo"""
        if (packageItem != null) result += """packageItem=$packageItem"""
        return result.joinToString(prefix = "CommentExtend{", separator = ", ", postfix = "}")
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<CommentExtendProto> = object : ProtoAdapter<CommentExtendProto>(
            FieldEncoding.LENGTH_DELIMITED,
            CommentExtendProto::class,
            "type.googleapis.com/api.moment.CommentExtend",
            Syntax.PROTO_3,
            null,
            "api/moment.proto"
        ) {
            // Must add exactly what encode writes: for each present field, its tag key, its length
            // prefix and the nested message's own size.
            override fun encodedSize(value: CommentExtendProto): Int {
                var size = value.unknownFields.size
                if (value.userInfo != null) size += UserInfo.ADAPTER.encodedSizeWithTag(1, value.userInfo)
                if (value.packageItem != null) size += PackageItem.ADAPTER.encodedSizeWithTag(2, value.packageItem)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CommentExtendProto) {
                if (value.userInfo != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
                if (value.packageItem != null) PackageItem.ADAPTER.encodeWithTag(writer, 2, value.packageItem)
                writer.writeBytes(value.unknownFields)
            }

            // The prepending writer gets the unknown bytes first, then tag 2, then tag 1. The
            // finished buffer then reads tag 1, tag 2, unknown bytes, just as the forward encode
            // writes it.
            override fun encode(writer: ReverseProtoWriter, value: CommentExtendProto) {
                writer.writeBytes(value.unknownFields)
                if (value.packageItem != null) PackageItem.ADAPTER.encodeWithTag(writer, 2, value.packageItem)
                if (value.userInfo != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
            }

            // If a tag appears twice, each branch overwrites the local rather than merging, so the
            // last value wins. A tag that never appears leaves its field null.
            override fun decode(reader: ProtoReader): CommentExtendProto {
                var userInfo: UserInfo? = null
                var packageItem: PackageItem? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> userInfo = UserInfo.ADAPTER.decode(reader)
                        2 -> packageItem = PackageItem.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CommentExtendProto(
                    userInfo = userInfo,
                    packageItem = packageItem,
                    unknownFields = unknownFields
                )
            }

            // Redacts each present nested message with that message's own adapter and drops the
            // unknown bytes, so nothing outside the declared fields survives redaction.
            override fun redact(value: CommentExtendProto): CommentExtendProto = CommentExtendProto(
                userInfo = value.userInfo?.let(UserInfo.ADAPTER::redact),
                packageItem = value.packageItem?.let(PackageItem.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
