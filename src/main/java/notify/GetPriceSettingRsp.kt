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
 * The price setting of a private room (price_setting, read by FetchPriceSettingContinuation). Tag number:
 * GUESS.
 */
class GetPriceSettingRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.api.hiiu.PriceSettingSource#ADAPTER",
    jsonName = "priceSetting",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val price_setting: PriceSettingSource? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetPriceSettingRsp, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPriceSettingRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (price_setting != other.price_setting) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (price_setting?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (price_setting != null) result += """price_setting=$price_setting"""
    return result.joinToString(prefix = "ItemEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    price_setting: PriceSettingSource? = this.price_setting,
    unknownFields: ByteString = this.unknownFields
  ): GetPriceSettingRsp = GetPriceSettingRsp(price_setting, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPriceSettingRsp> = object : ProtoAdapter<GetPriceSettingRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      GetPriceSettingRsp::class,
      "type.googleapis.com/api.hiiu.GetPriceSettingRsp",
      Syntax.PROTO_3,
      null,
      "api/private_room.proto"
    ) {
      override fun encodedSize(value: GetPriceSettingRsp): Int {
        var size = value.unknownFields.size
        if (value.price_setting != null) size += PriceSettingSource.ADAPTER.encodedSizeWithTag(1, value.price_setting)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetPriceSettingRsp) {
        if (value.price_setting != null) PriceSettingSource.ADAPTER.encodeWithTag(writer, 1, value.price_setting)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetPriceSettingRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.price_setting != null) PriceSettingSource.ADAPTER.encodeWithTag(writer, 1, value.price_setting)
      }

      override fun decode(reader: ProtoReader): GetPriceSettingRsp {
        var price_setting: PriceSettingSource? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> price_setting = PriceSettingSource.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPriceSettingRsp(
          price_setting = price_setting,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: GetPriceSettingRsp): GetPriceSettingRsp = value.copy(
        price_setting = value.price_setting?.let(PriceSettingSource.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
