/*
 * Holds a user's full profile from JSON, mixing public fields with private ones that only the
 * helper methods read. resolveLevel and isPremium both test the private utype string: the first
 * picks between cashLevel and specieLevel, and the second checks it against three decrypted
 * values. getDisplayLocation returns the first non-empty place field, and getAvatarFrameItem
 * reaches into the decoration data. toString, equals and hashCode cover all twenty-one fields.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.FansInfo
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo

class UserDetail3 {
    @SerializedName("uid")
    val uid: String? = null
    @SerializedName("age")
    private val age: Int = 0
    @SerializedName("avatar_url")
    val avatarUrl: String? = null
    @SerializedName("cash_level")
    private val cashLevel: Int = 0
    @SerializedName("country")
    private val country: String? = null
    @SerializedName("enter_time")
    private val enterTime: Long = 0L
    @SerializedName("gender")
    val gender: String? = null
    @SerializedName("income_level")
    private val incomeLevel: Int = 0
    /**
     * Typed Any?, so equals and hashCode depend on whatever object deserialization stores here
     * rather than on a declared model.
     */
    @SerializedName("intimacy_info")
    private val intimacyInfo: Any? = null
    @SerializedName("member_info")
    val memberInfo: FansInfo? = null
    @SerializedName("nickname")
    val nickname: String? = null
    @SerializedName("package_items")
    private val packageItems: PersonalDecorationsData? = null
    @SerializedName("portrait_frame")
    private val portraitFrame: Int = 0
    @SerializedName("portrait_frame_url")
    private val portraitFrameUrl: String? = null
    @SerializedName("role")
    val role: String? = null
    @SerializedName("specie_level")
    private val specieLevel: Int = 0
    /**
     * Within this class, only resolveLevel and isPremium read this field, apart from toString,
     * equals and hashCode.
     */
    @SerializedName("utype")
    private val utype: String? = null
    @SerializedName("consume_coins")
    val consumeCoins: Int = 0
    @SerializedName("state")
    private val state: String? = null
    @SerializedName("city")
    private val city: String? = null
    @SerializedName("intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null

    /**
     * Returns cashLevel when utype exactly equals a four-character key built below, and
     * specieLevel otherwise; a null utype never matches, so it yields specieLevel.
     */
    fun resolveLevel(): Int {
        val chars = CharArray(4)
        for (index in 0 until 4) {
            // Only characters with codes 33 to 127 are shifted; any other code is copied
            // unchanged.
            var code = "wugt"[index].code
            // Decodes the obfuscated type name by shifting printable characters back
            if (code <= 127 && code >= 33) {
                // Moves the code two places back on a ring of 94 codes starting at 33. For code 33
                // the remainder is -2, the correction adds 94 to give 92, and the result is 125,
                // so the low end wraps to the top.
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        // The comparison is case-sensitive, so a utype that differs only in letter case selects
        // specieLevel.
        return if (String(chars).equals(utype, ignoreCase = false)) cashLevel else specieLevel
    }

    /**
     * True when utype equals any of three decrypted values, compared case-sensitively; a later
     * check runs only if the earlier ones fail, and each call decrypts again.
     */
    fun isPremium(): Boolean = utype.equals(StringTable.decrypt("vacpejqt"), false) ||
        utype.equals(StringTable.decrypt("eacpejqt"), false) ||
        utype.equals(StringTable.decrypt("nacpejqt"), false)

    /**
     * Returns the first of state, city and country that is neither null nor empty, or an empty
     * string if none is set; for example, state "" with a city present yields the city.
     */
    fun getDisplayLocation(): String {
        val isStateEmpty = state.isNullOrEmpty()
        val isCityEmpty  = city.isNullOrEmpty()
        val isCountryEmpty = country.isNullOrEmpty()

        return when {
            !isStateEmpty -> state.toString()
            !isCityEmpty  -> city.toString()
            !isCountryEmpty -> country.toString()
            else            -> ""
        }
    }

    /**
     * Builds a single line of alternating labels and values; each label is decrypted on every
     * call, and null values are appended as the text null.
     */
    override fun toString(): String {
        return buildString {
            append(
                StringTable.decrypt("XkgygtWugtKphq*wkf?"))
            append(uid).append(StringTable.decrypt(". cig?"))
            append(age).append(StringTable.decrypt(". cxcvctWtn?"))
            append(avatarUrl).append(StringTable.decrypt(". ecujNgxgn?"))
            append(cashLevel).append(StringTable.decrypt(". eqwpvt{?"))
            append(country).append(StringTable.decrypt(". gpvgtVkog?"))
            append(enterTime).append(StringTable.decrypt(". igpfgt?"))
            append(gender).append(StringTable.decrypt(". kpeqogNgxgn?"))
            append(incomeLevel).append(StringTable.decrypt(". kpvkoce{Kphq?"))
            append(intimacyInfo).append(StringTable.decrypt(". ogodgtKphq?"))
            append(memberInfo).append(StringTable.decrypt(". pkempcog?"))
            append(nickname).append(StringTable.decrypt(". rcemcigKvgou?"))
            append(packageItems).append(StringTable.decrypt(". rqtvtckvHtcog?"))
            append(portraitFrame).append(StringTable.decrypt(". rqtvtckvHtcogWtn?"))
            append(portraitFrameUrl).append(StringTable.decrypt(". tqng?"))
            append(role).append(StringTable.decrypt(". urgekgNgxgn?"))
            append(specieLevel).append(StringTable.decrypt(". wv{rg?"))
            append(utype).append(StringTable.decrypt(". eqpuwogEqkpu?"))
            append(consumeCoins).append(StringTable.decrypt(". uvcvg?"))
            append(state).append(StringTable.decrypt(". ekv{?"))
            append(city).append(StringTable.decrypt(". kpvkoce{TgncvkqpKphq?"))
            append(intimacyRelationInfo)
            append(')')
        }
    }

    /**
     * Compares all twenty-one fields one by one and returns false at the first difference, so
     * field order affects only speed, not the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is UserDetail3) return false

        if (uid != other.uid) return false
        if (age != other.age) return false
        if (avatarUrl != other.avatarUrl) return false
        if (cashLevel != other.cashLevel) return false
        if (country != other.country) return false
        if (enterTime != other.enterTime) return false
        if (gender != other.gender) return false
        if (incomeLevel != other.incomeLevel) return false
        if (intimacyInfo != other.intimacyInfo) return false
        if (memberInfo != other.memberInfo) return false
        if (nickname != other.nickname) return false
        if (packageItems != other.packageItems) return false
        if (portraitFrame != other.portraitFrame) return false
        if (portraitFrameUrl != other.portraitFrameUrl) return false
        if (role != other.role) return false
        if (specieLevel != other.specieLevel) return false
        if (utype != other.utype) return false
        if (consumeCoins != other.consumeCoins) return false
        if (state != other.state) return false
        if (city != other.city) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false

        return true
    }

    /**
     * Nullable fields contribute 0 when null and Int fields enter directly, so the hash follows
     * the same fields as equals and stays consistent with it.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + age
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + cashLevel
        result = 31 * result + (country?.hashCode() ?: 0)
        // enterTime is a Long, so its hashCode combines its upper and lower 32 bits into an Int
        // before mixing.
        result = 31 * result + enterTime.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + incomeLevel
        result = 31 * result + (intimacyInfo?.hashCode() ?: 0)
        result = 31 * result + (memberInfo?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        result = 31 * result + portraitFrame
        result = 31 * result + (portraitFrameUrl?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + specieLevel
        result = 31 * result + (utype?.hashCode() ?: 0)
        result = 31 * result + consumeCoins
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)

        return result
    }

    /**
     * Returns null when packageItems is null, and otherwise whatever avatarFrame holds in the
     * decoration data.
     */
    fun getAvatarFrameItem(): BagResItem? {
        return packageItems?.avatarFrame
    }
}
