/*
 * Holds a shorter user profile from JSON that follows the same level and premium rules as
 * UserDetail3. resolveLevel and isPremium both read the private utype, and getAvatarFrameItem
 * reads the decoration data. Unlike UserDetail3, uid is non-null with an empty-string default.
 * toString, equals and hashCode cover all thirteen fields in one shared order.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.FansInfo
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo

class UserSummary3 {
    @SerializedName("uid")
    val uid: String = ""
    @SerializedName("age")
    private val age: Int = 0
    @SerializedName("nickname")
    val nickname: String? = ""
    @SerializedName("cash_level")
    private val cashLevel: Int = 0
    @SerializedName("avatar_url")
    val avatarUrl: String? = ""
    @SerializedName("specie_level")
    private val specieLevel: Int = 0
    @SerializedName("utype")
    private val utype: String? = ""
    @SerializedName("country")
    private val country: String? = ""
    @SerializedName("gender")
    val gender: String? = ""
    @SerializedName("role")
    val role: String? = ""

    /**
     * Source for getAvatarFrameItem; when this is null, that method returns null.
     */
    @SerializedName("package_items")
    private var packageItems: PersonalDecorationsData? = null

    @SerializedName("member_info")
    val memberInfo: FansInfo? = null

    @SerializedName("intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null

    /**
     * Picks cashLevel when utype exactly matches a four-character key derived from the literal,
     * and specieLevel otherwise, including when utype is null.
     */
    fun resolveLevel(): Int {
        val chars = CharArray(4)
        for (index in 0 until 4) {
            // Codes outside 33 to 127 skip the shift and are copied as they are.
            var code = "wugt"[index].code
            // Decodes the obfuscated type name by shifting printable characters back
            if (code <= 127 && code >= 33) {
                // Shifts back by 2 within the 94 codes from 33 upward; for code 34 the remainder
                // is -1, adding 94 gives 93, and the character becomes code 126.
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return if (String(chars).equals(utype, ignoreCase = false)) cashLevel else specieLevel
    }

    /**
     * Case-sensitive match of utype against three decrypted values that stops at the first match;
     * each call decrypts the values again.
     */
    fun isPremium(): Boolean = utype.equals(StringTable.decrypt("vacpejqt"), false) ||
        utype.equals(StringTable.decrypt("eacpejqt"), false) ||
        utype.equals(StringTable.decrypt("nacpejqt"), false)

    fun getAvatarFrameItem(): BagResItem? {
        return packageItems?.avatarFrame
    }

    /**
     * Alternates decrypted labels with values and ends with a closing parenthesis; null values
     * appear as the text null.
     */
    override fun toString(): String {
        return buildString {
            append(
                StringTable.decrypt("CfokpKphq*wkf?"))
            append(uid).append(
                StringTable.decrypt(". cig?"))
            append(age).append(
                StringTable.decrypt(". pkemPcog?"))
            append(nickname).append(
                StringTable.decrypt(". ecujNgxgn?"))
            append(cashLevel).append(
                StringTable.decrypt(". cxcvctWtn?"))
            append(avatarUrl).append(
                StringTable.decrypt(". urgekgNgxgn?"))
            append(specieLevel).append(
                StringTable.decrypt(". wV{rg?"))
            append(utype).append(
                StringTable.decrypt(". eqwpvt{?"))
            append(country).append(
                StringTable.decrypt(". igpfgt?"))
            append(gender).append(
                StringTable.decrypt(". tqng?"))
            append(role).append(
                StringTable.decrypt(". rgtuqpcnFgeqtcvkqpu?"))
            append(packageItems).append(
                StringTable.decrypt(". hcpuKphq?"))
            append(memberInfo).append(
                StringTable.decrypt(". kpvkoce{TgncvkqpKphq?"))
            append(intimacyRelationInfo)
            append(')')
        }
    }

    /**
     * Checks for the same instance first, then compares fields in declaration order and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is UserSummary3) return false

        if (uid != other.uid) return false
        if (age != other.age) return false
        if (nickname != other.nickname) return false
        if (cashLevel != other.cashLevel) return false
        if (avatarUrl != other.avatarUrl) return false
        if (specieLevel != other.specieLevel) return false
        if (utype != other.utype) return false
        if (country != other.country) return false
        if (gender != other.gender) return false
        if (role != other.role) return false
        if (packageItems != other.packageItems) return false
        if (memberInfo != other.memberInfo) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false

        return true
    }

    /**
     * Mixes the same thirteen fields in the same order as equals with the 31 multiplier, using 0
     * for null, so equal summaries always share a hash.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + age
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + cashLevel
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + specieLevel
        result = 31 * result + (utype?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        result = 31 * result + (memberInfo?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)

        return result
    }
}
