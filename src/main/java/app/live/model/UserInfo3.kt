/*
 * Holds a user's profile as Gson-mapped fields: identity and display strings, level values kept as
 * strings, a user type, and nested decoration, fan, intimacy score and relation objects. getLevel
 * picks one of two level strings depending on whether hasSpecialType matches utype against three
 * decoded values, and parses it to an Int with -1 as the fallback. equals, hashCode and toString
 * each walk every field in declared order, so a new field must be added to all three.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.FansInfo
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo

class UserInfo3 {
    @SerializedName("uid")
    var uid: String? = ""

    @SerializedName("nickname")
    var nickname: String? = ""

    @SerializedName("avatar_url")
    var avatarUrl: String? = ""

    /**
     * Kept as a string, like the level fields below, and nothing in this class parses it.
     */
    @SerializedName("age")
    var age: String? = ""
    @SerializedName("country")
    var country: String? = ""

    /**
     * Level values arrive as strings, and getLevel parses cashLevel or specieLevel on demand.
     */
    @SerializedName("cash_level")
    var cashLevel: String? = ""
    @SerializedName("specie_level")
    var specieLevel: String? = ""

    @SerializedName("income_level")
    var incomeLevel: String? = ""

    @SerializedName("role")
    var role: String? = ""

    @SerializedName("gender")
    var gender: String? = ""

    /**
     * Unlike the other strings, this starts as null.
     */
    @SerializedName("utype")
    var utype: String? = null

    @SerializedName("package_items")
    var packageItems: PersonalDecorationsData? = null

    /**
     * These three nested objects are vals set only by Gson, whereas the fields above are vars that
     * callers may reassign.
     */
    @SerializedName("member_info")
    val memberInfo: FansInfo? = null

    @SerializedName("intimacy_info")
    val intimacyInfo: RankScore? = null

    @SerializedName("intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null

    /**
     * Each comparison passes ignoreCase false, so matching is case-sensitive, and the checks stop
     * at the first match.
     */
    fun hasSpecialType() =
        utype.equals(MediaHelper.decodeText("vacpejqt"), false)
            || utype.equals(MediaHelper.decodeText("eacpejqt"), false)
            || utype.equals(MediaHelper.decodeText("nacpejqt"), false)

    /**
     * Parses specieLevel for the special types and cashLevel otherwise. Null, empty or non-numeric
     * text such as "12a" yields -1, while "12" yields 12.
     */
    fun getLevel(): Int =
        if (hasSpecialType()) specieLevel?.toIntOrNull() ?: -1
        else cashLevel?.toIntOrNull() ?: -1

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("TqqoHcpuOgodgtu*wkf?"))
            MiscUtils.appendDecodedPair(this, uid, ". pkemPcog?")
            MiscUtils.appendDecodedPair(this, nickname, ". cxcvctWtn?")
            MiscUtils.appendDecodedPair(this, avatarUrl, ". cig?")
            MiscUtils.appendDecodedPair(this, age, ". eqwpvt{?")
            MiscUtils.appendDecodedPair(this, country, ". ecujNgxgn?")
            MiscUtils.appendDecodedPair(this, cashLevel, ". urgekgNgxgn?")
            MiscUtils.appendDecodedPair(this, specieLevel, ". kpeqogNgxgn?")
            MiscUtils.appendDecodedPair(this, incomeLevel, ". tqng?")
            MiscUtils.appendDecodedPair(this, role, ". igpfgt?")
            MiscUtils.appendDecodedPair(this, gender, ". wv{rg?")
            MiscUtils.appendDecodedPair(this, utype, ". rgtuqpcnFgeqtcvkqpu?")
            // Nested objects are appended through their own toString, and a null one prints as
            // null.
            append(packageItems)
            append(MediaHelper.decodeText(". hcpuKphq?"))
            append(memberInfo)
            append(MediaHelper.decodeText(". kpvkoce{Kphq?"))
            append(intimacyInfo)
            append(MediaHelper.decodeText(". kpvkoce{TgncvkqpKphq?"))
            append(intimacyRelationInfo)
            append(')')
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo3) return false
        // Every field compared here is also hashed below; equal objects must give equal hashes, so
        // both lists must change together.
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false
        if (age != other.age) return false
        if (country != other.country) return false
        if (cashLevel != other.cashLevel) return false
        if (specieLevel != other.specieLevel) return false
        if (incomeLevel != other.incomeLevel) return false
        if (role != other.role) return false
        if (gender != other.gender) return false
        if (utype != other.utype) return false
        if (packageItems != other.packageItems) return false
        if (memberInfo != other.memberInfo) return false
        if (intimacyInfo != other.intimacyInfo) return false
        return intimacyRelationInfo == other.intimacyRelationInfo
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. With
        // only uid set, to hash h, the result is h * 31^14, wrapping on Int overflow.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (age?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (cashLevel?.hashCode() ?: 0)
        result = 31 * result + (specieLevel?.hashCode() ?: 0)
        result = 31 * result + (incomeLevel?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (utype?.hashCode() ?: 0)
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        result = 31 * result + (memberInfo?.hashCode() ?: 0)
        result = 31 * result + (intimacyInfo?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        return result
    }
}
