/*
 * Carries one optional MomentDraft as field 1 and serialises it through ADAPTER in proto3 form,
 * where an absent draft is simply not written. Tags other than 1 are kept verbatim in
 * unknownFields on decode and appended again on encode, so they pass through unchanged. equals,
 * hashCode and toString look only at draft and those unknown bytes.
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
import okio.ByteString

/**
 * Publishes a moment (MomentApi.PublishMoment; no caller in the tree yet). Tag number: GUESS.
 */
class PublishMomentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.MomentDraft#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val draft: MomentDraft? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PublishMomentRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws; build a modified request with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PublishMomentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (draft != other.draft) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Computed once and stored in the base Message's hashCode slot. For example, with no unknown
    // bytes and no draft, it is ByteString.EMPTY's hash times 37, plus 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (draft?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (draft != null) result += """draft=$draft"""
    return result.joinToString(prefix = "PublishMomentRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    draft: MomentDraft? = this.draft,
    unknownFields: ByteString = this.unknownFields
  ): PublishMomentRequest = PublishMomentRequest(draft, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PublishMomentRequest> = object : ProtoAdapter<PublishMomentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PublishMomentRequest::class,
      "type.googleapis.com/comm.api.moment.PublishMomentReq",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment.proto"
    ) {
      override fun encodedSize(value: PublishMomentRequest): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag key, the length prefix and the draft's own bytes; this
        // sum has to agree with what encode below emits.
        if (value.draft != null) size += MomentDraft.ADAPTER.encodedSizeWithTag(1, value.draft)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PublishMomentRequest) {
        if (value.draft != null) MomentDraft.ADAPTER.encodeWithTag(writer, 1, value.draft)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder in reverse order because this writer prepends; the resulting
      // bytes come out in the same order, draft first and unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: PublishMomentRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.draft != null) MomentDraft.ADAPTER.encodeWithTag(writer, 1, value.draft)
      }

      override fun decode(reader: ProtoReader): PublishMomentRequest {
        var draft: MomentDraft? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, only the last draft is kept.
            1 -> draft = MomentDraft.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PublishMomentRequest(
          draft = draft,
          unknownFields = unknownFields
        )
      }

      // Strips the unknown bytes and lets MomentDraft's adapter redact the draft; a null draft
      // stays null.
      override fun redact(value: PublishMomentRequest): PublishMomentRequest = value.copy(
        draft = value.draft?.let(MomentDraft.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
