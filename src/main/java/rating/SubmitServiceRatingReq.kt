/*
 * Holds the five proto3 fields of a rating submission, plus any unrecognised bytes, and provides
 * ADAPTER to convert it to and from protobuf bytes. RatingRepository encodes it with
 * request.encode(). Encoding skips any field that equals its default, and decoding fills each
 * absent field with that same default. So a value round-trips unchanged, apart from the score edge
 * cases noted below. Unrecognised tags and enum numbers are kept in unknownFields and written back
 * on encode.
 */
package rating

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Immutable: every field is a constructor value with a proto3 default, so SubmitServiceRatingReq()
 * is the all-default message.
 */
class SubmitServiceRatingReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "targetUid",
    schemaIndex = 0,
  )
  val target_uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.api.rating.ServiceType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serviceType",
    schemaIndex = 1,
  )
  val service_type: ServiceType = ServiceType.SERVICE_TYPE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val score: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val evaluation: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serviceId",
    schemaIndex = 4,
  )
  val service_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubmitServiceRatingReq, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and the annotation hides it from Kotlin callers; use the constructor or copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitServiceRatingReq) return false
    // Two requests with identical known fields but different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (target_uid != other.target_uid) return false
    if (service_type != other.service_type) return false
    if (score != other.score) return false
    if (evaluation != other.evaluation) return false
    if (service_id != other.service_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning "not yet computed", so a message whose
    // hash really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + field hash, with Int overflow simply wrapping.
      result = result * 37 + target_uid.hashCode()
      result = result * 37 + service_type.hashCode()
      result = result * 37 + score.hashCode()
      result = result * 37 + evaluation.hashCode()
      result = result * 37 + service_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """target_uid=$target_uid"""
    result += """service_type=$service_type"""
    result += """score=$score"""
    // Strings pass through sanitize before being shown, unlike the numeric and enum fields.
    result += """evaluation=${sanitize(evaluation)}"""
    result += """service_id=${sanitize(service_id)}"""
    return result.joinToString(prefix = "SubmitServiceRatingReq{", separator = ", ", postfix = "}")
  }

  /**
   * Only unknownFields can be replaced; the five known fields are always carried over unchanged.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): SubmitServiceRatingReq =
      SubmitServiceRatingReq(target_uid, service_type, score, evaluation, service_id, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Shared, stateless codec used for both encoding and decoding; it is also what the Message
    // base class is given.
    @JvmField
    val ADAPTER: ProtoAdapter<SubmitServiceRatingReq> = object : ProtoAdapter<SubmitServiceRatingReq>(
      FieldEncoding.LENGTH_DELIMITED,
      SubmitServiceRatingReq::class,
      "type.googleapis.com/api.rating.SubmitServiceRatingReq",
      Syntax.PROTO_3,
      null,
      "api/rating.proto"
    ) {
      // Must apply exactly the same skip conditions as encode, or the declared size won't match
      // the bytes written.
      override fun encodedSize(`value`: SubmitServiceRatingReq): Int {
        var size = value.unknownFields.size
        if (value.target_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.target_uid)
        if (value.service_type != ServiceType.SERVICE_TYPE_NONE) size +=
            ServiceType.ADAPTER.encodedSizeWithTag(2, value.service_type)
        // Double.equals treats -0.0 as different from 0.0, so a score of -0.0 is still encoded. It
        // decodes back as -0.0.
        if (!value.score.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.score)
        if (value.evaluation != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.evaluation)
        if (value.service_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.service_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SubmitServiceRatingReq) {
        if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
        if (value.service_type != ServiceType.SERVICE_TYPE_NONE) ServiceType.ADAPTER.encodeWithTag(writer,
            2, value.service_type)
        if (!value.score.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.score)
        if (value.evaluation != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.evaluation)
        if (value.service_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.service_id)
        // Unknown bytes go after the known fields, which keeps the tag order ascending 1 to 5.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written from last to
      // first. This yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SubmitServiceRatingReq) {
        writer.writeBytes(value.unknownFields)
        if (value.service_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.service_id)
        if (value.evaluation != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.evaluation)
        if (!value.score.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.score)
        if (value.service_type != ServiceType.SERVICE_TYPE_NONE) ServiceType.ADAPTER.encodeWithTag(writer,
            2, value.service_type)
        if (value.target_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.target_uid)
      }

      override fun decode(reader: ProtoReader): SubmitServiceRatingReq {
        var target_uid: Long = 0L
        var service_type: ServiceType = ServiceType.SERVICE_TYPE_NONE
        var score: Double = 0.0
        var evaluation: String = ""
        var service_id: String = ""
        // forEachTag visits each tag in the input and returns the bytes collected by
        // addUnknownField and readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> target_uid = ProtoAdapter.INT64.decode(reader)
            // An enum number this build doesn't know leaves service_type at SERVICE_TYPE_NONE. The
            // number is kept as a varint unknown field on tag 2, so re-encoding sends it back.
            2 -> try {
              service_type = ServiceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> score = ProtoAdapter.DOUBLE.decode(reader)
            4 -> evaluation = ProtoAdapter.STRING.decode(reader)
            5 -> service_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent tags keep their defaults, and a tag that appears twice keeps its last value,
        // since each match overwrites the local variable.
        return SubmitServiceRatingReq(
          target_uid = target_uid,
          service_type = service_type,
          score = score,
          evaluation = evaluation,
          service_id = service_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; every known field, including evaluation text, is kept.
      override fun redact(`value`: SubmitServiceRatingReq): SubmitServiceRatingReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
