/*
 * Holds an intimacy value, level, name, icon and unlock flag, and converts them to and from
 * protobuf bytes through the ADAPTER. Each field is left out of the encoding while at its proto3
 * default (0, an empty string or false), and decoding fills in the same defaults for missing tags.
 * A message with nothing set therefore encodes to zero bytes, apart from any unknown ones. The
 * forward and reverse encoders must write the same fields under the same conditions as
 * encodedSize, or length prefixes will not match the bytes.
 */
package relation.intimacy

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

/**
 * The intimacy between the user and another: value, level, level name and icon (FetchStatsCoroutine). Field names are the ones app.intimacy2 reads (isUnlocked: FetchStatsCoroutine); tag numbers: GUESS.
 */
class IntimacyStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val value: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val level: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val icon: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val isUnlocked: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacyStats, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacyStats) return false
    // Unknown bytes are compared first, so stats with equal fields but different unread fields are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (value != other.value) return false
    if (level != other.level) return false
    if (name != other.name) return false
    if (icon != other.icon) return false
    if (isUnlocked != other.isUnlocked) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Hashes all five fields and the unknown bytes and keeps the result in the base class. Zero
    // means not yet computed, so a hash that is really zero is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value.hashCode()
      result = result * 37 + level.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + isUnlocked.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """value=$value"""
    result += """level=$level"""
    // Both strings go through sanitize, while the numbers and the flag are printed as they are,
    // even at their defaults.
    result += """name=${sanitize(name)}"""
    result += """icon=${sanitize(icon)}"""
    result += """isUnlocked=$isUnlocked"""
    return result.joinToString(prefix = "IntimacyStats{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance, and any argument left out keeps its current value.
   */
  fun copy(
    value: Long = this.value,
    level: Long = this.level,
    name: String = this.name,
    icon: String = this.icon,
    isUnlocked: Boolean = this.isUnlocked,
    unknownFields: ByteString = this.unknownFields
  ): IntimacyStats = IntimacyStats(value, level, name, icon, isUnlocked, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyStats> = object : ProtoAdapter<IntimacyStats>(
      FieldEncoding.LENGTH_DELIMITED,
      IntimacyStats::class,
      "type.googleapis.com/hiiu.api.relation.IntimacyStats",
      Syntax.PROTO_3,
      null,
      "hiiu/api/relation.proto"
    ) {
      override fun encodedSize(value: IntimacyStats): Int {
        var size = value.unknownFields.size
        // INT64 is a plain varint. A value of 0 adds nothing, a level of 3 adds 2 bytes (key 0x10
        // plus 0x03), and any negative number takes 10 bytes plus its key.
        if (value.value != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.value)
        if (value.level != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.level)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.icon)
        // true is written as a one-byte key and a one-byte varint, 2 bytes in all. false adds
        // nothing.
        if (value.isUnlocked != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isUnlocked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntimacyStats) {
        if (value.value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value)
        if (value.level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.level)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon)
        if (value.isUnlocked != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isUnlocked)
        writer.writeBytes(value.unknownFields)
      }

      // Writes from tag 5 down to tag 1 after the unknown bytes, because the reverse writer fills
      // the buffer from the end. The output matches the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: IntimacyStats) {
        writer.writeBytes(value.unknownFields)
        if (value.isUnlocked != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isUnlocked)
        if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.level)
        if (value.value != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value)
      }

      override fun decode(reader: ProtoReader): IntimacyStats {
        var value: Long = 0L
        var level: Long = 0L
        var name: String = ""
        var icon: String = ""
        var isUnlocked: Boolean = false
        // A repeated tag overwrites the earlier value, and tags not listed are kept as unknown
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value = ProtoAdapter.INT64.decode(reader)
            2 -> level = ProtoAdapter.INT64.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> icon = ProtoAdapter.STRING.decode(reader)
            5 -> isUnlocked = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacyStats(
          value = value,
          level = level,
          name = name,
          icon = icon,
          isUnlocked = isUnlocked,
          unknownFields = unknownFields
        )
      }

      // Redaction drops no field here and clears only the unknown bytes.
      override fun redact(value: IntimacyStats): IntimacyStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
