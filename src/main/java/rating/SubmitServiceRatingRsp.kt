/*
 * Represents the rating submission reply, which defines no fields of its own: its only data is the
 * raw bytes of any tags the reader didn't recognise. RatingRepository decodes it from a successful
 * response body, or builds a fresh instance when there is no body. Equality, hashing and encoding
 * all depend only on those retained bytes.
 */
package rating

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class SubmitServiceRatingRsp : Message<SubmitServiceRatingRsp, Nothing> {
  /**
   * The no-argument form is what RatingRepository uses when a success response has no body.
   */
  public constructor() : this(ByteString.EMPTY)

  public constructor(unknownFields: ByteString) : super(ADAPTER, unknownFields)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitServiceRatingRsp) return false
    // Two replies differ only if the server sent different unrecognised bytes.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, since it is just the hash of the retained bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The retained bytes never appear here, so replies that differ can still print the same.
   */
  override fun toString(): String = "SubmitServiceRatingRsp{}"

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<SubmitServiceRatingRsp> = object : ProtoAdapter<SubmitServiceRatingRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      SubmitServiceRatingRsp::class,
      "type.googleapis.com/api.rating.SubmitServiceRatingRsp",
      Syntax.PROTO_3,
      null,
      "api/rating.proto"
    ) {
      override fun encodedSize(`value`: SubmitServiceRatingRsp): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SubmitServiceRatingRsp) {
        // Writing the retained bytes back unchanged means a decode then encode reproduces the
        // input.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SubmitServiceRatingRsp) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SubmitServiceRatingRsp {
        // Every tag is unknown to this message, so each one is stored rather than skipped.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return SubmitServiceRatingRsp(
          unknownFields = unknownFields
        )
      }

      // Dropping unknown bytes leaves nothing, so the result always equals a fresh
      // SubmitServiceRatingRsp().
      override fun redact(`value`: SubmitServiceRatingRsp): SubmitServiceRatingRsp = SubmitServiceRatingRsp(ByteString.EMPTY)
    }
  }
}
