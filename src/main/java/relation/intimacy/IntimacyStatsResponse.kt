/*
 * Holds an optional IntimacyStats message under tag 1 and turns it into protobuf bytes and back
 * through the Wire ProtoAdapter in the companion. Decoding walks every tag: it keeps tag 1 as
 * stats and keeps any other tag in unknownFields, so those bytes are written out again on
 * re-encode. encodedSize and both encode paths write the same two parts, so the computed size
 * matches the bytes. equals, hashCode and copy use both stats and unknownFields, and redact drops
 * the unknown bytes while redacting the nested stats.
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
import okio.ByteString

/**
 * The intimacy with a user (stats). Field names are the ones app.intimacy2 reads; tag numbers: GUESS.
 */
class IntimacyStatsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.hiiu.api.relation.IntimacyStats#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val stats: IntimacyStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacyStatsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so callers build changed messages with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacyStatsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (stats != other.stats) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass field, and 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, an unknownFields hash h and a stats hash s give h * 37 + s, and a null stats
      // adds 0.
      result = result * 37 + (stats?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With stats null the result is just "IntimacyStatsResponse{}".
    if (stats != null) result += """stats=$stats"""
    return result.joinToString(prefix = "IntimacyStatsResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    stats: IntimacyStats? = this.stats,
    unknownFields: ByteString = this.unknownFields
  ): IntimacyStatsResponse = IntimacyStatsResponse(stats, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyStatsResponse> = object : ProtoAdapter<IntimacyStatsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      IntimacyStatsResponse::class,
      "type.googleapis.com/hiiu.api.relation.IntimacyStatsResponse",
      Syntax.PROTO_3,
      null,
      "hiiu/api/relation.proto"
    ) {
      override fun encodedSize(value: IntimacyStatsResponse): Int {
        var size = value.unknownFields.size
        // A null stats adds nothing, so an empty message costs only its unknown bytes.
        if (value.stats != null) size += IntimacyStats.ADAPTER.encodedSizeWithTag(1, value.stats)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntimacyStatsResponse) {
        if (value.stats != null) IntimacyStats.ADAPTER.encodeWithTag(writer, 1, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing unknownFields first still puts them
      // after stats, as the forward encode does.
      override fun encode(writer: ReverseProtoWriter, value: IntimacyStatsResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.stats != null) IntimacyStats.ADAPTER.encodeWithTag(writer, 1, value.stats)
      }

      override fun decode(reader: ProtoReader): IntimacyStatsResponse {
        var stats: IntimacyStats? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, each decode overwrites stats, so the last one wins.
            1 -> stats = IntimacyStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacyStatsResponse(
          stats = stats,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: IntimacyStatsResponse): IntimacyStatsResponse = value.copy(
        stats = value.stats?.let(IntimacyStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
