/*
 * Gson model for a user profile with derived accessors over the raw fields. getLevel picks one of
 * two level fields depending on isSpecialType, and getLocation returns the first non-empty place
 * field. The two gender checks compare gender against a one-char decoded code. inviteMicStatus
 * acts as a flag that disableInviteMic turns off and isInviteMicEnabled reads. equals, hashCode
 * and toString cover all twenty-three fields.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.FansInfo
import com.meldedor.videocall.lib_commons.model.UserExtIcon
import com.meldedor.videocall.lib_commons.model.UserViewCtrl
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo
import unnamed.CharCodec

class UserInfo2 {
    @SerializedName(value = "uid")
    val userId: String = ""

    @SerializedName(value = "nickname")
    val nickname: String? = ""

    @SerializedName(value = "gender")
    private val gender: String? = ""

    @SerializedName(value = "utype")
    private val utype: String? = ""

    @SerializedName(value = "avatar_url")
    val avatarUrl: String? = ""

    @SerializedName(value = "age")
    private val age: Int = 0

    @SerializedName(value = "state")
    private val state: String? = ""

    @SerializedName(value = "country")
    private val country: String? = ""

    @SerializedName(value = "city")
    private val city: String? = ""

    @SerializedName(value = "can_experience_call")
    val canExperienceCall: Boolean = false

    @SerializedName(value = "package_items")
    var packageItems: PersonalDecorationsData? = null

    @SerializedName(value = "follow_status")
    val followStatus: String? = ""

    @SerializedName(value = "role")
    val role: String? = ""

    /**
     * getLevel returns this field for users that are not of a special type, and returns
     * specieLevel for those that are.
     */
    @SerializedName(value = "cash_level")
    private val cashLevel: Int = 0

    @SerializedName(value = "specie_level")
    private val specieLevel: Int = 0

    /**
     * Inside this class it is read only by toString, equals and hashCode.
     */
    @SerializedName(value = "has_relation")
    private val hasRelation: Int = 0

    @SerializedName(value = "display_video_call_price")
    val displayVideoCallPrice: Int = 0

    /**
     * follower, packageItems, viewCtrl, extIcon and inviteMicStatus are mutable and feed hashCode.
     * Changing one while the object is a HashMap key or HashSet member leaves it in the wrong
     * bucket.
     */
    @SerializedName(value = "follower")
    var follower: Int = 0

    /** 粉丝团信息 */
    @SerializedName(value = "member_info")
    val memberInfo: FansInfo? = null

    // 0.可以连麦 1.不能连麦
    @SerializedName(value = "invite_mic_status")
    private var inviteMicStatus: Int = 0

    @SerializedName("view_ctrl")
    var viewCtrl: UserViewCtrl? = null

    @SerializedName("ext_icon")
    var extIcon: UserExtIcon? = null

    @SerializedName("intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null

    /**
     * 获取真实的等级
     */
    fun getLevel(): Int {
        // Example: a special-type user with specieLevel 5 and cashLevel 2 gets 5. A user whose
        // utype matches none of the three special strings gets 2.
        return if (isSpecialType()) {
            specieLevel
        } else {
            cashLevel
        }
    }

    fun isGenderMatch(): Boolean {
        // 解码单个字符后比较
        val chars = CharArray(1)
        // The literal goes through the same wrap-around shift over printable ASCII used in
        // toString elsewhere. The resulting single char is then compared with gender by
        // CharCodec.matches.
        var code = "O"[0].code
        if (code <= 127 && code >= 33) {
            val shifted = CharCodec.shift(code, -33, -2, 94)
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        chars[0] = code.toChar()
        return CharCodec.matches(chars, gender, false)
    }

    fun isGenderMatchAlt(): Boolean {
        // 解码单个字符后比较
        val chars = CharArray(1)
        // Same steps as isGenderMatch, applied to a different literal.
        var code = "H"[0].code
        if (code <= 127 && code >= 33) {
            val shifted = CharCodec.shift(code, -33, -2, 94)
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        chars[0] = code.toChar()
        return CharCodec.matches(chars, gender, false)
    }

    /**
     * 是不是特殊用户
     */
    fun isSpecialType(): Boolean {
        // A case-sensitive comparison, since ignoreCase is false, against three strings decoded on
        // every call. The result is true when utype equals any one of them.
        return utype.equals(StringTable.MediaHelper.decodeText("vacpejqt"), false) ||
                utype.equals(StringTable.MediaHelper.decodeText("eacpejqt"), false) ||
                utype.equals(StringTable.MediaHelper.decodeText("nacpejqt"), false)
    }

    /**
     * 看用户的地址 优先展示state 然后city 最后展示 country
     */
    fun getLocation(): String {
        // isNullOrEmpty treats null and "" as absent, but a whitespace-only value counts as
        // present and is returned. Example: state null, city "" and country "X" returns "X"; all
        // three absent returns "".
        if (!state.isNullOrEmpty()) {
            return state.toString()
        } else if (!city.isNullOrEmpty()) {
            return city.toString()
        } else if (!country.isNullOrEmpty()) {
            return country.toString()
        }

        return ""
    }

    /**
     * Appends all twenty-three fields, private ones included, each after a label decoded on every
     * call. Nested objects print through their own toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.MediaHelper.decodeText("NkxgWugtKphq*wkf?"))
        sb.append(userId)
        sb.append(StringTable.MediaHelper.decodeText(". pkemPcog?"))
        sb.append(nickname)
        sb.append(StringTable.MediaHelper.decodeText(". igpfgt?"))
        sb.append(gender)
        sb.append(StringTable.MediaHelper.decodeText(". wV{rg?"))
        sb.append(utype)
        sb.append(StringTable.MediaHelper.decodeText(". cxcvctWtn?"))
        sb.append(avatarUrl)
        sb.append(StringTable.MediaHelper.decodeText(". cig?"))
        sb.append(age)
        sb.append(StringTable.MediaHelper.decodeText(". uvcvg?"))
        sb.append(state)
        sb.append(StringTable.MediaHelper.decodeText(". eqwpvt{?"))
        sb.append(country)
        sb.append(StringTable.MediaHelper.decodeText(". ekv{?"))
        sb.append(city)
        sb.append(StringTable.MediaHelper.decodeText(". ecpGzrgtkgpegEcnn?"))
        sb.append(canExperienceCall)
        sb.append(StringTable.MediaHelper.decodeText(". rgtuqpcnFgeqtcvkqpu?"))
        sb.append(packageItems)
        sb.append(StringTable.MediaHelper.decodeText(". hqnnqyUvcvwu?"))
        sb.append(followStatus)
        sb.append(StringTable.MediaHelper.decodeText(". tqng?"))
        sb.append(role)
        sb.append(StringTable.MediaHelper.decodeText(". ecujNgxgn?"))
        sb.append(cashLevel)
        sb.append(StringTable.MediaHelper.decodeText(". urgekgNgxgn?"))
        sb.append(specieLevel)
        sb.append(StringTable.MediaHelper.decodeText(". jcuTgncvkqp?"))
        sb.append(hasRelation)
        sb.append(StringTable.MediaHelper.decodeText(". fkurnc{XkfgqEcnnRtkeg?"))
        sb.append(displayVideoCallPrice)
        sb.append(StringTable.MediaHelper.decodeText(". hqnnqygt?"))
        sb.append(follower)
        sb.append(StringTable.MediaHelper.decodeText(". hcpuKphq?"))
        sb.append(memberInfo)
        sb.append(StringTable.MediaHelper.decodeText(". kpxkvgOkeUvcvwu?"))
        sb.append(inviteMicStatus)
        sb.append(StringTable.MediaHelper.decodeText(". wugtXkgyEvtn?"))
        sb.append(viewCtrl)
        sb.append(StringTable.MediaHelper.decodeText(". wugtGzvKeqp?"))
        sb.append(extIcon)
        sb.append(StringTable.MediaHelper.decodeText(". kpvkoce{TgncvkqpKphq?"))
        sb.append(intimacyRelationInfo)
        sb.append(')')
        return sb.toString()
    }

    /** 禁止连麦 */
    fun disableInviteMic() {
        // No method in this class sets the status back to 0.
        this.inviteMicStatus = 1
    }

    fun isManager(): Boolean {
        // An exact, case-sensitive comparison, so a null role is neither manager nor owner.
        return role == "manager"
    }

    fun isOwner(): Boolean {
        return role == "owner"
    }

    /**
     * 是否允许连麦
     */
    fun isInviteMicEnabled(): Boolean {
        return inviteMicStatus == 0
    }

    /**
     * Equality is structural over every field, so two records with the same userId but, for
     * example, different follower counts are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo2) return false

        if (userId != other.userId) return false
        if (nickname != other.nickname) return false
        if (gender != other.gender) return false
        if (utype != other.utype) return false
        if (avatarUrl != other.avatarUrl) return false
        if (age != other.age) return false
        if (state != other.state) return false
        if (country != other.country) return false
        if (city != other.city) return false
        if (canExperienceCall != other.canExperienceCall) return false
        if (packageItems != other.packageItems) return false
        if (followStatus != other.followStatus) return false
        if (role != other.role) return false
        if (cashLevel != other.cashLevel) return false
        if (specieLevel != other.specieLevel) return false
        if (hasRelation != other.hasRelation) return false
        if (displayVideoCallPrice != other.displayVideoCallPrice) return false
        if (follower != other.follower) return false
        if (memberInfo != other.memberInfo) return false
        if (inviteMicStatus != other.inviteMicStatus) return false
        if (viewCtrl != other.viewCtrl) return false
        if (extIcon != other.extIcon) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // userId is declared non-null, so its hash is taken directly. Every later nullable field
        // adds 0 when null.
        var result = userId.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (utype?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + age
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        // A Boolean adds 1 for true and 0 for false. Example: a running result of 10 becomes 311
        // when canExperienceCall is true.
        result = 31 * result + (if (canExperienceCall) 1 else 0)
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        result = 31 * result + (followStatus?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + cashLevel
        result = 31 * result + specieLevel
        result = 31 * result + hasRelation
        result = 31 * result + displayVideoCallPrice
        result = 31 * result + follower
        result = 31 * result + (memberInfo?.hashCode() ?: 0)
        result = 31 * result + inviteMicStatus
        result = 31 * result + (viewCtrl?.hashCode() ?: 0)
        result = 31 * result + (extIcon?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        return result
    }

}
