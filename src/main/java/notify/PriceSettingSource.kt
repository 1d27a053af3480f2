/*
 * Holds three integer price settings and converts them to and from proto3 bytes through the
 * companion ADAPTER. A field is written only when it is not zero, so a zero value and a missing
 * field decode to the same object. Tags the decoder does not know are kept in unknownFields and
 * written back out unchanged. equals and hashCode compare those kept bytes too, so two messages
 * with equal fields but different unknown data are not equal. Instances are immutable: copy builds
 * a changed one, and newBuilder always throws.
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
 * 价格设置
 */
public class PriceSettingSource(
  /**
   * 设置分钟
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val BaseMinute: Int = 0,
  /**
   * 基础价格
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val BasePrice: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val PricePerMin: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PriceSettingSource, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so a changed message must be made with copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PriceSettingSource) return false
    // Unknown bytes are compared first, so a message carrying an extra tag is unequal to one
    // without it even when all three prices match.
    if (unknownFields != other.unknownFields) return false
    if (BaseMinute != other.BaseMinute) return false
    if (BasePrice != other.BasePrice) return false
    if (PricePerMin != other.PricePerMin) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in a base class field where zero means not yet computed, so a hash that
    // really is zero is recomputed on each call and gives the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field, starting from the
      // hash of the unknown bytes.
      result = result * 37 + BaseMinute.hashCode()
      result = result * 37 + BasePrice.hashCode()
      result = result * 37 + PricePerMin.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """BaseMinute=$BaseMinute"""
    result += """BasePrice=$BasePrice"""
    result += """PricePerMin=$PricePerMin"""
    return result.joinToString(prefix = "PrivateRoomPriceSetting{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, unknown bytes included.
   */
  public fun copy(
    BaseMinute: Int = this.BaseMinute,
    BasePrice: Int = this.BasePrice,
    PricePerMin: Int = this.PricePerMin,
    unknownFields: ByteString = this.unknownFields,
  ): PriceSettingSource = PriceSettingSource(BaseMinute, BasePrice, PricePerMin, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PriceSettingSource> = object : ProtoAdapter<PriceSettingSource>(
      FieldEncoding.LENGTH_DELIMITED, 
      PriceSettingSource::class, 
      "type.googleapis.com/api.hiiu.PrivateRoomPriceSetting", 
      Syntax.PROTO_3, 
      null, 
      "api/private_room.proto"
    ) {
      // Must match what the ProtoWriter encoder writes, because the result sizes the output: the
      // unknown bytes plus each non-zero field with its tag. For example, BaseMinute = 5 alone
      // adds one tag byte and one varint byte, 2 bytes in all, while a negative value always takes
      // ten varint bytes.
      public override fun encodedSize(`value`: PriceSettingSource): Int {
        var size = value.unknownFields.size
        if (value.BaseMinute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.BaseMinute)
        if (value.BasePrice != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.BasePrice)
        if (value.PricePerMin != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.PricePerMin)
        return size
      }

      // Writes the fields in ascending tag order and appends the unknown bytes last; a zero field
      // is left out entirely, as proto3 allows.
      public override fun encode(writer: ProtoWriter, `value`: PriceSettingSource): Unit {
        if (value.BaseMinute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.BaseMinute)
        if (value.BasePrice != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.BasePrice)
        if (value.PricePerMin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.PricePerMin)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards, so the steps run in reverse
      // (unknown bytes, then tag 3 down to tag 1), and the finished bytes come out in the same
      // order as the forward encoder's.
      public override fun encode(writer: ReverseProtoWriter, `value`: PriceSettingSource): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.PricePerMin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.PricePerMin)
        if (value.BasePrice != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.BasePrice)
        if (value.BaseMinute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.BaseMinute)
      }

      // Every field starts at zero, so a field absent from the input stays zero; if a tag appears
      // twice, the last value read wins.
      public override fun decode(reader: ProtoReader): PriceSettingSource {
        var baseMinute: Int = 0
        var basePrice: Int = 0
        var pricePerMin: Int = 0
        // forEachTag reads tags until the message ends and returns the bytes of every tag handed
        // to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseMinute = ProtoAdapter.INT32.decode(reader)
            2 -> basePrice = ProtoAdapter.INT32.decode(reader)
            3 -> pricePerMin = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PriceSettingSource(
          BaseMinute = baseMinute,
          BasePrice = basePrice,
          PricePerMin = pricePerMin,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; the three price values are kept as they are.
      public override fun redact(`value`: PriceSettingSource): PriceSettingSource =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
