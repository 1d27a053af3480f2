/*
 * Holds a country's code, name and image as three proto3 string fields on tags 1 to 3, and
 * converts them to and from protobuf bytes through ADAPTER. Every adapter method skips empty
 * strings, so an all-empty CountryInfo encodes to nothing beyond its unknown bytes, and decode
 * turns absent tags back into empty strings. Unknown tags survive a round trip through
 * unknownFields, and redact clears only those.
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
 * A user's country: code (sent in its String.valueOf form), name and flag image, in the order
 * CallRequestRepository builds it. The tags follow that order (GUESS: no .proto is in the tree).
 */
class CountryInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val image: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CountryInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so two countries with the same code, name and image
   * differ if one carried extra fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CountryInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (name != other.name) return false
    if (image != other.image) return false
    return true
  }

  /**
   * Reads and writes the cache through super.hashCode, the same inherited field the other messages
   * reach without the prefix; 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + image.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Values are inserted without sanitize, so a name "A, B" prints as name=A, B, the same as a
   * separator between fields.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """code=$code"""
    result += """name=$name"""
    result += """image=$image"""
    return result.joinToString(prefix = "CountryInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    code: String = this.code,
    name: String = this.name,
    image: String = this.image,
    unknownFields: ByteString = this.unknownFields,
  ): CountryInfo = CountryInfo(code, name, image, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CountryInfo> = object : ProtoAdapter<CountryInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      CountryInfo::class, 
      "type.googleapis.com/api.mcommon.CountryInfo", 
      PROTO_3, 
      null, 
      "api/mcommon.proto"
    ) {
      // A code of "1" costs 3 bytes: one tag byte, one length byte and one data byte. An empty
      // code costs nothing.
      override fun encodedSize(value: CountryInfo): Int {
        var size = value.unknownFields.size
        if (value.code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.image)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CountryInfo) {
        if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the reverse of the forward encoder, so the finished bytes are identical: tags 1,
      // 2, 3, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: CountryInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
      }

      // A tag repeated in the input keeps only its last value; tags other than 1 to 3 are copied
      // into unknownFields.
      override fun decode(reader: ProtoReader): CountryInfo {
        var code: String = ""
        var name: String = ""
        var image: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> image = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CountryInfo(
          code = code,
          name = name,
          image = image,
          unknownFields = unknownFields
        )
      }

      // All three strings are kept; only the unknown bytes are removed.
      override fun redact(value: CountryInfo): CountryInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
