/*
 * Wire protobuf message mapping comment ids to Comment messages as map field 1 with int64 keys.
 * The adapter encodes the map through a map adapter built from INT64 and Comment.ADAPTER, and
 * keeps every other tag in unknownFields. redact also redacts each Comment value.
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
 * The asked comments by id (MomentMapper.toMomentCommentMap reads commentsMap). Field names are the ones app.config.lazy reads or passes; tag numbers: GUESS.
 */
class BatchGetCommentResponse(
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#INT64",
    adapter = "com.meldedor.lib.comm.api.moment.Comment#ADAPTER",
    schemaIndex = 0
  )
  commentsMap: Map<Long, Comment> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetCommentResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Stores an unmodifiable copy of the given map.
   */
  val commentsMap: Map<Long, Comment> = immutableCopyOf("commentsMap", commentsMap)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetCommentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (commentsMap != other.commentsMap) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is the unknownFields hash times 37 plus the map hash, cached in the base class; 0
      // means not yet computed.
      result = result * 37 + commentsMap.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out of the text.
    if (commentsMap.isNotEmpty()) result += """commentsMap=$commentsMap"""
    return result.joinToString(prefix = "BatchGetCommentResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    commentsMap: Map<Long, Comment> = this.commentsMap,
    unknownFields: ByteString = this.unknownFields
  ): BatchGetCommentResponse = BatchGetCommentResponse(commentsMap, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BatchGetCommentResponse> = object : ProtoAdapter<BatchGetCommentResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      BatchGetCommentResponse::class,
      "type.googleapis.com/comm.api.moment.BatchGetCommentRsp",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      // Built on first use, so Comment.ADAPTER is read only when a map is first sized, encoded or
      // decoded, not while this companion object is being set up.
      private val commentsMapAdapter: ProtoAdapter<Map<Long, Comment>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.INT64, Comment.ADAPTER)
      }

      override fun encodedSize(value: BatchGetCommentResponse): Int {
        var size = value.unknownFields.size
        // Each map entry is written as its own length-delimited tag-1 entry, with the key as field
        // 1 and the Comment as field 2; an empty map adds 0 bytes.
        size += commentsMapAdapter.encodedSizeWithTag(1, value.commentsMap)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BatchGetCommentResponse) {
        commentsMapAdapter.encodeWithTag(writer, 1, value.commentsMap)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end, so the unknown bytes come out after the
      // map, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BatchGetCommentResponse) {
        writer.writeBytes(value.unknownFields)
        commentsMapAdapter.encodeWithTag(writer, 1, value.commentsMap)
      }

      override fun decode(reader: ProtoReader): BatchGetCommentResponse {
        val commentsMap = mutableMapOf<Long, Comment>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence decodes to a single entry; putAll merges them, and for a
            // repeated id the later entry wins.
            1 -> commentsMap.putAll(commentsMapAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchGetCommentResponse(
          commentsMap = commentsMap,
          unknownFields = unknownFields
        )
      }

      // Each Comment value is redacted by its own adapter and the unknown bytes are dropped; the
      // ids are kept.
      override fun redact(value: BatchGetCommentResponse): BatchGetCommentResponse = value.copy(
        commentsMap = value.commentsMap.redactElements(Comment.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
