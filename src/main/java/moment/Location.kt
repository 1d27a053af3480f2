/*
 * Its adapter treats the message as one opaque run of bytes: encodedSize is that byte count, both
 * encode paths write the same run, and redact empties it. Because the class declares no
 * properties, equals, hashCode and copy rest on those bytes alone.
 */
package moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Where a moment was posted. No caller reads its fields, so every field is kept as unknown bytes and written back
 * unchanged.
 */
class Location(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Location, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Location) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash of the held bytes is cached in super.hashCode after the first call that gets a
    // nonzero result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so every Location prints as Location{} whatever bytes it carries.
    return result.joinToString(prefix = "Location{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): Location = Location(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Location> = object : ProtoAdapter<Location>(
      FieldEncoding.LENGTH_DELIMITED,
      Location::class,
      "type.googleapis.com/comm.api.moment.Location",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      override fun encodedSize(value: Location): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: Location) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one byte run to write, no field ordering is involved, and the reverse path does
      // the same as the forward one.
      override fun encode(writer: ReverseProtoWriter, value: Location) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Location {
        // The when has only an else branch, so every tag, whatever its number, goes to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return Location(
          unknownFields = unknownFields
        )
      }

      // Redaction drops all carried bytes, so a redacted Location equals one built with no
      // arguments.
      override fun redact(value: Location): Location = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
