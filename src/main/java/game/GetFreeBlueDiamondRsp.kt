/*
 * Decodes and encodes a reply with one known INT64 field, amount, at tag 1, and keeps any other
 * fields as raw bytes. decode reads tag 1 into amount and hands every other tag to
 * readUnknownField. Both encode paths skip amount when it is 0, so a zero amount and a missing
 * amount look the same on the wire. equals, hashCode and toString combine amount with the kept
 * bytes, and redact keeps amount but drops those bytes.
 */
package game

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/** Reply of Game.GetFreeBlueDiamond: how many free blue diamonds were granted (0 = none). */
class GetFreeBlueDiamondRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val amount: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetFreeBlueDiamondRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws. Use copy to change amount.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFreeBlueDiamondRsp) return false
    // The kept bytes are compared raw before amount is checked, so a difference in unknown fields
    // alone makes two replies unequal.
    if (unknownFields != other.unknownFields) return false
    return amount == other.amount
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, if the unknown bytes hash to h and amount is 5, the result is h*37 + 5.
      result = result * 37 + amount.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = "GetFreeBlueDiamondRsp{amount=$amount}"

  fun copy(amount: Long = this.amount, unknownFields: ByteString = this.unknownFields): GetFreeBlueDiamondRsp =
      GetFreeBlueDiamondRsp(amount, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetFreeBlueDiamondRsp> = object : ProtoAdapter<GetFreeBlueDiamondRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      GetFreeBlueDiamondRsp::class,
      "type.googleapis.com/api.game.GetFreeBlueDiamondRsp",
      Syntax.PROTO_3,
      null,
      "api/game.proto"
    ) {
      override fun encodedSize(`value`: GetFreeBlueDiamondRsp): Int {
        var size = `value`.unknownFields.size
        // A zero amount adds nothing. An amount of 150 adds 3 bytes: 1 key byte plus 2 varint
        // bytes. A negative amount adds 11: 1 key byte plus a 10-byte varint.
        if (`value`.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, `value`.amount)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetFreeBlueDiamondRsp) {
        if (`value`.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, `value`.amount)
        writer.writeBytes(`value`.unknownFields)
      }

      // This writer fills from the back, so the unknown bytes are written first here. amount still
      // ends up in front of them, just as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetFreeBlueDiamondRsp) {
        writer.writeBytes(`value`.unknownFields)
        if (`value`.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, `value`.amount)
      }

      override fun decode(reader: ProtoReader): GetFreeBlueDiamondRsp {
        var amount = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetFreeBlueDiamondRsp(amount, unknownFields)
      }

      // amount survives redaction, and only the unknown bytes are cleared.
      override fun redact(`value`: GetFreeBlueDiamondRsp): GetFreeBlueDiamondRsp =
          `value`.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
