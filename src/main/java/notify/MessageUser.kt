package notify

import api.mcommon.PackageItem2
import api.mcommon.UserInfo2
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
 * The sender of a room message: the user and their dress-up package. Field names after app.model.state (RoomSnapshot and its parts, which app/provider2/CallRequestRepository maps into
 * this message); tag numbers: GUESS.
 */
class MessageUser(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.api.hiiu.UserInfo2#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val user: UserInfo2? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.api.hiiu.PackageItem2#ADAPTER",
    jsonName = "packageItem",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val package_item: PackageItem2? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MessageUser, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageUser) return false
    if (unknownFields != other.unknownFields) return false
    if (user != other.user) return false
    if (package_item != other.package_item) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user?.hashCode() ?: 0)
      result = result * 37 + (package_item?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user != null) result += """user=$user"""
    if (package_item != null) result += """package_item=$package_item"""
    return result.joinToString(prefix = "LayoutBinding25{", separator = ", ", postfix = "}")
  }

  fun copy(
    user: UserInfo2? = this.user,
    package_item: PackageItem2? = this.package_item,
    unknownFields: ByteString = this.unknownFields
  ): MessageUser = MessageUser(user, package_item, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MessageUser> = object : ProtoAdapter<MessageUser>(
      FieldEncoding.LENGTH_DELIMITED,
      MessageUser::class,
      "type.googleapis.com/api.hiiu.MessageUser",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: MessageUser): Int {
        var size = value.unknownFields.size
        if (value.user != null) size += UserInfo2.ADAPTER.encodedSizeWithTag(1, value.user)
        if (value.package_item != null) size += PackageItem2.ADAPTER.encodedSizeWithTag(2, value.package_item)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MessageUser) {
        if (value.user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user)
        if (value.package_item != null) PackageItem2.ADAPTER.encodeWithTag(writer, 2, value.package_item)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MessageUser) {
        writer.writeBytes(value.unknownFields)
        if (value.package_item != null) PackageItem2.ADAPTER.encodeWithTag(writer, 2, value.package_item)
        if (value.user != null) UserInfo2.ADAPTER.encodeWithTag(writer, 1, value.user)
      }

      override fun decode(reader: ProtoReader): MessageUser {
        var user: UserInfo2? = null
        var package_item: PackageItem2? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user = UserInfo2.ADAPTER.decode(reader)
            2 -> package_item = PackageItem2.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MessageUser(
          user = user,
          package_item = package_item,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: MessageUser): MessageUser = value.copy(
        user = value.user?.let(UserInfo2.ADAPTER::redact),
        package_item = value.package_item?.let(PackageItem2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
