/*
 * Pairs two UserOnlineStatus values, real_status and show_status, in an immutable proto3 Wire
 * message that the companion ADAPTER encodes and decodes. A field equal to USER_ONLINE_STATUS_NONE
 * is left out when encoding and is restored as NONE when decoding. Numbers the enum adapter cannot
 * map are not lost: the decoder stores them with their tag in unknownFields, so the field reads as
 * NONE (or its earlier value) while a later encode still writes the raw number back.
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
 * Both statuses default to USER_ONLINE_STATUS_NONE, so a message built with no arguments encodes
 * to zero bytes.
 */
class UserOnlineStatusInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.api.mcommon.UserOnlineStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "realStatus",
    schemaIndex = 0,
  )
  val real_status: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.api.mcommon.UserOnlineStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "showStatus",
    schemaIndex = 1,
  )
  val show_status: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserOnlineStatusInfo, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserOnlineStatusInfo) return false
    // Unknown bytes count toward equality, including unmapped enum numbers that the decoder moved
    // there.
    if (unknownFields != other.unknownFields) return false
    if (real_status != other.real_status) return false
    if (show_status != other.show_status) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + real_status.hashCode()
      result = result * 37 + show_status.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """real_status=$real_status"""
    result += """show_status=$show_status"""
    return result.joinToString(prefix = "UserOnlineStatusInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    real_status: UserOnlineStatus = this.real_status,
    show_status: UserOnlineStatus = this.show_status,
    unknownFields: ByteString = this.unknownFields,
  ): UserOnlineStatusInfo = UserOnlineStatusInfo(real_status, show_status, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserOnlineStatusInfo> = object : ProtoAdapter<UserOnlineStatusInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserOnlineStatusInfo::class, 
      "type.googleapis.com/api.mcommon.UserOnlineStatusInfo", 
      PROTO_3, 
      null, 
      "api/mcommon.proto"
    ) {
      // For example, real_status ONLINE (1) adds 1 tag byte plus 1 varint byte, which is 2, while
      // a show_status of NONE adds nothing.
      override fun encodedSize(value: UserOnlineStatusInfo): Int {
        var size = value.unknownFields.size
        if (value.real_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE)
          size += UserOnlineStatus.ADAPTER.encodedSizeWithTag(1, value.real_status)
        if (value.show_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE)
          size += UserOnlineStatus.ADAPTER.encodedSizeWithTag(2, value.show_status)
        return size
      }

      // The forward writer writes tag 1, then tag 2, then the retained unknown bytes.
      override fun encode(writer: ProtoWriter, value: UserOnlineStatusInfo) {
        if (value.real_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE)
          UserOnlineStatus.ADAPTER.encodeWithTag(writer, 1, value.real_status)
        if (value.show_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE)
          UserOnlineStatus.ADAPTER.encodeWithTag(writer, 2, value.show_status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so it writes unknown bytes first and the tags in
      // descending order, which gives the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: UserOnlineStatusInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.show_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE)
          UserOnlineStatus.ADAPTER.encodeWithTag(writer, 2, value.show_status)
        if (value.real_status != UserOnlineStatus.USER_ONLINE_STATUS_NONE)
          UserOnlineStatus.ADAPTER.encodeWithTag(writer, 1, value.real_status)
      }

      // Both locals start at NONE, so a missing tag leaves NONE, and a repeated tag keeps the last
      // value that mapped.
      override fun decode(reader: ProtoReader): UserOnlineStatusInfo {
        var real_status: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE
        var show_status: UserOnlineStatus = UserOnlineStatus.USER_ONLINE_STATUS_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number has no constant, say 7 on tag 1, real_status keeps its current value
            // and (tag 1, varint 7) is appended to unknownFields. Re-encoding then writes that
            // number again.
            1 -> try {
              real_status = UserOnlineStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              show_status = UserOnlineStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return UserOnlineStatusInfo(
          real_status = real_status,
          show_status = show_status,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields, which also discards any unmapped status numbers kept there; the two
      // status fields stay as they are.
      override fun redact(value: UserOnlineStatusInfo): UserOnlineStatusInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
