/*
 * Holds a user, their current scene status and a mute flag as a proto3 message. The adapter skips
 * any field that holds its identity value (null userInfo, NONE status, false) when sizing and
 * writing, decodes tags 1 to 3 into fields, and keeps every other tag in unknownFields. The
 * forward and reverse writers emit the same bytes: tags 1, 2 and 3 in that order, then the unknown
 * bytes. hashCode is worked out once and then cached.
 */
package api.mcommon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A user and what they are doing now (IntimacyItem.userSceneInfo; IntimacyMapper reads userInfo,
 * status and isMuted). GUESS: the field tags 1-3 follow that order; no proto in the tree names them.
 */
class UserSceneInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.meldedor.lib.api.mcommon.UserInfo2#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val userInfo: UserInfo2? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.meldedor.lib.api.mcommon.UserSceneStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val status: UserSceneStatus = UserSceneStatus.USER_SCENE_STATUS_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val isMuted: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserSceneInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserSceneInfo) return false
        // Unknown bytes count toward equality, so two messages with equal fields but different
        // unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (userInfo != other.userInfo) return false
        if (status != other.status) return false
        if (isMuted != other.isMuted) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value 0 means not yet computed, so a hash that really comes out as 0 is
        // worked out again on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with a factor of 37; a null userInfo adds 0.
            result = result * 37 + (userInfo?.hashCode() ?: 0)
            result = result * 37 + status.hashCode()
            result = result * 37 + isMuted.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // userInfo is printed only when set, while status and isMuted are always printed, e.g.
        // "UserSceneInfo{status=USER_SCENE_STATUS_NONE, isMuted=false}".
        if (userInfo != null) result += """userInfo=$userInfo"""
        result += """status=$status"""
        result += """isMuted=$isMuted"""
        return result.joinToString(prefix = "UserSceneInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        userInfo: UserInfo2? = this.userInfo,
        status: UserSceneStatus = this.status,
        isMuted: Boolean = this.isMuted,
        unknownFields: ByteString = this.unknownFields
    ): UserSceneInfo = UserSceneInfo(userInfo, status, isMuted, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<UserSceneInfo> = object : ProtoAdapter<UserSceneInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                UserSceneInfo::class,
                "type.googleapis.com/api.relation.UserSceneInfo",
                PROTO_3,
                null,
                "api/relation.proto"
            ) {
            override fun encodedSize(value: UserSceneInfo): Int {
                // Each field is counted under the same condition that encode uses to write it, so
                // size and bytes agree. For example, a muted user with no userInfo and NONE status
                // adds only tag 3: one tag byte plus one value byte, 2 bytes over unknownFields.
                var size = value.unknownFields.size
                if (value.userInfo != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.userInfo)
                if (value.status != UserSceneStatus.USER_SCENE_STATUS_NONE) {
                    size += UserSceneStatus.ADAPTER.encodedSizeWithTag(2, value.status)
                }
                if (value.isMuted) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isMuted)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UserSceneInfo) {
                if (value.userInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
                if (value.status != UserSceneStatus.USER_SCENE_STATUS_NONE) {
                    UserSceneStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                }
                if (value.isMuted) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isMuted)
                // Unknown bytes go after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: UserSceneInfo) {
                // The reverse writer fills its output from the end, so writing the unknown bytes
                // first and tag 1 last gives the same layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.isMuted) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isMuted)
                if (value.status != UserSceneStatus.USER_SCENE_STATUS_NONE) {
                    UserSceneStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
                }
                if (value.userInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.userInfo)
            }

            override fun decode(reader: ProtoReader): UserSceneInfo {
                var userInfo: UserInfo2? = null
                // Defaults are the identity values, so an absent tag decodes to the same value the
                // encoder would have skipped.
                var status = UserSceneStatus.USER_SCENE_STATUS_NONE
                var isMuted = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier userInfo; the two are not merged.
                        1 -> userInfo = UserInfo2.ADAPTER.decode(reader)
                        // A number with no constant, such as 1 or 2 (fromValue gives null), is
                        // kept as a varint unknown field. status then stays NONE, and the number
                        // is written back on re-encode.
                        2 -> try {
                            status = UserSceneStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> isMuted = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserSceneInfo(userInfo, status, isMuted, unknownFields)
            }

            // The nested userInfo is redacted through its own adapter and the unknown bytes are
            // dropped; status and isMuted are kept.
            override fun redact(value: UserSceneInfo): UserSceneInfo = value.copy(
                userInfo = value.userInfo?.let(UserInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
