/*
 * Carries a user id and a permission value and serialises them as proto3 through the companion
 * ADAPTER. A zero uid and the NONE permission are treated as unset and are not written. When
 * decoding meets a permission number that PrivateRoomPermission does not list, it is kept as an
 * unknown varint under tag 2, so re-encoding writes it back while the permission property holds
 * its previous value, NONE unless an earlier tag 2 set one. Equality and hashing include those
 * kept bytes.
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
import okio.ByteString

/**
 * 更新通话权限
 */
public class PrivateRoomPermissionUpdate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val uid: Long = 0L,
  /**
   * 本房间的权限是开通还是关闭
   */
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.api.hiiu.PrivateRoomPermission#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val permission: PrivateRoomPermission = PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomPermissionUpdate, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed message must be made with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomPermissionUpdate) return false
    // An unlisted permission number ends up in unknownFields, so two updates that both show NONE
    // can still be unequal.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (permission != other.permission) return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero means the hash is not cached yet, so it is built once and stored in the base class.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      // Enum hashCode is identity-based, so this hash is stable only within one process run and
      // must not be persisted.
      result = result * 37 + permission.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    result += """permission=$permission"""
    return result.joinToString(prefix = "PrivateRoomPermissionUpdate{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments left out keep this message's values.
   */
  public fun copy(
    uid: Long = this.uid,
    permission: PrivateRoomPermission = this.permission,
    unknownFields: ByteString = this.unknownFields,
  ): PrivateRoomPermissionUpdate = PrivateRoomPermissionUpdate(uid, permission, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomPermissionUpdate> = object :
        ProtoAdapter<PrivateRoomPermissionUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomPermissionUpdate::class, 
      "type.googleapis.com/api.hiiu.PrivateRoomPermissionUpdate", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      // Adds the unknown bytes and each non-default field. For example, uid = 1 with permission
      // BLOCK gives 2 + 2 = 4 bytes, since each field is one tag byte plus a one-byte varint.
      public override fun encodedSize(`value`: PrivateRoomPermissionUpdate): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) size +=
            PrivateRoomPermission.ADAPTER.encodedSizeWithTag(2, value.permission)
        return size
      }

      // Tags are written in ascending order with the unknown bytes appended, so an unlisted
      // permission kept from decoding follows tag 1 in the output.
      public override fun encode(writer: ProtoWriter, `value`: PrivateRoomPermissionUpdate): Unit {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE)
            PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 2, value.permission)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomPermissionUpdate):
          Unit {
        // The reverse writer prepends, so the steps run unknown bytes, then tag 2, then tag 1,
        // which yields the forward byte order.
        writer.writeBytes(value.unknownFields)
        if (value.permission != PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE)
            PrivateRoomPermission.ADAPTER.encodeWithTag(writer, 2, value.permission)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      public override fun decode(reader: ProtoReader): PrivateRoomPermissionUpdate {
        var uid: Long = 0L
        var permission: PrivateRoomPermission = PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
        // forEachTag returns the unknown bytes it collected, including any field added by the
        // catch below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            // An unlisted number such as 7 makes the enum adapter throw. The catch records 7 as a
            // varint under tag 2 in the unknown fields, and permission keeps its previous value.
            2 -> try {
              permission = PrivateRoomPermission.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomPermissionUpdate(
          uid = uid,
          permission = permission,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, which also drops any unlisted permission number kept
      // there.
      public override fun redact(`value`: PrivateRoomPermissionUpdate):
          PrivateRoomPermissionUpdate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
