/*
 * Holds a map from moment id to Moment and converts it to and from protobuf bytes through ADAPTER.
 * The map travels as field 1 through a map adapter that writes each entry as its own tag-1 record,
 * with the id as key and the Moment as value. Decoding merges every record into one map and sends
 * all other tags to unknownFields, which encode writes back after the map. redact descends into
 * each Moment through Moment.ADAPTER.
 */
package moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The asked moments by id (MomentMapper.toMomentDataMap reads momentsMap). Field names are the ones app.config.lazy reads or passes; tag numbers: GUESS.
 */
class BatchGetMomentResponse(
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#INT64",
    adapter = "com.meldedor.lib.comm.api.moment.Moment#ADAPTER",
    schemaIndex = 0
  )
  momentsMap: Map<Long, Moment> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetMomentResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * An immutable copy, so later changes to the map passed in do not reach the message or its
   * cached hash.
   */
  val momentsMap: Map<Long, Moment> = immutableCopyOf("momentsMap", momentsMap)

  /**
   * Always throws, so modified responses are made with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetMomentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (momentsMap != other.momentsMap) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode once it is non-zero, and a zero there means it has not
    // been computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + momentsMap.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map prints nothing, giving BatchGetMomentResponse{}.
    if (momentsMap.isNotEmpty()) result += """momentsMap=$momentsMap"""
    return result.joinToString(prefix = "BatchGetMomentResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    momentsMap: Map<Long, Moment> = this.momentsMap,
    unknownFields: ByteString = this.unknownFields
  ): BatchGetMomentResponse = BatchGetMomentResponse(momentsMap, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatchGetMomentResponse> = object : ProtoAdapter<BatchGetMomentResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      BatchGetMomentResponse::class,
      "type.googleapis.com/comm.api.moment.BatchGetMomentRsp",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      // Built on the first size, encode or decode call, then reused for every later message.
      private val momentsMapAdapter: ProtoAdapter<Map<Long, Moment>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.INT64, Moment.ADAPTER)
      }

      override fun encodedSize(value: BatchGetMomentResponse): Int {
        var size = value.unknownFields.size
        // Sums one record per entry. An empty map adds nothing, so on the wire it looks the same
        // as a missing field.
        size += momentsMapAdapter.encodedSizeWithTag(1, value.momentsMap)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatchGetMomentResponse) {
        momentsMapAdapter.encodeWithTag(writer, 1, value.momentsMap)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BatchGetMomentResponse) {
        // Reverse writing puts unknownFields in first so that they end up after the map records,
        // as in the forward encode.
        writer.writeBytes(value.unknownFields)
        momentsMapAdapter.encodeWithTag(writer, 1, value.momentsMap)
      }

      override fun decode(reader: ProtoReader): BatchGetMomentResponse {
        val momentsMap = mutableMapOf<Long, Moment>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each entry arrives as its own record and putAll merges it in, so when a key appears
            // twice the entry read last wins.
            1 -> momentsMap.putAll(momentsMapAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchGetMomentResponse(
          momentsMap = momentsMap,
          unknownFields = unknownFields
        )
      }

      // Keys are kept, each Moment is replaced by the redacted form that Moment.ADAPTER returns,
      // and unknownFields are cleared.
      override fun redact(value: BatchGetMomentResponse): BatchGetMomentResponse = value.copy(
        momentsMap = value.momentsMap.redactElements(Moment.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
