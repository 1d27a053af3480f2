/*
 * Holds one user profile as an immutable proto3 message and converts it to and from protobuf bytes
 * through the Wire library. The companion ADAPTER does all size calculation, encoding, decoding
 * and redaction. The class itself supplies equality, a cached hash, a readable string and copy.
 * Scalar fields equal to their proto3 default (0, empty string, false, the NONE enum constant) and
 * null nested messages are left out of the output, and decoding restores those same defaults.
 * Unrecognised tags and unknown enum codes are kept in unknownFields and written back on
 * re-encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each property is bound to the tag in its WireField annotation, and jsonName gives its camel-case
 * JSON key. OMIT_IDENTITY marks a proto3 field whose default value is not written. The only
 * nullable properties are extend, country_info and user_online_status_info, which default to null
 * rather than to an empty message.
 */
class UserInfo2(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val nickname: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.meldedor.lib.api.mcommon.Gender#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val gender: Gender2 = Gender2.GENDER_NONE,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "avatarUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val avatar_url: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val birthday: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "wealthLevel",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val wealth_level: Long = 0L,
    @field:WireField(
        tag = 7,
        adapter = "com.meldedor.lib.api.mcommon.UserExtend#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val extend: UserExtend? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.meldedor.lib.api.mcommon.CountryInfo#ADAPTER",
        jsonName = "countryInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val country_info: CountryInfo? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val utype: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "specieLevel",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    val specie_level: Long = 0L,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isOnline",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val is_online: Boolean = false,
    @field:WireField(
        tag = 12,
        adapter = "com.meldedor.lib.api.mcommon.UserStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val status: UserStatus2 = UserStatus2.USER_STATUS_NONE,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "wealthLevelIcon",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    val wealth_level_icon: String = "",
    @field:WireField(
        tag = 14,
        adapter = "com.meldedor.lib.api.mcommon.UserOnlineStatusInfo#ADAPTER",
        jsonName = "userOnlineStatusInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
    )
    val user_online_status_info: UserOnlineStatusInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserInfo2, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so new values must be built with the constructor or copy. The Nothing builder
    // type on Message reflects that no builder exists.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares field by field after a reference check. Because unknownFields is compared as well,
    // two messages with the same known fields but different unrecognised bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserInfo2) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (gender != other.gender) return false
        if (avatar_url != other.avatar_url) return false
        if (birthday != other.birthday) return false
        if (wealth_level != other.wealth_level) return false
        // Nested messages are compared with their own equals, and two nulls count as equal.
        if (extend != other.extend) return false
        if (country_info != other.country_info) return false
        if (utype != other.utype) return false
        if (specie_level != other.specie_level) return false
        if (is_online != other.is_online) return false
        if (status != other.status) return false
        if (wealth_level_icon != other.wealth_level_icon) return false
        if (user_online_status_info != other.user_online_status_info) return false
        return true
    }

    // Computes the hash once and keeps it in the hashCode field cached by Message, which works
    // because every property is a val. Each step multiplies by 37 and adds the next field's hash,
    // with a null nested message counting as 0.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero means not yet computed, so a message whose hash really is 0 is recomputed on every
        // call and gives the same result each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + nickname.hashCode()
            result = result * 37 + gender.hashCode()
            result = result * 37 + avatar_url.hashCode()
            result = result * 37 + birthday.hashCode()
            result = result * 37 + wealth_level.hashCode()
            result = result * 37 + (extend?.hashCode() ?: 0)
            result = result * 37 + (country_info?.hashCode() ?: 0)
            result = result * 37 + utype.hashCode()
            result = result * 37 + specie_level.hashCode()
            result = result * 37 + is_online.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + wealth_level_icon.hashCode()
            result = result * 37 + (user_online_status_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Builds a list of field=value entries and joins it inside "UserInfo{...}". Strings pass
    // through sanitize so that their content is escaped, and a null nested message is skipped
    // rather than printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """uid=$uid"""
        result += """nickname=${sanitize(nickname)}"""
        result += """gender=$gender"""
        result += """avatar_url=${sanitize(avatar_url)}"""
        result += """birthday=${sanitize(birthday)}"""
        result += """wealth_level=$wealth_level"""
        if (extend != null) result += """extend=$extend"""
        if (country_info != null) result += """country_info=$country_info"""
        result += """utype=${sanitize(utype)}"""
        result += """specie_level=$specie_level"""
        result += """is_online=$is_online"""
        result += """status=$status"""
        result += """wealth_level_icon=${sanitize(wealth_level_icon)}"""
        if (user_online_status_info != null) result += """user_online_status_info=$user_online_status_info"""
        return result.joinToString(prefix = "UserInfo{", separator = ", ", postfix = "}")
    }

    // Returns a new instance in which each named argument is replaced and every other property,
    // unknownFields included, is taken from this one. redact relies on this to change only the
    // nested messages and the unknown bytes.
    fun copy(
        uid: Long = this.uid,
        nickname: String = this.nickname,
        gender: Gender2 = this.gender,
        avatar_url: String = this.avatar_url,
        birthday: String = this.birthday,
        wealth_level: Long = this.wealth_level,
        extend: UserExtend? = this.extend,
        country_info: CountryInfo? = this.country_info,
        utype: String = this.utype,
        specie_level: Long = this.specie_level,
        is_online: Boolean = this.is_online,
        status: UserStatus2 = this.status,
        wealth_level_icon: String = this.wealth_level_icon,
        user_online_status_info: UserOnlineStatusInfo? = this.user_online_status_info,
        unknownFields: ByteString = this.unknownFields,
    ): UserInfo2 = UserInfo2(uid, nickname, gender, avatar_url, birthday, wealth_level, extend, country_info,
        utype, specie_level, is_online, status, wealth_level_icon, user_online_status_info, unknownFields)

    companion object {
        // Fixed version for Java serialization of the Message base class.
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED means that, when nested inside another message, this one is written as
        // a length prefix followed by its bytes. The type URL identifies it when packed into
        // google.protobuf.Any, and the null argument is the identity value, since a message has
        // none.
        @JvmField
        val ADAPTER: ProtoAdapter<UserInfo2> = object : ProtoAdapter<UserInfo2>(
            FieldEncoding.LENGTH_DELIMITED,
            UserInfo2::class,
            "type.googleapis.com/api.mcommon.UserInfo",
            Syntax.PROTO_3,
            null,
            "api/mcommon.proto"
        ) {
            // Must predict exactly the bytes that encode writes, because the size is used as the
            // length prefix when this message is nested, so each condition here mirrors the one in
            // both encoders. Each term is key size plus value size: uid = 5 adds 1 + 1 = 2 bytes,
            // while uid = -1 adds 1 + 10 = 11, because negative INT64 values are ten-byte varints.
            override fun encodedSize(value: UserInfo2): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                // An empty string is the default and adds nothing; "ab" at tag 2 adds 1 key byte +
                // 1 length byte + 2 = 4 bytes.
                if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                if (value.gender != Gender2.GENDER_NONE) size += Gender2.ADAPTER.encodedSizeWithTag(3, value.gender)
                if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url)
                if (value.birthday != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.birthday)
                if (value.wealth_level != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.wealth_level)
                // A nested message adds its key, a length prefix and its own encoded size. A
                // present but empty extend still costs 2 bytes: the key for tag 7 and a zero
                // length.
                if (value.extend != null) size += UserExtend.ADAPTER.encodedSizeWithTag(7, value.extend)
                if (value.country_info != null) size += CountryInfo.ADAPTER.encodedSizeWithTag(8,
                        value.country_info)
                if (value.utype != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.utype)
                if (value.specie_level != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10,
                        value.specie_level)
                // is_online counts only when true, adding 2 bytes at tag 11.
                if (value.is_online != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_online)
                if (value.status != UserStatus2.USER_STATUS_NONE) size += UserStatus2.ADAPTER.encodedSizeWithTag(12,
                        value.status)
                if (value.wealth_level_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13,
                        value.wealth_level_icon)
                if (value.user_online_status_info != null) size += UserOnlineStatusInfo.ADAPTER.encodedSizeWithTag(14, value.user_online_status_info)
                return size
            }

            // Writes fields in ascending tag order, only when they differ from their default. It
            // then appends unknownFields unchanged, so re-encoding a decoded message keeps the
            // tags this class does not know.
            override fun encode(writer: ProtoWriter, value: UserInfo2) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                // An enum is written as its numeric code, so GENDER_FEMALE becomes varint 2 under
                // tag 3.
                if (value.gender != Gender2.GENDER_NONE) Gender2.ADAPTER.encodeWithTag(writer, 3, value.gender)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
                if (value.birthday != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.birthday)
                if (value.wealth_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.wealth_level)
                if (value.extend != null) UserExtend.ADAPTER.encodeWithTag(writer, 7, value.extend)
                if (value.country_info != null) CountryInfo.ADAPTER.encodeWithTag(writer, 8, value.country_info)
                if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.utype)
                if (value.specie_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.specie_level)
                if (value.is_online != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_online)
                if (value.status != UserStatus2.USER_STATUS_NONE) UserStatus2.ADAPTER.encodeWithTag(writer, 12,
                        value.status)
                if (value.wealth_level_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 13,
                        value.wealth_level_icon)
                if (value.user_online_status_info != null) UserOnlineStatusInfo.ADAPTER.encodeWithTag(writer, 14,
                        value.user_online_status_info)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end backwards. Fields are therefore
            // emitted in descending tag order with unknownFields first, which gives the same byte
            // layout as the forward encoder. Writing back to front lets a nested message's length
            // prefix be written after its contents.
            override fun encode(writer: ReverseProtoWriter, value: UserInfo2) {
                writer.writeBytes(value.unknownFields)
                if (value.user_online_status_info != null) UserOnlineStatusInfo.ADAPTER.encodeWithTag(writer, 14,
                        value.user_online_status_info)
                if (value.wealth_level_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 13,
                        value.wealth_level_icon)
                if (value.status != UserStatus2.USER_STATUS_NONE) UserStatus2.ADAPTER.encodeWithTag(writer, 12,
                        value.status)
                if (value.is_online != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_online)
                if (value.specie_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.specie_level)
                if (value.utype != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.utype)
                if (value.country_info != null) CountryInfo.ADAPTER.encodeWithTag(writer, 8, value.country_info)
                if (value.extend != null) UserExtend.ADAPTER.encodeWithTag(writer, 7, value.extend)
                if (value.wealth_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.wealth_level)
                if (value.birthday != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.birthday)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
                if (value.gender != Gender2.GENDER_NONE) Gender2.ADAPTER.encodeWithTag(writer, 3, value.gender)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            // Starts every field at its proto3 default, then reads tags until this message ends,
            // assigning each to its variable, so a field absent from the input keeps its default.
            // If a tag appears more than once, the later value replaces the earlier one, and this
            // holds for nested messages too.
            override fun decode(reader: ProtoReader): UserInfo2 {
                var uid: Long = 0L
                var nickname: String = ""
                var gender: Gender2 = Gender2.GENDER_NONE
                var avatarUrl: String = ""
                var birthday: String = ""
                var wealthLevel: Long = 0L
                var extend: UserExtend? = null
                var countryInfo: CountryInfo? = null
                var utype: String = ""
                var specieLevel: Long = 0L
                var isOnline: Boolean = false
                var status: UserStatus2 = UserStatus2.USER_STATUS_NONE
                var wealthLevelIcon: String = ""
                var userOnlineStatusInfo: UserOnlineStatusInfo? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields to
                // close this message and collect its unknown bytes, so the two calls stay paired.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, which ends the
                    // loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> nickname = ProtoAdapter.STRING.decode(reader)
                        // An unknown gender code such as 7 makes the adapter throw. The code is
                        // then kept as an unknown varint under tag 3 and is written back on
                        // re-encode, while gender keeps its previous value (GENDER_NONE unless set
                        // earlier).
                        3 -> try {
                            gender = Gender2.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
                        5 -> birthday = ProtoAdapter.STRING.decode(reader)
                        6 -> wealthLevel = ProtoAdapter.INT64.decode(reader)
                        7 -> extend = UserExtend.ADAPTER.decode(reader)
                        8 -> countryInfo = CountryInfo.ADAPTER.decode(reader)
                        9 -> utype = ProtoAdapter.STRING.decode(reader)
                        10 -> specieLevel = ProtoAdapter.INT64.decode(reader)
                        11 -> isOnline = ProtoAdapter.BOOL.decode(reader)
                        // Handles status codes that have no UserStatus2 constant the same way as
                        // tag 3.
                        12 -> try {
                            status = UserStatus2.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        13 -> wealthLevelIcon = ProtoAdapter.STRING.decode(reader)
                        // Tag 14 is the last known field; any other tag goes to readUnknownField,
                        // which records its bytes for unknownFields.
                        14 -> userOnlineStatusInfo = UserOnlineStatusInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The camel-case locals are mapped back to the snake_case properties, and the
                // bytes collected since beginMessage become unknownFields.
                return UserInfo2(
                    uid = uid,
                    nickname = nickname,
                    gender = gender,
                    avatar_url = avatarUrl,
                    birthday = birthday,
                    wealth_level = wealthLevel,
                    extend = extend,
                    country_info = countryInfo,
                    utype = utype,
                    specie_level = specieLevel,
                    is_online = isOnline,
                    status = status,
                    wealth_level_icon = wealthLevelIcon,
                    user_online_status_info = userOnlineStatusInfo,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy whose nested messages pass through their own adapters' redact and
            // whose unknownFields are dropped. Every scalar field, nickname and birthday included,
            // is kept unchanged, because none of the WireField annotations here sets redacted.
            override fun redact(value: UserInfo2): UserInfo2 = value.copy(
                extend = value.extend?.let(UserExtend.ADAPTER::redact),
                country_info = value.country_info?.let(CountryInfo.ADAPTER::redact),
                user_online_status_info = value.user_online_status_info?.let(UserOnlineStatusInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
