/*
 * Holds a user summary as an immutable proto3 message and converts it to and from the wire format
 * through the shared ADAPTER. Decoding reads tags into locals that start at proto3 defaults, then
 * builds one instance. Unknown tags are kept as raw bytes, and both encoders write them back out.
 * Encoding skips any field still at its default, and encodedSize applies the same skip rules so
 * the computed length matches the bytes written. Instances are never changed after construction;
 * copy makes altered versions, and that immutability is what lets hashCode cache its result.
 */
package api.mcommon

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
 * Each constructor default equals the proto3 identity value for its type (0, empty string, false,
 * or null for the nested message), and OMIT_IDENTITY means a field holding that value is left out
 * of the encoding. unknownFields carries the encoded bytes of any tags this class does not
 * declare, so a decode and re-encode keeps them.
 */
class SimpleUserInfo
constructor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val nickname: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val utype: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "avatarUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val avatarUrl: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "specieLevel",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val specieLevel: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "cashLevel",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val cashLevel: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "userStatus",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val userStatus: Int = 0,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "specFollowStatus",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val specFollowStatus: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val status: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isTrader",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  val isTrader: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "msgGroup",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  val msgGroup: String = "",
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "styleProtrude",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  val styleProtrude: Boolean = false,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "intimacyImRewardCd",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12
  )
  val intimacyImRewardCd: Long = 0L,
  @field:WireField(
    tag = 14,
    adapter = "com.meldedor.lib.api.mcommon.SimpleUserInfoExtIntimacyRelationInfo#ADAPTER",
    jsonName = "intimacyRelationInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13
  )
  val intimacyRelationInfo: SimpleUserInfoExtIntimacyRelationInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SimpleUserInfo, Nothing>(ADAPTER, unknownFields) {
  // This always throws, so code that needs a changed instance must call copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two instances with the same declared fields but different unknownFields bytes are unequal. The
  // nested intimacyRelationInfo is compared with its own equals, and two nulls count as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SimpleUserInfo) return false
    if (unknownFields != other.unknownFields) return false
    return uid == other.uid && nickname == other.nickname && utype == other.utype && avatarUrl == other.avatarUrl && specieLevel == other.specieLevel && cashLevel == other.cashLevel && userStatus == other.userStatus && specFollowStatus == other.specFollowStatus && status == other.status && isTrader == other.isTrader && msgGroup == other.msgGroup && styleProtrude == other.styleProtrude && intimacyImRewardCd == other.intimacyImRewardCd && intimacyRelationInfo == other.intimacyRelationInfo
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose real hash works out to 0 is therefore recomputed on every call, though the value
    // returned stays the same.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running total by 37 and adds the next field's hash, so field
      // order affects the result. For example, a running total of 1 followed by uid 2 gives 1*37+2
      // = 39.
      result = result * 37 + uid.hashCode()
      result = result * 37 + nickname.hashCode()
      result = result * 37 + utype.hashCode()
      result = result * 37 + avatarUrl.hashCode()
      result = result * 37 + specieLevel.hashCode()
      result = result * 37 + cashLevel.hashCode()
      result = result * 37 + userStatus.hashCode()
      result = result * 37 + specFollowStatus.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + isTrader.hashCode()
      result = result * 37 + msgGroup.hashCode()
      result = result * 37 + styleProtrude.hashCode()
      result = result * 37 + intimacyImRewardCd.hashCode()
      // A null nested message contributes 0, which keeps the hash consistent with equals for two
      // null values.
      result = result * 37 + (intimacyRelationInfo?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Labels use the snake_case proto field names instead of the Kotlin property names. String
  // values go through sanitize before output, and unknownFields never appear in the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    result += """nickname=${sanitize(nickname)}"""
    result += """utype=${sanitize(utype)}"""
    result += """avatar_url=${sanitize(avatarUrl)}"""
    result += """specie_level=$specieLevel"""
    result += """cash_level=$cashLevel"""
    result += """user_status=$userStatus"""
    result += """spec_follow_status=${sanitize(specFollowStatus)}"""
    result += """status=${sanitize(status)}"""
    result += """is_trader=$isTrader"""
    result += """msg_group=${sanitize(msgGroup)}"""
    result += """style_protrude=$styleProtrude"""
    result += """intimacy_im_reward_cd=$intimacyImRewardCd"""
    // The nested message is listed only when present, so a null value produces no entry at all
    // rather than the text null.
    if (intimacyRelationInfo != null) result += """intimacy_relation_info=$intimacyRelationInfo"""
    return result.joinToString(prefix = "SimpleUserInfo{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to this instance's current value, and unknownFields is carried over
  // unless a new value is passed explicitly.
  fun copy(
    uid: Long = this.uid,
    nickname: String = this.nickname,
    utype: String = this.utype,
    avatarUrl: String = this.avatarUrl,
    specieLevel: Int = this.specieLevel,
    cashLevel: Int = this.cashLevel,
    userStatus: Int = this.userStatus,
    specFollowStatus: String = this.specFollowStatus,
    status: String = this.status,
    isTrader: Boolean = this.isTrader,
    msgGroup: String = this.msgGroup,
    styleProtrude: Boolean = this.styleProtrude,
    intimacyImRewardCd: Long = this.intimacyImRewardCd,
    intimacyRelationInfo: SimpleUserInfoExtIntimacyRelationInfo? = this.intimacyRelationInfo,
    unknownFields: ByteString = this.unknownFields
  ): SimpleUserInfo = SimpleUserInfo(uid, nickname, utype, avatarUrl, specieLevel, cashLevel,
      userStatus, specFollowStatus, status, isTrader, msgGroup, styleProtrude, intimacyImRewardCd,
      intimacyRelationInfo, unknownFields)

  companion object {
    // JvmField exposes ADAPTER as a plain static field, so Java callers can reach it without going
    // through the companion object.
    @JvmField
    val ADAPTER: ProtoAdapter<SimpleUserInfo> = object : ProtoAdapter<SimpleUserInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SimpleUserInfo::class, 
      "type.googleapis.com/api.mcommon.SimpleUserInfo", 
      Syntax.PROTO_3, 
      null, 
      "api/mcommon.proto"
    ) {
      // Returns the byte length that encode will produce, and the two must stay in step. For
      // example, uid 150 alone costs one byte for the tag-1 key plus two varint bytes for 150,
      // giving 3. Any bytes in unknownFields are counted in full.
      override fun encodedSize(`value`: SimpleUserInfo): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
        if (value.utype != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.utype)
        if (value.avatarUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatarUrl)
        if (value.specieLevel != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.specieLevel)
        if (value.cashLevel != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.cashLevel)
        if (value.userStatus != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.userStatus)
        if (value.specFollowStatus != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.specFollowStatus)
        if (value.status != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.status)
        // A false Boolean is its default value, so it adds no bytes to the size.
        if (value.isTrader != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isTrader)
        if (value.msgGroup != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.msgGroup)
        if (value.styleProtrude != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12,
            value.styleProtrude)
        if (value.intimacyImRewardCd != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13,
            value.intimacyImRewardCd)
        // encodedSizeWithTag for the nested message counts its tag, its length prefix and its
        // body.
        if (value.intimacyRelationInfo != null) size +=
            SimpleUserInfoExtIntimacyRelationInfo.ADAPTER.encodedSizeWithTag(14,
            value.intimacyRelationInfo)
        return size
      }

      // Writes the set fields in ascending tag order, skipping every field still at its default,
      // exactly as encodedSize does.
      override fun encode(writer: ProtoWriter, `value`: SimpleUserInfo) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.utype)
        if (value.avatarUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatarUrl)
        if (value.specieLevel != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.specieLevel)
        if (value.cashLevel != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cashLevel)
        if (value.userStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.userStatus)
        if (value.specFollowStatus != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.specFollowStatus)
        if (value.status != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.status)
        if (value.isTrader != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isTrader)
        if (value.msgGroup != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.msgGroup)
        if (value.styleProtrude != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12,
            value.styleProtrude)
        if (value.intimacyImRewardCd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13,
            value.intimacyImRewardCd)
        if (value.intimacyRelationInfo != null)
            SimpleUserInfoExtIntimacyRelationInfo.ADAPTER.encodeWithTag(writer, 14,
            value.intimacyRelationInfo)
        // Unknown bytes go last, after all known fields, so fields that were not recognised
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so this method emits everything in the
      // opposite order to the forward encode. The finished bytes then come out in the same order
      // as the forward encode. Reordering these steps would change the output bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: SimpleUserInfo) {
        // Written first here because it must end up last in the finished output.
        writer.writeBytes(value.unknownFields)
        if (value.intimacyRelationInfo != null)
            SimpleUserInfoExtIntimacyRelationInfo.ADAPTER.encodeWithTag(writer, 14,
            value.intimacyRelationInfo)
        if (value.intimacyImRewardCd != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13,
            value.intimacyImRewardCd)
        if (value.styleProtrude != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12,
            value.styleProtrude)
        if (value.msgGroup != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.msgGroup)
        if (value.isTrader != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isTrader)
        if (value.status != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.status)
        if (value.specFollowStatus != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.specFollowStatus)
        if (value.userStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.userStatus)
        if (value.cashLevel != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cashLevel)
        if (value.specieLevel != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.specieLevel)
        if (value.avatarUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatarUrl)
        if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.utype)
        if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      // Each local starts at its default, so a tag missing from the input leaves that default in
      // the result.
      override fun decode(reader: ProtoReader): SimpleUserInfo {
        var uid: Long = 0L
        var nickname: String = ""
        var utype: String = ""
        var avatarUrl: String = ""
        var specieLevel: Int = 0
        var cashLevel: Int = 0
        var userStatus: Int = 0
        var specFollowStatus: String = ""
        var status: String = ""
        var isTrader: Boolean = false
        var msgGroup: String = ""
        var styleProtrude: Boolean = false
        var intimacyImRewardCd: Long = 0L
        var intimacyRelationInfo: SimpleUserInfoExtIntimacyRelationInfo? = null
        // forEachTag calls the lambda once for each tag it reads and returns the collected
        // unknown-field bytes. If a scalar tag appears more than once, the last value read is
        // kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> nickname = ProtoAdapter.STRING.decode(reader)
            3 -> utype = ProtoAdapter.STRING.decode(reader)
            4 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
            5 -> specieLevel = ProtoAdapter.INT32.decode(reader)
            6 -> cashLevel = ProtoAdapter.INT32.decode(reader)
            7 -> userStatus = ProtoAdapter.INT32.decode(reader)
            8 -> specFollowStatus = ProtoAdapter.STRING.decode(reader)
            9 -> status = ProtoAdapter.STRING.decode(reader)
            10 -> isTrader = ProtoAdapter.BOOL.decode(reader)
            11 -> msgGroup = ProtoAdapter.STRING.decode(reader)
            12 -> styleProtrude = ProtoAdapter.BOOL.decode(reader)
            13 -> intimacyImRewardCd = ProtoAdapter.INT64.decode(reader)
            // A repeated tag 14 replaces the earlier nested value here rather than merging with
            // it.
            14 -> intimacyRelationInfo =
                SimpleUserInfoExtIntimacyRelationInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded unknown bytes are stored on the instance, so encoding it later writes them
        // back out.
        return SimpleUserInfo(
          uid = uid,
          nickname = nickname,
          utype = utype,
          avatarUrl = avatarUrl,
          specieLevel = specieLevel,
          cashLevel = cashLevel,
          userStatus = userStatus,
          specFollowStatus = specFollowStatus,
          status = status,
          isTrader = isTrader,
          msgGroup = msgGroup,
          styleProtrude = styleProtrude,
          intimacyImRewardCd = intimacyImRewardCd,
          intimacyRelationInfo = intimacyRelationInfo,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields emptied and the nested message passed through its own
      // adapter's redact. A null nested value stays null, and every scalar field is copied
      // unchanged.
      override fun redact(`value`: SimpleUserInfo): SimpleUserInfo =
          value.copy(intimacyRelationInfo = value.intimacyRelationInfo?.let {
            SimpleUserInfoExtIntimacyRelationInfo.ADAPTER.redact(it) }, unknownFields =
          ByteString.EMPTY)
    }

    // Sets a fixed version identifier for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }
}
