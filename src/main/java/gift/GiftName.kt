/*
 * Defines an immutable protobuf message with a single name string and a string-to-string map of
 * names, and the adapter that sizes, writes, reads and redacts it. An empty name is left off the
 * wire. Map fields are written as one tag 2 entry per key, so an empty map contributes no bytes.
 * Unrecognised tags are kept in unknownFields and written after the known fields.
 */
package gift

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class GiftName(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    schemaIndex = 0
  )
  val name: String,
  names: Map<String, String>,
  unknownFields: ByteString
) : Message<GiftName, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  /**
   * The property holds the result of immutableCopyOf rather than the raw constructor argument, and
   * equals, hashCode, toString and encode all read this property.
   */
  val names: Map<String, String> = immutableCopyOf("names", names)

  constructor() : this("", emptyMap(), ByteString.EMPTY)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftName) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (names != other.names) return false
    return true
  }

  /**
   * The hash is computed once and then stored in the base class; a stored value of 0 is treated as
   * not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + names.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    // The names map is listed only when it is non-empty; name always appears and passes through
    // sanitize.
    if (names.isNotEmpty()) result += """names=$names"""
    return result.joinToString(prefix = "GiftName{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  fun copy(
    name: String = this.name,
    names: Map<String, String> = this.names,
    unknownFields: ByteString = this.unknownFields
  ): GiftName = GiftName(name, names, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GiftName> = object : ProtoAdapter<GiftName>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftName::class, 
      "type.googleapis.com/pbrevenue.GiftName", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/revenue/gift.proto"
    ) {
      // Created on first use, then reused for every sizing, encoding and decoding of names.
      private val namesAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: GiftName): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        // There is no emptiness check here because the map adapter sums over the map's entries, so
        // an empty map adds 0.
        size += namesAdapter.encodedSizeWithTag(2, value.names)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GiftName) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        namesAdapter.encodeWithTag(writer, 2, value.names)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GiftName) {
        writer.writeBytes(value.unknownFields)
        // Map entries are written before name because the reverse writer emits tags from highest
        // to lowest.
        namesAdapter.encodeWithTag(writer, 2, value.names)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): GiftName {
        var name: String = ""
        // Each namesAdapter.decode call returns the entries read from one occurrence of tag 2, and
        // putAll merges them in order, so a key seen twice keeps its later value.
        val names = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> name = ProtoAdapter.STRING.decode(reader)
          2 -> names.putAll(namesAdapter.decode(reader))
          else -> reader.readUnknownField(tag)
        } }
        return GiftName(
          name = name,
          names = names,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; name and names are kept as they are.
      override fun redact(`value`: GiftName): GiftName = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
