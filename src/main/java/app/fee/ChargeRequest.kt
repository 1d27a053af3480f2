/*
 * Wire proto3 message for one room fee charge, with a hand-written ProtoAdapter that reads and
 * writes its five fields by tag. Fields at their default value (0, CHARGE_SOURCE_NONE, 0.0, empty
 * text) are left off the wire and decode back as those defaults. Unknown tags survive a decode and
 * encode round trip through unknownFields. equals, hashCode, toString and copy cover the same
 * fields, so encodedSize and both encode paths must change together whenever a field is added.
 */
package app.fee

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Charges a private-room fee of [amount] for [target_uid] (PrivateRoomServiceImpl.chargeRoomFee,
 * which always sends id 1 and an empty remark). Field names and tag numbers: GUESS.
 */
class ChargeRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val id: Long = 0L,
  @field:WireField(tag = 2, adapter = "app.fee.ChargeSource#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val source: ChargeSource = ChargeSource.CHARGE_SOURCE_NONE,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val amount: Double = 0.0,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
  val remark: String = "",
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "targetUid", schemaIndex = 4)
  val target_uid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChargeRequest, Nothing>(ADAPTER, unknownFields) {

  /** Java callers' form: the five fields and the default mask of the omitted unknownFields. */
  constructor(id: Long, source: ChargeSource, amount: Double, remark: String, target_uid: String, defaults: Int) :
    this(id, source, amount, remark, target_uid, ByteString.EMPTY)

  /**
   * Throws on every call; make a changed instance with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChargeRequest) return false
    return unknownFields == other.unknownFields && id == other.id && source == other.source &&
      amount == other.amount && remark == other.remark && target_uid == other.target_uid
  }

  /**
   * Caches the hash in the Message base field, where 0 means not yet computed, so a hash that
   * works out to 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + remark.hashCode()
      result = result * 37 + target_uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * remark and target_uid pass through sanitize before they go into the text.
   */
  override fun toString(): String =
    "ChargeRequest{id=$id, source=$source, amount=$amount, remark=${sanitize(remark)}, target_uid=${sanitize(target_uid)}}"

  fun copy(
    id: Long = this.id,
    source: ChargeSource = this.source,
    amount: Double = this.amount,
    remark: String = this.remark,
    target_uid: String = this.target_uid,
    unknownFields: ByteString = this.unknownFields
  ): ChargeRequest = ChargeRequest(id, source, amount, remark, target_uid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChargeRequest> = object : ProtoAdapter<ChargeRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ChargeRequest::class,
      "type.googleapis.com/api.fee.ChargeReq",
      Syntax.PROTO_3,
      null,
      "api/fee.proto"
    ) {
      // Must equal the byte count encode writes. For id 1, amount 50.0, target_uid "u1" and the
      // rest at defaults, it is 2 (key and varint) + 9 (key and 8-byte double) + 4 (key, length
      // and two bytes) = 15.
      override fun encodedSize(value: ChargeRequest): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += INT64.encodedSizeWithTag(1, value.id)
        if (value.source != ChargeSource.CHARGE_SOURCE_NONE) size += ChargeSource.ADAPTER.encodedSizeWithTag(2, value.source)
        if (value.amount != 0.0) size += DOUBLE.encodedSizeWithTag(3, value.amount)
        if (value.remark != "") size += STRING.encodedSizeWithTag(4, value.remark)
        if (value.target_uid != "") size += STRING.encodedSizeWithTag(5, value.target_uid)
        return size
      }

      // Writes the fields in ascending tag order, then the unknown fields as raw bytes.
      override fun encode(writer: ProtoWriter, value: ChargeRequest) {
        if (value.id != 0L) INT64.encodeWithTag(writer, 1, value.id)
        if (value.source != ChargeSource.CHARGE_SOURCE_NONE) ChargeSource.ADAPTER.encodeWithTag(writer, 2, value.source)
        if (value.amount != 0.0) DOUBLE.encodeWithTag(writer, 3, value.amount)
        if (value.remark != "") STRING.encodeWithTag(writer, 4, value.remark)
        if (value.target_uid != "") STRING.encodeWithTag(writer, 5, value.target_uid)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so fields are listed in falling tag order and come out ascending,
      // with unknownFields last, giving the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ChargeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.target_uid != "") STRING.encodeWithTag(writer, 5, value.target_uid)
        if (value.remark != "") STRING.encodeWithTag(writer, 4, value.remark)
        if (value.amount != 0.0) DOUBLE.encodeWithTag(writer, 3, value.amount)
        if (value.source != ChargeSource.CHARGE_SOURCE_NONE) ChargeSource.ADAPTER.encodeWithTag(writer, 2, value.source)
        if (value.id != 0L) INT64.encodeWithTag(writer, 1, value.id)
      }

      // Tags that never appear keep the defaults, and a tag seen twice keeps its last value.
      override fun decode(reader: ProtoReader): ChargeRequest {
        var id = 0L
        var source = ChargeSource.CHARGE_SOURCE_NONE
        var amount = 0.0
        var remark = ""
        var target_uid = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = INT64.decode(reader)
            // A source number with no enum constant is kept as an unknown varint field, so it is
            // written out again unchanged instead of being lost.
            2 -> try {
              source = ChargeSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> amount = DOUBLE.decode(reader)
            4 -> remark = STRING.decode(reader)
            5 -> target_uid = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields holds the raw bytes of every tag not handled above.
        return ChargeRequest(id, source, amount, remark, target_uid, unknownFields)
      }

      // No field is marked redacted, so only the unknown fields are dropped.
      override fun redact(value: ChargeRequest): ChargeRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
