/*
 * Defines a proto3 room message holding a uid, nested user info, a title, a call ability status, a
 * permission and a theme, along with the Wire ProtoAdapter that sizes, writes, reads and redacts
 * it. Any field at its default (0, empty string, the NONE enum constant or null) is skipped on
 * write and restored on read, so an absent field and a default field decode alike. Unknown tags
 * and unmapped enum numbers are kept in unknownFields and written back after the known fields.
 * Instances never change, and altered values come from copy.
 */
package notify

import api.mcommon.UserInfo2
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

// 房间信息
class RoomSource(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long=0L,
    @field:WireField(
        tag = 2,
        adapter = "com.meldedor.lib.api.mcommon.UserInfo#ADAPTER",
        jsonName = "userInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val userInfo: UserInfo2?=null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val title: String="",
    @field:WireField(
        tag = 4,
        adapter = "com.meldedor.lib.api.hiiu.PrivateRoomCallAbilityStatus#ADAPTER",
        jsonName = "callAbilityStatus",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val callAbilityStatus: CallAbilitySource=CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE,
    @field:WireField(
        tag = 5,
        adapter = "com.meldedor.lib.api.hiiu.PrivateRoomPermission#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val permission: PrivateRoomPermission= PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE,
    @field:WireField(
        tag = 6,
        adapter = "com.meldedor.lib.api.hiiu.PrivateRoomThemeInfo#ADAPTER",
        jsonName = "useTheme",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val useTheme: ThemeItem?=null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RoomSource, Nothing>(ADAPTER, unknownFields) {

  // Always throws, so callers must use copy to get a changed instance.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Comparison includes the raw unknownFields bytes, so two instances with equal known fields but
  // different preserved unknown data are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomSource) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (userInfo != other.userInfo) return false
    if (title != other.title) return false
    if (callAbilityStatus != other.callAbilityStatus) return false
    if (permission != other.permission) return false
    if (useTheme != other.useTheme) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. A hash that really comes out
    // as 0 is recomputed on each call, which gives the same value because the fields never change.
    var result = super.hashCode
    // Computed once and cached in the message
    if (result == 0) {
      // Each later field multiplies the running sum by 37 before adding its own hash. A null
      // nested message adds 0.
      result = unknownFields.hashCode() * 37
      result = result + uid.hashCode()
      result = result * 37 + (userInfo?.hashCode() ?: 0)
      result = result * 37 + title.hashCode()
      result = result * 37 + callAbilityStatus.hashCode()
      result = result * 37 + permission.hashCode()
      result = result * 37 + (useTheme?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Default-valued fields still print here, even though encode skips them. Only the two nullable
    // nested messages are left out when null, and title goes through sanitize.
    result += """uid=$uid"""
    if (userInfo != null) result += """user_info=$userInfo"""
    result += """title=${sanitize(title)}"""
    result += """call_ability_status=$callAbilityStatus"""
    result += """permission=$permission"""
    if (useTheme != null) result += """use_theme=$useTheme"""
    return result.joinToString(prefix = "PrivateRoomInfo{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(title = "x") keeps every other field,
  // unknownFields included.
  fun copy(
    uid: Long = this.uid,
    userInfo: UserInfo2? = this.userInfo,
    title: String = this.title,
    callAbilityStatus: CallAbilitySource = this.callAbilityStatus,
    permission: PrivateRoomPermission = this.permission,
    useTheme: ThemeItem? = this.useTheme,
    unknownFields: ByteString = this.unknownFields
  ): RoomSource = RoomSource(uid, userInfo, title, callAbilityStatus, permission, useTheme, unknownFields)

  companion object {
    // @JvmField exposes ADAPTER as a static field for Java callers. The same object is passed to
    // the Message constructor for every instance.
    @JvmField
    val ADAPTER: ProtoAdapter<RoomSource> = object : ProtoAdapter<RoomSource>(
      FieldEncoding.LENGTH_DELIMITED, 
      RoomSource::class, 
      "type.googleapis.com/api.hiiu.PrivateRoomInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      // The size must match what encode writes, because a parent message uses it as the length
      // prefix. Example: with uid = 5 and title = "ab", everything else default and no unknown
      // bytes, tag 1 costs a 1-byte key plus a 1-byte varint, which is 2. Tag 3 costs a key, a
      // length byte and 2 bytes, which is 4. The total is 6. A negative uid needs a 10-byte
      // varint, so uid = -1 alone costs 11.
      override fun encodedSize(value: RoomSource): Int = 
        (if (value.uid != 0L) ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid) else 0) +
        (if (value.userInfo != null) UserInfo2.ADAPTER.encodedSizeWithTag(2, value.userInfo) else 0) +
        (if (value.title != "") ProtoAdapter.STRING.encodedSizeWithTag(3, value.title) else 0) +
        (if (value.callAbilityStatus != CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE) CallAbilitySource.ADAPTER.encodedSizeWithTag(4, value.callAbilityStatus) else 0) +
        (if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodedSizeWithTag(5, value.permission) else 0) +
        (if (value.useTheme != null) ThemeItem.ADAPTER.encodedSizeWithTag(6, value.useTheme) else 0) +
        value.unknownFields.size

      // Writes the known fields in ascending tag order using the same default checks as
      // encodedSize, then appends the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: RoomSource) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.userInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 2, value.userInfo)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.callAbilityStatus != CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE) CallAbilitySource.ADAPTER.encodeWithTag(writer, 4, value.callAbilityStatus)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 5, value.permission)
        if (value.useTheme != null) ThemeItem.ADAPTER.encodeWithTag(writer, 6, value.useTheme)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run backwards, unknown
      // bytes first and tag 1 last. This yields the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: RoomSource) {
        writer.writeBytes(value.unknownFields)
        if (value.useTheme != null) ThemeItem.ADAPTER.encodeWithTag(writer, 6, value.useTheme)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 5, value.permission)
        if (value.callAbilityStatus != CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE) CallAbilitySource.ADAPTER.encodeWithTag(writer, 4, value.callAbilityStatus)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.userInfo != null) UserInfo2.ADAPTER.encodeWithTag(writer, 2, value.userInfo)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      // A tag that never appears leaves its local at the proto3 default. If a tag repeats, the
      // later value overwrites the earlier one, and for userInfo and useTheme this replaces the
      // whole nested message instead of merging it.
      override fun decode(reader: ProtoReader): RoomSource {
        var uid: Long = 0L
        var userInfo: UserInfo2? = null
        var title: String = ""
        var callAbilityStatus: CallAbilitySource = CallAbilitySource.PRIVATE_ROOM_CALL_ABILITY_NONE
        var permission: PrivateRoomPermission = PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
        var useTheme: ThemeItem? = null
        // forEachTag runs the block once per field key and returns the bytes gathered by
        // readUnknownField and addUnknownField. Those bytes become the new instance's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> uid = ProtoAdapter.INT64.decode(reader)
          2 -> userInfo = UserInfo2.ADAPTER.decode(reader)
          3 -> title = ProtoAdapter.STRING.decode(reader)
          // An enum number with no matching constant throws. The catch leaves callAbilityStatus at
          // NONE and records the raw number as a varint unknown field on tag 4, so re-encoding
          // writes it back unchanged.
          4 -> try {
            callAbilityStatus = CallAbilitySource.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
          5 -> try {
            permission = PrivateRoomPermission.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
          6 -> useTheme = ThemeItem.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return RoomSource(
          uid = uid,
          userInfo = userInfo,
          title = title,
          callAbilityStatus = callAbilityStatus,
          permission = permission,
          useTheme = useTheme,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown bytes are dropped.
      // Scalar and enum fields are copied unchanged.
      override fun redact(value: RoomSource): RoomSource = value.copy(
        userInfo = value.userInfo?.let(UserInfo2.ADAPTER::redact),
        useTheme = value.useTheme?.let(ThemeItem.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
