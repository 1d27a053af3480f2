/*
 * Holds a two-sided game outcome as a proto3 message: an id-like Long and an Int result for each
 * of winer and loser. It is encoded and decoded through the companion ADAPTER. Fields equal to
 * zero are skipped on encode and restored as zero on decode. Unrecognised tags survive a round
 * trip in unknownFields.
 */
package notify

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
 * Field tags run from 3 to 6. Input carrying tags 1 or 2 is not mapped to any property, so those
 * bytes end up in unknownFields.
 */
public class FunGameResult(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val winer: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "winerResult",
    schemaIndex = 1,
  )
  public val winer_result: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val loser: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "loserResult",
    schemaIndex = 3,
  )
  public val loser_result: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FunGameResult, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality also requires identical unknownFields bytes, in addition to the four values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FunGameResult) return false
    if (unknownFields != other.unknownFields) return false
    if (winer != other.winer) return false
    if (winer_result != other.winer_result) return false
    if (loser != other.loser) return false
    if (loser_result != other.loser_result) return false
    return true
  }

  /**
   * The hash is cached in the inherited slot, and 0 marks it as not yet computed. It combines
   * unknownFields and the four fields with multiplier 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + winer.hashCode()
      result = result * 37 + winer_result.hashCode()
      result = result * 37 + loser.hashCode()
      result = result * 37 + loser_result.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """winer=$winer"""
    result += """winer_result=$winer_result"""
    result += """loser=$loser"""
    result += """loser_result=$loser_result"""
    return result.joinToString(prefix = "FunGameResult{", separator = ", ", postfix = "}")
  }

  /**
   * Fields not passed keep their current values, and unknownFields is carried over by default.
   */
  public fun copy(
    winer: Long = this.winer,
    winer_result: Int = this.winer_result,
    loser: Long = this.loser,
    loser_result: Int = this.loser_result,
    unknownFields: ByteString = this.unknownFields,
  ): FunGameResult = FunGameResult(winer, winer_result, loser, loser_result, unknownFields)

  public companion object {

    @JvmField
    public val ADAPTER: ProtoAdapter<FunGameResult> = object : ProtoAdapter<FunGameResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      FunGameResult::class, 
      "type.googleapis.com/api.hiiu.FunGameResult", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      // Adds key and value bytes for non-zero fields only, on top of the unknownFields length.
      // Negative INT32 values are sign-extended to ten varint bytes, so winer_result = -1 adds 11
      // bytes while winer_result = 1 adds 2.
      public override fun encodedSize(value: FunGameResult): Int {
        var size = value.unknownFields.size
        if (value.winer != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.winer)
        if (value.winer_result != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
            value.winer_result)
        if (value.loser != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.loser)
        if (value.loser_result != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6,
            value.loser_result)
        return size
      }

      // Writes known fields in ascending tag order, then appends unknownFields after them.
      public override fun encode(writer: ProtoWriter, value: FunGameResult): Unit {
        if (value.winer != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.winer)
        if (value.winer_result != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.winer_result)
        if (value.loser != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.loser)
        if (value.loser_result != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.loser_result)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so it starts with unknownFields and then goes from tag 6 down
      // to 3. The byte order it produces matches the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, value: FunGameResult): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.loser_result != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.loser_result)
        if (value.loser != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.loser)
        if (value.winer_result != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.winer_result)
        if (value.winer != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.winer)
      }

      // Locals start at zero, so any absent tag decodes as zero. A repeated tag keeps its last
      // value, and every other tag is collected into the unknownFields returned by forEachTag.
      public override fun decode(reader: ProtoReader): FunGameResult {
        var winer: Long = 0L
        var winer_result: Int = 0
        var loser: Long = 0L
        var loser_result: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> winer = ProtoAdapter.INT64.decode(reader)
            4 -> winer_result = ProtoAdapter.INT32.decode(reader)
            5 -> loser = ProtoAdapter.INT64.decode(reader)
            6 -> loser_result = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FunGameResult(
          winer = winer,
          winer_result = winer_result,
          loser = loser,
          loser_result = loser_result,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped, because none of the four numeric fields is subject to
      // redaction.
      public override fun redact(value: FunGameResult): FunGameResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
