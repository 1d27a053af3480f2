/*
 * Defines an immutable protobuf message describing a limit with a deadline, a limit type, a level,
 * an optional nested GiftTag and a belongUid, together with its wire adapter. Numeric and enum
 * fields are left off the wire when they hold 0 or GIFT_LIMIT_TYPE_NONE, while tag is left off
 * only when null, so a present GiftTag is written even if its own fields are all defaults. The
 * sizing, both encode paths and decode handle the same five tags. Unknown tags travel in
 * unknownFields through equals, hashCode and re-encoding, and redact recurses into the nested tag.
 */
package gift

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import gift.GiftLimitType.GIFT_LIMIT_TYPE_NONE
import okio.ByteString

class GiftLimit(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = OMIT_IDENTITY,
    schemaIndex = 0
  )
  val deadline: Long,
  @field:WireField(
    tag = 2,
    adapter = "com.meldedor.lib.pbrevenue.GiftLimitType#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1
  )
  val type: GiftLimitType,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = OMIT_IDENTITY,
    schemaIndex = 2
  )
  val level: Int,
  @field:WireField(
    tag = 4,
    adapter = "com.meldedor.lib.pbrevenue.GiftTag#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 3
  )
  val tag: GiftTag?,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "belongUid",
    label = OMIT_IDENTITY,
    schemaIndex = 4
  )
  val belongUid: Long,
  unknownFields: ByteString
) : Message<GiftLimit, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builds the default message: zero numbers, NONE type, no tag and empty unknownFields, which
   * encodes to zero bytes.
   */
  constructor() : this(0L, GIFT_LIMIT_TYPE_NONE, 0, null, 0L, ByteString.EMPTY)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftLimit) return false
    if (unknownFields != other.unknownFields) return false
    if (deadline != other.deadline) return false
    if (type != other.type) return false
    if (level != other.level) return false
    if (tag != other.tag) return false
    if (belongUid != other.belongUid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + deadline.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + level.hashCode()
      // A null tag contributes 0, so a null tag and a tag whose hash is 0 land on the same hash,
      // but equals still tells them apart.
      result = result * 37 + (tag?.hashCode() ?: 0)
      result = result * 37 + belongUid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """deadline=$deadline"""
    result += """type=$type"""
    result += """level=$level"""
    // Only tag is conditional; the other four fields always appear, and belongUid is printed under
    // the name belong_uid.
    if (tag != null) result += """tag=$tag"""
    result += """belong_uid=$belongUid"""
    return result.joinToString(prefix = "GiftLimit{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Each argument defaults to the current value, so copy(level = 2) changes only level and keeps
   * unknownFields.
   */
  fun copy(
    deadline: Long = this.deadline,
    type: GiftLimitType = this.type,
    level: Int = this.level,
    tag: GiftTag? = this.tag,
    belongUid: Long = this.belongUid,
    unknownFields: ByteString = this.unknownFields
  ): GiftLimit = GiftLimit(deadline, type, level, tag, belongUid, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GiftLimit> = object : ProtoAdapter<GiftLimit>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftLimit::class, 
      "type.googleapis.com/pbrevenue.GiftLimit", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/revenue/gift.proto"
    ) {
      // Counts only the fields that encode will write. INT64 and INT32 are varints, so size grows
      // with magnitude: a deadline of 300 takes one tag byte plus two varint bytes. A negative
      // level costs ten varint bytes because negative int32 values are sign-extended to 64 bits.
      override fun encodedSize(`value`: GiftLimit): Int {
        var size = value.unknownFields.size
        if (value.deadline != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.deadline)
        if (value.type != GIFT_LIMIT_TYPE_NONE) size +=
            GiftLimitType.ADAPTER.encodedSizeWithTag(2, value.type)
        if (value.level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.level)
        if (value.tag != null) size += GiftTag.ADAPTER.encodedSizeWithTag(4, value.tag)
        if (value.belongUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5,
            value.belongUid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GiftLimit) {
        if (value.deadline != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.deadline)
        if (value.type != GIFT_LIMIT_TYPE_NONE) GiftLimitType.ADAPTER.encodeWithTag(writer,
            2, value.type)
        if (value.level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.level)
        if (value.tag != null) GiftTag.ADAPTER.encodeWithTag(writer, 4, value.tag)
        if (value.belongUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.belongUid)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, with unknownFields first and then tags 5 down to 1, so the
      // resulting bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GiftLimit) {
        writer.writeBytes(value.unknownFields)
        if (value.belongUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.belongUid)
        if (value.tag != null) GiftTag.ADAPTER.encodeWithTag(writer, 4, value.tag)
        if (value.level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.level)
        if (value.type != GIFT_LIMIT_TYPE_NONE) GiftLimitType.ADAPTER.encodeWithTag(writer,
            2, value.type)
        if (value.deadline != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.deadline)
      }

      override fun decode(reader: ProtoReader): GiftLimit {
        var deadline: Long = 0L
        var type: GiftLimitType = GIFT_LIMIT_TYPE_NONE
        var level: Int = 0
        var tag: GiftTag? = null
        var belongUid: Long = 0L
        // The lambda parameter is tag_ because the local var named tag already holds the nested
        // message.
        val unknownFields = reader.forEachTag { tag_ ->
        when (tag_) {
          1 -> deadline = ProtoAdapter.INT64.decode(reader)
          2 -> try {
            type = GiftLimitType.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            // An unrecognised limit type number is kept as an unknown varint under tag 2, and type
            // stays NONE instead of the whole decode failing.
            reader.addUnknownField(tag_, FieldEncoding.VARINT, e.value.toLong())
          }
          3 -> level = ProtoAdapter.INT32.decode(reader)
          // A second tag 4 on the wire replaces the earlier GiftTag; the two are not merged.
          4 -> tag = GiftTag.ADAPTER.decode(reader)
          5 -> belongUid = ProtoAdapter.INT64.decode(reader)
          else -> reader.readUnknownField(tag_)
        } }
        return GiftLimit(
          deadline = deadline,
          type = type,
          level = level,
          tag = tag,
          belongUid = belongUid,
          unknownFields = unknownFields
        )
      }

      // Besides dropping unknownFields, this redacts the nested tag through GiftTag's own adapter;
      // a null tag stays null.
      override fun redact(`value`: GiftLimit): GiftLimit = value.copy(
        tag = value.tag?.let(GiftTag.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
