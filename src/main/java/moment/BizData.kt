/*
 * Holds a typed byte payload, a BizDataType telling how the bytes are encoded plus the raw bytes,
 * and converts it to and from protobuf through ADAPTER. Both fields follow proto3 identity rules.
 * BIZ_DATA_TYPE_NONE and empty bytes are the defaults, neither encode path writes them, and decode
 * starts from them, so absent fields read back as defaults. An enum code missing from BizDataType
 * is stored in unknownFields instead of failing the decode, so a later encode writes it back out
 * unchanged.
 */
package moment

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A business payload attached to a moment or comment: how [data] is encoded and the bytes (MomentMapper decodes
 * BIZ_DATA_TYPE_PROTOBUF payloads as MomentExtendProto / CommentExtendProto). Tag numbers and the enum's codes: GUESS.
 */
class BizData(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.comm.api.moment.BizData\$BizDataType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: BizDataType = BizDataType.BIZ_DATA_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val data: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BizData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changes go through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so a payload carrying an unrecognised type code differs
   * from the same payload without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BizData) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (data != other.data) return false
    return true
  }

  /**
   * Mixes unknownFields, type and data with factor 37 and caches the result while it is non-zero.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + data.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are printed even at their defaults, unlike the list and map messages.
    result += """type=$type"""
    result += """data=$data"""
    return result.joinToString(prefix = "BizData{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: BizDataType = this.type,
    data: ByteString = this.data,
    unknownFields: ByteString = this.unknownFields
  ): BizData = BizData(type, data, unknownFields)

  /** How [data] is encoded. */
  enum class BizDataType(
    override val `value`: Int,
  ) : WireEnum {
    // Code 0 is the default that decode uses when tag 1 is absent, and the encode paths skip it.
    BIZ_DATA_TYPE_NONE(0),
    BIZ_DATA_TYPE_PROTOBUF(10),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BizDataType> = object : EnumAdapter<BizDataType>(
        BizDataType::class,
        Syntax.PROTO_3,
        BIZ_DATA_TYPE_NONE
      ) {
        // A null from fromValue for an unlisted code makes EnumAdapter throw
        // EnumConstantNotFoundException, which decode catches.
        override fun fromValue(`value`: Int): BizDataType? = BizDataType.fromValue(`value`)
      }

      @JvmStatic
      fun fromValue(`value`: Int): BizDataType? = values().firstOrNull { it.value == `value` }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BizData> = object : ProtoAdapter<BizData>(
      FieldEncoding.LENGTH_DELIMITED,
      BizData::class,
      "type.googleapis.com/comm.api.moment.BizData",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      override fun encodedSize(value: BizData): Int {
        var size = value.unknownFields.size
        // A PROTOBUF type costs 2 bytes: one key byte for tag 1 and one varint byte for the value
        // 10.
        if (value.type != BizDataType.BIZ_DATA_TYPE_NONE) size += BizDataType.ADAPTER.encodedSizeWithTag(1, value.type)
        // The bytes are length-prefixed, so a 3-byte payload costs 1 key byte, 1 length byte and 3
        // data bytes, 5 in all.
        if (value.data != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BizData) {
        if (value.type != BizDataType.BIZ_DATA_TYPE_NONE) BizDataType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BizData) {
        // Reverse writing starts with unknownFields, then the higher tag, so the output reads
        // type, data, unknownFields as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data)
        if (value.type != BizDataType.BIZ_DATA_TYPE_NONE) BizDataType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): BizData {
        var type: BizDataType = BizDataType.BIZ_DATA_TYPE_NONE
        var data: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = BizDataType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // For example, code 7 leaves type at BIZ_DATA_TYPE_NONE and stores tag 1 with varint
              // 7 in unknownFields, which encode then writes back.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 repeats, the later payload replaces the earlier one.
            2 -> data = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BizData(
          type = type,
          data = data,
          unknownFields = unknownFields
        )
      }

      // type and data are kept. Only unknownFields are cleared, and with them any stored unknown
      // type code.
      override fun redact(value: BizData): BizData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
