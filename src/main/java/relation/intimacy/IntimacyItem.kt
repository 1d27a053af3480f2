/*
 * Holds one intimacy item. ADAPTER.decode fills its ten fields tag by tag, copy produces changed
 * values, and encodedSize together with the two encode methods turns an item back into bytes. Each
 * field is written only when it differs from its default (0, empty string, INTIMACY_BONUS_NONE or
 * null). Every tag the decoder doesn't recognise, and every bonus code IntimacyBonus lacks, is
 * kept in unknownFields and written after the known fields. Adding a field therefore means
 * updating the constructor, equals, hashCode, toString, copy, encodedSize, both encode methods and
 * decode together, plus redact for a message-typed field.
 */
package relation.intimacy

import api.mcommon.PackageItem2
import api.mcommon.UserSceneInfo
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
 * One intimacy item: the other user in their scene, the bonus and its price, end time, texts and the package
 * item (IntimacyMapper.toIntimacyItem). Field names are the ones app.intimacy2 reads; tag numbers: GUESS.
 */
class IntimacyItem(
  @field:WireField(
    tag = 1,
    adapter = "com.meldedor.lib.hiiu.api.relation.UserSceneInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val userSceneInfo: UserSceneInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val id: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val sceneId: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.meldedor.lib.hiiu.api.relation.IntimacyBonus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val bonusType: IntimacyBonus = IntimacyBonus.INTIMACY_BONUS_NONE,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val originalPrice: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val endTime: Long = 0L,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val name: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val description: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val cover: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.meldedor.lib.hiiu.api.relation.PackageItem2#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  val packageItem: PackageItem2? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IntimacyItem, Nothing>(ADAPTER, unknownFields) {
  // Calling this throws AssertionError, so changes go through copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacyItem) return false
    // Retained bytes are compared first. Two items that differ only in a bonus code kept among
    // unknownFields are unequal, even though both show bonusType NONE.
    if (unknownFields != other.unknownFields) return false
    if (userSceneInfo != other.userSceneInfo) return false
    if (id != other.id) return false
    if (sceneId != other.sceneId) return false
    if (bonusType != other.bonusType) return false
    if (originalPrice != other.originalPrice) return false
    if (endTime != other.endTime) return false
    if (name != other.name) return false
    if (description != other.description) return false
    if (cover != other.cover) return false
    if (packageItem != other.packageItem) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value lives in the Message base, and 0 means not computed yet. A hash that truly
    // is 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in declaration order, each step multiplying by 37. The two message
      // fields contribute 0 when null.
      result = result * 37 + (userSceneInfo?.hashCode() ?: 0)
      result = result * 37 + id.hashCode()
      result = result * 37 + sceneId.hashCode()
      result = result * 37 + bonusType.hashCode()
      result = result * 37 + originalPrice.hashCode()
      result = result * 37 + endTime.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + cover.hashCode()
      result = result * 37 + (packageItem?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The two message fields are printed only when set, while every scalar is listed even at its
    // default.
    if (userSceneInfo != null) result += """userSceneInfo=$userSceneInfo"""
    result += """id=$id"""
    result += """sceneId=$sceneId"""
    result += """bonusType=$bonusType"""
    result += """originalPrice=$originalPrice"""
    result += """endTime=$endTime"""
    // The three string fields pass through sanitize before being joined.
    result += """name=${sanitize(name)}"""
    result += """description=${sanitize(description)}"""
    result += """cover=${sanitize(cover)}"""
    if (packageItem != null) result += """packageItem=$packageItem"""
    return result.joinToString(prefix = "IntimacyItem{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value. item.copy(endTime = 0L) gives an item whose
  // endTime is then left out of encoding.
  fun copy(
    userSceneInfo: UserSceneInfo? = this.userSceneInfo,
    id: Long = this.id,
    sceneId: Long = this.sceneId,
    bonusType: IntimacyBonus = this.bonusType,
    originalPrice: Long = this.originalPrice,
    endTime: Long = this.endTime,
    name: String = this.name,
    description: String = this.description,
    cover: String = this.cover,
    packageItem: PackageItem2? = this.packageItem,
    unknownFields: ByteString = this.unknownFields
  ): IntimacyItem = IntimacyItem(userSceneInfo, id, sceneId, bonusType, originalPrice, endTime, name, description, cover, packageItem, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyItem> = object : ProtoAdapter<IntimacyItem>(
      FieldEncoding.LENGTH_DELIMITED,
      IntimacyItem::class,
      "type.googleapis.com/hiiu.api.relation.IntimacyItem",
      Syntax.PROTO_3,
      null,
      "hiiu/api/relation.proto"
    ) {
      override fun encodedSize(value: IntimacyItem): Int {
        var size = value.unknownFields.size
        // Each set field adds its key and value sizes. For example, id = 5 adds 2 bytes: one key
        // byte for tag 2 with varint wire type (value 16) and one value byte. A negative id takes
        // 10 value bytes, because INT64 writes negatives as ten-byte varints.
        if (value.userSceneInfo != null) size += UserSceneInfo.ADAPTER.encodedSizeWithTag(1, value.userSceneInfo)
        if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.id)
        if (value.sceneId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.sceneId)
        // A NONE bonus adds nothing. BEAN (1) adds two bytes: one key byte for tag 4 and one value
        // byte.
        if (value.bonusType != IntimacyBonus.INTIMACY_BONUS_NONE) size += IntimacyBonus.ADAPTER.encodedSizeWithTag(4, value.bonusType)
        if (value.originalPrice != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.originalPrice)
        if (value.endTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.endTime)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.name)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.description)
        if (value.cover != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cover)
        if (value.packageItem != null) size += PackageItem2.ADAPTER.encodedSizeWithTag(10, value.packageItem)
        return size
      }

      // The skip conditions must match encodedSize exactly. Its result is the length written ahead
      // of this item when it is nested in another message, and any mismatch would break that
      // framing.
      override fun encode(writer: ProtoWriter, value: IntimacyItem) {
        if (value.userSceneInfo != null) UserSceneInfo.ADAPTER.encodeWithTag(writer, 1, value.userSceneInfo)
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.id)
        if (value.sceneId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.sceneId)
        if (value.bonusType != IntimacyBonus.INTIMACY_BONUS_NONE) IntimacyBonus.ADAPTER.encodeWithTag(writer, 4, value.bonusType)
        if (value.originalPrice != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.originalPrice)
        if (value.endTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.endTime)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.name)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.description)
        if (value.cover != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cover)
        if (value.packageItem != null) PackageItem2.ADAPTER.encodeWithTag(writer, 10, value.packageItem)
        // Retained bytes follow the known fields, so unrecognised tags are written after tag 10.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the retained bytes first and
      // then tags 10 down to 1 produces the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: IntimacyItem) {
        writer.writeBytes(value.unknownFields)
        if (value.packageItem != null) PackageItem2.ADAPTER.encodeWithTag(writer, 10, value.packageItem)
        if (value.cover != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cover)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.description)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.name)
        if (value.endTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.endTime)
        if (value.originalPrice != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.originalPrice)
        if (value.bonusType != IntimacyBonus.INTIMACY_BONUS_NONE) IntimacyBonus.ADAPTER.encodeWithTag(writer, 4, value.bonusType)
        if (value.sceneId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.sceneId)
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.id)
        if (value.userSceneInfo != null) UserSceneInfo.ADAPTER.encodeWithTag(writer, 1, value.userSceneInfo)
      }

      override fun decode(reader: ProtoReader): IntimacyItem {
        var userSceneInfo: UserSceneInfo? = null
        var id: Long = 0L
        var sceneId: Long = 0L
        var bonusType: IntimacyBonus = IntimacyBonus.INTIMACY_BONUS_NONE
        var originalPrice: Long = 0L
        var endTime: Long = 0L
        var name: String = ""
        var description: String = ""
        var cover: String = ""
        var packageItem: PackageItem2? = null
        // Each variable starts at its default, so a tag missing from the input leaves that
        // default. forEachTag returns the bytes kept by readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later value replaces the earlier one rather than being
            // merged with it.
            1 -> userSceneInfo = UserSceneInfo.ADAPTER.decode(reader)
            2 -> id = ProtoAdapter.INT64.decode(reader)
            3 -> sceneId = ProtoAdapter.INT64.decode(reader)
            4 -> try {
              bonusType = IntimacyBonus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unknown code, for example 3, leaves bonusType at NONE and keeps tag 4 with
              // value 3 as a varint. On re-encoding, NONE is skipped and only the retained 3 goes
              // out, so the original code survives.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> originalPrice = ProtoAdapter.INT64.decode(reader)
            6 -> endTime = ProtoAdapter.INT64.decode(reader)
            7 -> name = ProtoAdapter.STRING.decode(reader)
            8 -> description = ProtoAdapter.STRING.decode(reader)
            9 -> cover = ProtoAdapter.STRING.decode(reader)
            // Like tag 1, a repeated tag 10 keeps only its last value.
            10 -> packageItem = PackageItem2.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacyItem(
          userSceneInfo = userSceneInfo,
          id = id,
          sceneId = sceneId,
          bonusType = bonusType,
          originalPrice = originalPrice,
          endTime = endTime,
          name = name,
          description = description,
          cover = cover,
          packageItem = packageItem,
          unknownFields = unknownFields
        )
      }

      // Both nested messages are redacted through their own adapters and the retained bytes are
      // dropped. id, prices, times, name, description and cover are kept unchanged.
      override fun redact(value: IntimacyItem): IntimacyItem = value.copy(
        userSceneInfo = value.userSceneInfo?.let(UserSceneInfo.ADAPTER::redact),
        packageItem = value.packageItem?.let(PackageItem2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serial version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
