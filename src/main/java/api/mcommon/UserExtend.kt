/*
 * Carries a message body as raw bytes. decode reads every tag as unknown and gathers them into one
 * ByteString, and both encoders write that ByteString back as it is. Equality, hash, copy and
 * redaction all work on those bytes alone.
 */
package api.mcommon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3

import okio.ByteString

/**
 * UserInfo2's extension block (tag 7). No caller reads any field of it, so none is declared: every
 * field it carries is kept in unknownFields and written back unchanged.
 */
class UserExtend(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserExtend, Nothing>(ADAPTER, unknownFields) {
  /**
   * Every call throws AssertionError, so instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserExtend) return false
    // The raw bytes are the only state, so two instances are equal exactly when their bytes match.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "UserExtend{}"

  fun copy(unknownFields: ByteString = this.unknownFields): UserExtend = UserExtend(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserExtend> = object : ProtoAdapter<UserExtend>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserExtend::class, 
      "type.googleapis.com/api.mcommon.UserExtend", 
      PROTO_3, 
      null, 
      "api/mcommon.proto"
    ) {
      // With no declared fields, the body size is just the stored byte count: 12 unknown bytes
      // give a 12-byte body, and encodedSizeWithTag adds the tag and length prefix.
      override fun encodedSize(value: UserExtend): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UserExtend) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UserExtend) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UserExtend {
        // forEachTag hands each tag to readUnknownField, which keeps it, and returns all the kept
        // bytes when the message ends.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return UserExtend(unknownFields = unknownFields)
      }

      // A redacted copy holds no bytes, so it encodes to an empty body.
      override fun redact(value: UserExtend): UserExtend = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
