/*
 * Models a user's profile as Gson reads it from JSON. The cash level and the specie level are both
 * kept as strings, and the utype string decides which of them the level property reports. The two
 * derived values, level and hasPrivilegeType, are recomputed from the raw fields on each read.
 * equals and hashCode compare all fourteen serialized fields, and toString writes them in
 * declaration order with encoded labels.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.FansInfo
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo
import crypto.StringCipher
import format.NumberFields
import text.TextFields
import unnamed.CharShift

/***
 * This model represents the basic profile of user.
 * it includes username, avatar, level, gender and so on.
 */
class UserDetail2 {


    @SerializedName("avatar_url")
    val avatarUrl: String? = ""


    @SerializedName("can_share")
    var canShare: Boolean = false
        private set


    @SerializedName("cash_level")
    private val cashLevel: String? = null


    @SerializedName("country")
    private val country: String? = ""


    @SerializedName("gender")
    val gender: String? = ""


    @SerializedName("nickname")
    val nickname: String? = ""


    @SerializedName("package_items")
    val packageItems: PersonalDecorationsData? = null


    @SerializedName("role")
    val role: String? = ""


    @SerializedName("specie_level")
    private val specieLevel: String? = null


    // uid
    @SerializedName("uid")
    val userId: String? = ""


    @SerializedName("user_status")
    val userStatus: Int = 0


    @SerializedName("utype")
    private val utype: String? = ""


    @SerializedName("member_info")
    val memberInfo: FansInfo? = null

    @SerializedName("intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null


    /***
     * Cash level or specie level, chosen by utype; -1 if missing or not a number.
     */
    val level: Int
        get() {
            // shift each printable char of the encoded literal back
            val chars = CharArray(4)
            // Builds the value that utype is compared against by shifting each of the four literal
            // characters. Codes from 33 to 127 go through CharShift.offsetMod, any negative result
            // is wrapped by adding 94, and 33 is added back; other codes are copied unchanged.
            for (index in 0 until 4) {
                var code = "wugt"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.offsetMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            // equalsChars is called with false as its last argument. When it reports no match, the
            // specie level is used; otherwise the cash level is used. Example: specieLevel "12"
            // gives 12, while "12a" or null gives -1.
            return if (!CharShift.equalsChars(chars, utype, false)) {
                specieLevel?.toIntOrNull() ?: -1
            }
            else {
                cashLevel?.toIntOrNull() ?: -1
            }
        }


    /**
     * True when utype starts with any of the three decoded prefixes. A null utype makes each safe
     * call yield null, which does not equal true, so the result is false.
     */
    val hasPrivilegeType: Boolean
        get() = utype?.startsWith(StringCipher.decode("vacpejqt")) == true
                || utype?.startsWith(StringCipher.decode("eacpejqt")) == true
                || utype?.startsWith(StringCipher.decode("nacpejqt")) == true


    // Field labels are stored encoded.
    override fun toString(): String = buildString {
        // Each TextFields call receives a value and the label of the following field, so labels
        // and values alternate. The three object fields are appended directly, which writes "null"
        // for a missing one.
        append(StringCipher.decode("UjctgWugtKphq*cxcvctWtn?"))
        TextFields.appendString(this, avatarUrl, ". ecpUjctg?")
        TextFields.appendString(this, canShare, ". ecujNgxgn?")
        TextFields.appendString(this, cashLevel, ". eqwpvt{?")
        TextFields.appendString(this, country, ". igpfgt?")
        TextFields.appendString(this, gender, ". pkempcog?")
        TextFields.appendString(this, nickname, ". rcemcigKvgou?")
        append(packageItems)
        append(StringCipher.decode(". tqng?"))
        TextFields.appendString(this, role, ". urgekgNgxgn?")
        TextFields.appendString(this, specieLevel, ". wkf?")
        TextFields.appendString(this, userId, ". wugtUvcvwu?")
        NumberFields.appendInt(this, userStatus, ". wV{rg?")
        TextFields.appendString(this, utype, ". hcpuKphq?")
        append(memberInfo)
        append(StringCipher.decode(". kpvkoce{TgncvkqpKphq?"))
        append(intimacyRelationInfo)
        append(')')
    }


    /**
     * Clears only canShare, so equals and hashCode change only in the canShare term.
     */
    fun resetCanShare() {
        canShare = false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDetail2) return false

        if (avatarUrl != other.avatarUrl) return false
        if (canShare != other.canShare) return false
        if (cashLevel != other.cashLevel) return false
        if (country != other.country) return false
        if (gender != other.gender) return false
        if (nickname != other.nickname) return false
        if (packageItems != other.packageItems) return false
        if (role != other.role) return false
        if (specieLevel != other.specieLevel) return false
        if (userId != other.userId) return false
        if (userStatus != other.userStatus) return false
        if (utype != other.utype) return false
        if (memberInfo != other.memberInfo) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = avatarUrl?.hashCode() ?: 0
        // Booleans hash as 1 or 0. The 31 multiplier mixes in each field in the same order that
        // equals compares them.
        result = 31 * result + (if (canShare) 1 else 0)
        result = 31 * result + (cashLevel?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (specieLevel?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + userStatus
        result = 31 * result + (utype?.hashCode() ?: 0)
        result = 31 * result + (memberInfo?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        return result
    }


}
