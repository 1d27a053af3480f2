/*
 * Describes a user entering a live room, as parsed from JSON: identity, two levels, optional entry
 * car and entry banner decorations that each have an id, resource type and URL, plus membership
 * and intimacy data. Every property is a private constructor val with a default, so Kotlin also
 * generates a no-arg constructor that Gson can use, keeping defaults for absent keys.
 * withIntimacyRelation is the only member that yields a changed instance, as a new copy.
 * getUserLevel and isSpecialUtype both branch on utype, and equals and hashCode cover all fifteen
 * fields in the same order.
 */
package app.live.model

import activity.MiscUtils
import app.chat.MessageHelper
import app.crypto.MediaHelper
import app.format.HashCombiner
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.FansInfo
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo
import unnamed.ImageCaptureHelper

/**
 * withIntimacyRelation passes all fifteen values by position, so adding or reordering a parameter
 * must be mirrored there, or values shift into the wrong slots; swapped String slots would still
 * compile.
 */
class RoomEnterInfo(@SerializedName("uid") private val uid: String? = "",
                    @SerializedName("utype") private val utype: String? = "",
                    @SerializedName("nickname") private val nickname: String? = "",
                    @SerializedName("cash_level") private val cashLevel: Int = 0,
                    @SerializedName("specie_level") private val specieLevel: Int = 0,
                    @SerializedName("dress_entry_car") private val dressEntryCar: Boolean = false,
                    @SerializedName("entry_car_id") private val entryCarId: String? = "",
                    @SerializedName("entry_car_rsc_type") private val entryCarRscType: String? = "",
                    @SerializedName("entry_car_rsc_url") private val entryCarRscUrl: String? = "",
                    @SerializedName("dress_entry_banner") private val dressEntryBanner: Boolean = false,
                    @SerializedName("entry_banner_id") private val entryBannerId: String? = "",
                    @SerializedName("entry_banner_rsc_type") private val entryBannerRscType: String? = "",
                    @SerializedName("entry_banner_rsc_url") private val entryBannerRscUrl: String? = "",
                    @SerializedName("member_info") private val memberInfo: FansInfo? = null,
                    @SerializedName("intimacy_relation_info") private val intimacyRelationInfo: IntimacyRelationInfo? = null) {

    companion object {
        /**
         * JvmStatic lets Java callers call it on the class itself, not only through Companion.
         */
        @JvmStatic
        fun withIntimacyRelation(base: RoomEnterInfo, intimacyRelation: IntimacyRelationInfo?): RoomEnterInfo {
            return RoomEnterInfo(
                base.uid, base.utype, base.nickname, base.cashLevel, base.specieLevel,
                base.dressEntryCar, base.entryCarId, base.entryCarRscType, base.entryCarRscUrl,
                base.dressEntryBanner, base.entryBannerId, base.entryBannerRscType, base.entryBannerRscUrl,
                base.memberInfo, intimacyRelation
            )
        }
    }
    fun getEntryBannerId(): String? {
        return this.entryBannerId
    }

    fun getEntryBannerRscType(): String? {
        return this.entryBannerRscType
    }

    fun getEntryBannerRscUrl(): String? {
        return this.entryBannerRscUrl
    }

    fun getEntryCarId(): String? {
        return this.entryCarId
    }

    fun getEntryCarRscUrl(): String? {
        return this.entryCarRscUrl
    }

    fun getIntimacyRelationInfo(): IntimacyRelationInfo? {
        return this.intimacyRelationInfo
    }

    fun getMemberInfo(): FansInfo? {
        return this.memberInfo
    }

    fun getNickname(): String? {
        return this.nickname
    }

    fun getUid(): String? {
        return this.uid
    }

    fun isDressEntryBanner(): Boolean {
        return this.dressEntryBanner
    }

    fun isDressEntryCar(): Boolean {
        return this.dressEntryCar
    }

    /**
     * Exact, case-sensitive match against three texts from MediaHelper.decodeText, because
     * ignoreCase is false, and all three are decoded again on every call.
     */
    fun isSpecialUtype(): Boolean {
        return this.utype.equals(MediaHelper.decodeText("vacpejqt"), false) || this.utype.equals(MediaHelper.decodeText("eacpejqt"), false) || this.utype.equals(MediaHelper.decodeText("nacpejqt"), false)
    }

    fun getUserLevel(): Int {
        // A fresh four-char buffer is built on every call, since no key is cached.
        val charArray = CharArray(4)
        // Shift each printable ASCII char back to recover the comparison key
        for (i in 0..3) {
            var c = "wugt"[i].code
            // Only codes 33 to 127 are transformed, and any other character is copied through
            // unchanged.
            if (c <= 127 && c >= 33) {
                var resultString = ImageCaptureHelper.sumModulo(c, -33, -2, 94)
                // A negative result is raised by one period of 94 before the offset of 33 is
                // restored.
                if (resultString < 0) {
                    resultString += 94
                }
                c = resultString + 33
            }
            charArray[i] = c.toChar()
        }
        // A matching utype selects cashLevel, and any other utype selects specieLevel.
        return if (ImageCaptureHelper.equalsIgnoreCase(charArray, this.utype, false)) this.cashLevel else this.specieLevel
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Each helper call writes a value followed by the label of the next field, so moving a
        // field means moving its label with it.
        sb.append(MediaHelper.decodeText("EctGpvgtTqqoKphq*wkf?"))
        MiscUtils.appendDecodedPair(sb, this.uid, ". wv{rg?")
        MiscUtils.appendDecodedPair(sb, this.utype, ". pkemPcog?")
        MiscUtils.appendDecodedPair(sb, this.nickname, ". ecujNgxgn?")
        HashCombiner.appendIntField(sb, this.cashLevel, ". urgekgNgxgn?")
        HashCombiner.appendIntField(sb, this.specieLevel, ". jcuGpvgtEct?")
        MessageHelper.appendBooleanAndKey(sb, this.dressEntryCar, ". gpvgtEctKf?")
        MiscUtils.appendDecodedPair(sb, this.entryCarId, ". gpvgtEctV{rg?")
        MiscUtils.appendDecodedPair(sb, this.entryCarRscType, ". gpvgtEctWtn?")
        MiscUtils.appendDecodedPair(sb, this.entryCarRscUrl, ". jcuGpvgtDi?")
        MessageHelper.appendBooleanAndKey(sb, this.dressEntryBanner, ". gpvgtDiKf?")
        MiscUtils.appendDecodedPair(sb, this.entryBannerId, ". gpvgtDiV{rg?")
        MiscUtils.appendDecodedPair(sb, this.entryBannerRscType, ". gpvgtDiWtn?")
        MiscUtils.appendDecodedPair(sb, this.entryBannerRscUrl, ". ogodgtKphq?")
        // Nested objects are appended directly, so a null prints as "null".
        sb.append(this.memberInfo)
        sb.append(MediaHelper.decodeText(". kpvkoce{TgncvkqpKphq?"))
        sb.append(this.intimacyRelationInfo)
        sb.append(')')
        return sb.toString()
    }

    override fun hashCode(): Int {
        // Booleans fold in as 1 or 0. For example, if dressEntryBanner is true and every other
        // field hashes to 0 (the "" defaults do), the 1 is multiplied by 31 five more times,
        // giving 28629151.
        var result = if (this.uid == null) 0 else this.uid.hashCode()
        result = result * 31 + (if (this.utype == null) 0 else this.utype.hashCode())
        result = result * 31 + (if (this.nickname == null) 0 else this.nickname.hashCode())
        result = result * 31 + this.cashLevel
        result = result * 31 + this.specieLevel
        result = result * 31 + (if (this.dressEntryCar) 1 else 0)
        result = result * 31 + (if (this.entryCarId == null) 0 else this.entryCarId.hashCode())
        result = result * 31 + (if (this.entryCarRscType == null) 0 else this.entryCarRscType.hashCode())
        result = result * 31 + (if (this.entryCarRscUrl == null) 0 else this.entryCarRscUrl.hashCode())
        result = result * 31 + (if (this.dressEntryBanner) 1 else 0)
        result = result * 31 + (if (this.entryBannerId == null) 0 else this.entryBannerId.hashCode())
        result = result * 31 + (if (this.entryBannerRscType == null) 0 else this.entryBannerRscType.hashCode())
        result = result * 31 + (if (this.entryBannerRscUrl == null) 0 else this.entryBannerRscUrl.hashCode())
        result = result * 31 + (if (this.memberInfo == null) 0 else this.memberInfo.hashCode())
        return result * 31 + (if (this.intimacyRelationInfo == null) 0 else this.intimacyRelationInfo.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        // After the type check, fields are compared in the same order hashCode folds them, and
        // both lists must stay in step when fields change.
        if (this === other) {
            return true
        }
        if (other !is RoomEnterInfo) {
            return false
        }
        if (this.uid != other.uid) {
            return false
        }
        if (this.utype != other.utype) {
            return false
        }
        if (this.nickname != other.nickname) {
            return false
        }
        if (this.cashLevel != other.cashLevel) {
            return false
        }
        if (this.specieLevel != other.specieLevel) {
            return false
        }
        if (this.dressEntryCar != other.dressEntryCar) {
            return false
        }
        if (this.entryCarId != other.entryCarId) {
            return false
        }
        if (this.entryCarRscType != other.entryCarRscType) {
            return false
        }
        if (this.entryCarRscUrl != other.entryCarRscUrl) {
            return false
        }
        if (this.dressEntryBanner != other.dressEntryBanner) {
            return false
        }
        if (this.entryBannerId != other.entryBannerId) {
            return false
        }
        if (this.entryBannerRscType != other.entryBannerRscType) {
            return false
        }
        if (this.entryBannerRscUrl != other.entryBannerRscUrl) {
            return false
        }
        if (this.memberInfo != other.memberInfo) {
            return false
        }
        return this.intimacyRelationInfo == other.intimacyRelationInfo
    }
}
