/*
 * Holds the shared profile fields of a user, filled either by Gson through the SerializedName keys
 * or through the setters. Most getters turn a null field into an empty string or a decoded
 * default, so derived values such as displayName, address, the level numbers and the type checks
 * can compare strings without null checks. The type, gender and online checks compare against
 * strings that the private decode helpers or external helpers build on each call. mergeUserInfo
 * folds another instance into this one, and the companion maps numeric codes or call states to
 * OnlineStatus.
 */
package com.meldedor.videocall.lib_commons.model

import app.call7.ParticipantState
import app.core2.App
import app.crypto.MediaHelper
import app.login.HelperFunctions
import app.status2.UserSessionManager
import app.core3.ServiceLocator
import app.core3.OnlineStatus

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.meldedor.videocall.lib_commons.model.user.IntimacySpace

import unnamed.ImageCaptureHelper

/**
 * 用户公用属性
 */
abstract class UserProperties {
    // 用户id
    private var uid: String? = ""
    /**
     * Read only through getStatus, which isDeleted compares against "deleted" and "temp_delete".
     */
    private var status: String? = null
    /**
     * Region part of the location, used by address, addressNew and mergeUserInfo.
     */
    private var state: String? = null

    /**
     * Numeric presence code that getUserOnlineStatus maps through the companion; the default 0
     * maps to Offline.
     */
    @SerializedName(value = "user_status")
    private var userStatus = 0


    // 用户性别
    private var gender: String? = null

    // 用户类型
    private var utype: String? = null

    // 用户的系统语言
    @SerializedName(value = "sys_language")
    private var sysLanguage: String? = null

    // 用户所在的国家
    private var country: String? = null

    // 用户所在的城市
    private var city: String? = null

    // 用户的生日
    private var birthday: Long = 0

    // 用户的年龄
    private var age: Int = 0


    // 用户的昵称
    @SerializedName(value = "nickname")
    private var nickName: String? = null

    // 用户的头像
    @SerializedName(value = "avatar_url")
    private var avatarUrl: String? = null

    // 是否vip
    @SerializedName(value = "is_vip")
    private var isVip: String? = null

    /**
     * Kept as a string; isUserOnline compares it with a decoded value rather than parsing it.
     */
    @SerializedName(value = "is_online")
    private var isOnline: String? = null

    @SerializedName(value = "is_busy")
    private var isBusy: String? = null

    /**
     * Level string that getLevel and getLevelV2 use for accounts that isUser does not match.
     */
    @SerializedName(value = "specie_level")
    private var specieLevel: String? = null

    /**
     * Fallback level that getLevel uses only when specieLevel is blank or "-1".
     */
    @SerializedName(value = "income_level")
    private var incomeLevel: String? = null

    /**
     * Level string that getLevel, getLevelV2 and cashLevelInt use for accounts that isUser
     * matches.
     */
    @SerializedName(value = "cash_level")
    private var cashLevel: String? = null

    @SerializedName(value = "avatar_url_low")
    private var avatarUrlLow: String? = null

    @SerializedName(value = "video_call_price")
    private var videoCallPrice: String? = null


    /**
     * Plain boolean flag with no derived logic, exposed as it is through getCanExperienceCall.
     */
    @SerializedName(value = "can_experience_call")
    private var canExperienceCall: Boolean = false

    @SerializedName(value = "free_call_card_price")
    private var displayFreeCallCardPrice: String? = null

    @SerializedName(value = "display_video_call_price")
    private var displayVideoCallPrice: String? = null

    /**
     * Nullable nested object; unlike the string fields, its getter gives no default.
     */
    @SerializedName(value = "intimacy_space")
    private var intimacySpace: IntimacySpace? = null

    @SerializedName(value = "intimacy_relation_info")
    private var intimacyRelationInfo: IntimacyRelationInfo? = null


    @SerializedName(value = "spec_follow_status")
    private var specFollowStatus: String? = null

    /**
     * Numeric string that getVipLevelInt counts only while checkIsVip is true.
     */
    @SerializedName(value = "vip_level")
    private var vipLevel: String? = null


    // 解码混淆的字符串字面量
    private fun decodeChars(encoded: String): CharArray {
        // Output has the same length as the input, because each character maps to exactly one
        // character.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes 33 to 127 are transformed; any other character, such as a space, is
            // copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
                // Adds 94 once to a negative helper result, which keeps the index non-negative
                // before the offset of 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }

    // 解码混淆的等级默认值
    private fun decodeLevelChars(encoded: String): CharArray {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                // Same loop as decodeChars, but it uses a different helper and passes 2 where
                // decodeChars passes -2, so the two helpers do not share output.
                var shifted = HelperFunctions.shiftCode(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }

    /**
     * 获取展示昵称，如果用户昵称为空，那么就取 U+uid 的结果
     */
    fun getNickNameForShow(): String? {
        // Uses getNickName, which turns null into "", so this check catches both null and empty
        // nicknames; for example, uid "123" with no nickname gives "U123".
        if (TextUtils.isEmpty(getNickName())) {
            return "U$uid"
        }
        return getNickName()
    }

    fun getUid(): String? {
        return uid
    }

    fun getUidInt(): Int {
        // Any failure falls back to 0, whether uid is null (through !!) or not numeric; for
        // example, "12a" gives 0.
        return try {
            uid!!.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun getUtype(): String? {
        return if (utype == null) "" else utype
    }

    val displayName: String
        get() = if (isOfficialUser) {
            App.Provider.getInstance().getString(R.string.oy9)
        } else if (isCampaignUser) {
            App.Provider.getInstance().getString(R.string.oun)
        } else if (isInteractiveUser) {
            App.Provider.getInstance().getString(R.string.hay)
        } else {
            (if (!getNickName().isNullOrEmpty()) getNickName() else uid) ?: ""
        }

    fun getNickName(): String? {
        return if (nickName == null) "" else nickName
    }


    fun getSpecFollowStatus(): String? {
        return if (specFollowStatus == null) "" else specFollowStatus
    }

    fun getState(): String? {
        return if (state == null) "" else state
    }

    fun getSpecieLevel(): String? {
        // A missing level becomes a decoded default string rather than null or "", so the level
        // parsers receive that default.
        return if (specieLevel == null) String(decodeLevelChars("/3")) else specieLevel
    }

    fun getIncomeLevel(): String? {
        return if (incomeLevel == null) String(decodeLevelChars("/3")) else incomeLevel
    }

    fun getDisplayFreeCallCardPrice(): String? {
        return if (displayFreeCallCardPrice == null) "" else displayFreeCallCardPrice
    }

    fun getDisplayVideoCallPrice(): String? {
        return if (displayVideoCallPrice == null) "" else displayVideoCallPrice
    }

    fun getIntimacySpace(): IntimacySpace? {
        return intimacySpace
    }

    fun getIntimacyRelationInfo(): IntimacyRelationInfo? {
        return intimacyRelationInfo
    }

    fun getCashLevel(): String? {
        return if (cashLevel == null) String(decodeLevelChars("/3")) else cashLevel
    }

    val cashLevelInt: Int
        get() {
            // Parses the level with getCashLevel's default; non-numeric text gives 0, while
            // getLevel gives -1 for the same input.
            val cashLevel = getCashLevel()
            return cashLevel?.toIntOrNull() ?: 0
        }


    fun getBirthday(): Long {
        return birthday
    }

    fun getAge(): Int {
        // Clamps zero or negative stored ages to 0, and mergeUserInfo relies on that to skip ages
        // that are not set.
        return if (age <= 0) 0 else age
    }

    fun getLevel(): Int {
        // Non-users use specieLevel, or incomeLevel when specieLevel is blank or "-1". Users use
        // cashLevel, and any value that fails to parse gives -1; for example, specieLevel "-1"
        // with incomeLevel "5" gives 5.
        return if (!isUser()) {
            val specieLevel = getSpecieLevel()
            if (specieLevel.isNullOrBlank() || specieLevel == "-1") {
                getIncomeLevel()?.toIntOrNull() ?: -1
            } else {
                getSpecieLevel()?.toIntOrNull() ?: -1
            }
        } else {
            getCashLevel()?.toIntOrNull() ?: -1
        }
    }

    fun getLevelV2(): Int {
        // Unlike getLevel, this has no incomeLevel fallback: a non-user with specieLevel "-1" gets
        // -1.
        return if (isUser()) {
            getCashLevel()?.toIntOrNull() ?: -1
        } else {
            getSpecieLevel()?.toIntOrNull() ?: -1
        }
    }

    fun getCountry(): String? {
        return if (country == null) "" else country
    }

    fun getCity(): String? {
        return if (city == null) "" else city
    }

    fun getSysLanguage(): String? {
        return if (sysLanguage == null) "" else sysLanguage
    }

    val address: String?
        get() = if (!getCountry().isNullOrEmpty() && !getCity().isNullOrEmpty()) {
            getCountry() + String(decodeChars(" 1 ")) + getCity()
        } else if (!getCountry().isNullOrEmpty() && !getState().isNullOrEmpty()) {
            getCountry() + String(decodeChars(" 1 ")) + getState()
        } else if (!getCountry().isNullOrEmpty()) {
            getCountry().toString()
        } else if (!getState().isNullOrEmpty() && !getCity().isNullOrEmpty()) {
            getState() + String(decodeChars(" 1 ")) + getCity()
        } else if (!getCity().isNullOrEmpty()) {
            getCity()
        } else ""

    val addressNew: String?
        get() = if (state.isNullOrEmpty() && city.isNullOrEmpty() && country.isNullOrEmpty()) ""
        else if (state.isNullOrEmpty() && city.isNullOrEmpty()) {
            country!!.toString()
        } else if (state.isNullOrEmpty()) {
            city!!
        } else state.toString()

    fun getStatus(): String? {
        return if (status == null) "" else status
    }

    fun isInterviewee(): Boolean {
        // The comparison string is decoded on every call, and the third argument is passed as
        // false to the external matcher.
        return ImageCaptureHelper.matchesChars(decodeChars("kpvgtxkgygg"), getUtype(), false)
    }

    fun isUser(): Boolean {
        return ImageCaptureHelper.matchesChars(decodeChars("wugt"), getUtype(), false)
    }

    /**
     * Uses plain equals against three externally decoded strings; getUtype turns null into "", so
     * a missing type never matches.
     */
    val isAnchor: Boolean
        get() = (getUtype().equals(MediaHelper.decodeText("vacpejqt")) ||
                getUtype().equals(MediaHelper.decodeText("eacpejqt")) ||
                getUtype().equals(MediaHelper.decodeText("nacpejqt")))

    fun getUserType(): Int {
        // Returns 0 for anchors and 1 for everyone else, including robots and interviewees.
        return if (!isAnchor) 1 else 0
    }

    fun isRobotUser(): Boolean {
        return ImageCaptureHelper.matchesChars(decodeChars("tqdqv"), getUtype(), false)
    }

    /**
     * Exact string comparison against one reserved uid; displayName, getAvatarUrl and isUserOnline
     * depend on it.
     */
    val isOfficialUser: Boolean
        get() = "99999999" == uid

    val isCampaignUser: Boolean
        get() = "99999998" == uid

    val isInteractiveUser: Boolean
        get() = "99999997" == uid

    val isMe: Boolean
        get() {
            // Copies the mutable field into a local so that the helper receives a single value.
            val uid = this.uid
            return HelperFunctions.matchesConstant(UserSessionManager, uid)
        }

    fun getUserStatus(): Int {
        return userStatus
    }

    fun getAvatarUrl(): String? {
        // The reserved official account always gets the avatar from ServiceLocator, and its own
        // stored URL is ignored.
        return if (this.isOfficialUser) {
            ServiceLocator.lazyImpl.value
        } else {
            if (avatarUrl == null) "" else avatarUrl
        }
    }

    fun getAvatarUrlLow(): String? {
        return if (this.isOfficialUser) {
            ServiceLocator.lazyImpl.value
        } else {
            if (avatarUrlLow == null) "" else avatarUrlLow
        }
    }

    /**
     * 获取用户的视频聊天价格
     */
    fun getVideoCallPrice(): String? {
        return if (videoCallPrice == null) "" else videoCallPrice
    }

    fun getGender(): String? {
        // A missing gender becomes a decoded default, so isMale or isFemale may still match when
        // no gender was set.
        return if (gender == null) String(decodeChars("Q")) else gender
    }

    fun isVip(): String? {
        return if (isVip == null) "" else isVip
    }


    fun isOnline(): String? {
        return if (isOnline == null) "" else isOnline
    }

    fun isBusy(): String? {
        return if (isBusy == null) "" else isBusy
    }

    fun checkIsVip(): Boolean {
        val isVip = this.isVip()
        // Case-sensitive exact match with "yes"; any other value, including "", counts as not VIP.
        return isVip == "yes"
    }

    fun getVipLevel(): String? {
        return vipLevel
    }

    fun getVipLevelInt(): Int {
        // Returns 0 for null or empty levels and for accounts that are not VIP, so a level is
        // reported only while checkIsVip holds.
        if (TextUtils.isEmpty(vipLevel)) {
            return 0
        }
        return if (checkIsVip()) {
            vipLevel?.toInt() ?: 0
        } else {
            0
        }
    }

    fun isMale(): Boolean {
        return ImageCaptureHelper.matchesChars(decodeChars("O"), getGender(), false)
    }

    fun isFemale(): Boolean {
        return ImageCaptureHelper.matchesChars(decodeChars("H"), getGender(), false)
    }

    fun isDeleted(): Boolean {
        return "deleted" == getStatus() || "temp_delete" == getStatus()
    }

    private fun isUserOnline(): Boolean {
        // The official account always counts as online, whatever its isOnline field holds.
        if (this.isOfficialUser) {
            return true
        }
        val isOnline = isOnline()
        return ImageCaptureHelper.matchesChars(decodeChars("3"), isOnline, false)
    }

    fun getUserOnlineStatus(): OnlineStatus {
        // Delegates to the companion mapping, so any code other than 1, 3, 4 or 5 reads as
        // Offline.
        return Companion.getUserStatus(userStatus)
    }

    fun setUid(uid: String?) {
        this.uid = uid
    }

    fun setUtype(utype: String?) {
        this.utype = utype
    }

    fun setNickName(nickName: String?) {
        this.nickName = nickName
    }

    fun setGender(gender: String?) {
        this.gender = gender
    }

    fun setSysLanguage(sysLanguage: String?) {
        this.sysLanguage = sysLanguage
    }

    fun setAvatarUrl(avatarUrl: String?) {
        this.avatarUrl = avatarUrl
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    fun setIsVip(isVip: String?) {
        this.isVip = isVip
    }

    fun setCountry(country: String?) {
        this.country = country
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun setState(state: String?) {
        this.state = state
    }

    /**
     * Writes the same field as setIsOnline.
     */
    fun setOnline(isOnline: String?) {
        this.isOnline = isOnline
    }

    fun setIsOnline(isOnline: String?) {
        this.isOnline = isOnline
    }

    fun setIsBusy(isBusy: String?) {
        this.isBusy = isBusy
    }

    /**
     * Writes the same field as setIsVip.
     */
    fun setVip(str: String?) {
        isVip = str
    }

    fun setSpecFollowStatus(specFollowStatus: String?) {
        this.specFollowStatus = specFollowStatus
    }

    fun setCashLevel(cashLevel: String?) {
        this.cashLevel = cashLevel
    }

    fun setAvatarUrlLow(avatarUrlLow: String?) {
        this.avatarUrlLow = avatarUrlLow
    }

    fun setSpecieLevel(specieLevel: String?) {
        this.specieLevel = specieLevel
    }

    fun setIncomeLevel(incomeLevel: String?) {
        this.incomeLevel = incomeLevel
    }


    /**
     * Writes the same field as setIsBusy.
     */
    fun setBusy(isBusy: String?) {
        this.isBusy = isBusy
    }

    fun setDisplayVideoCallPrice(displayVideoCallPrice: String?) {
        this.displayVideoCallPrice = displayVideoCallPrice
    }

    fun setDisplayFreeCallCardPrice(displayFreeCallCardPrice: String?) {
        this.displayFreeCallCardPrice = displayFreeCallCardPrice
    }

    fun setIntimacySpace(intimacySpace: IntimacySpace?) {
        this.intimacySpace = intimacySpace
    }

    fun setIntimacyRelationInfo(intimacyRelationInfo: IntimacyRelationInfo?) {
        this.intimacyRelationInfo = intimacyRelationInfo
    }

    fun setCanExperienceCall(canExperienceCall: Boolean) {
        this.canExperienceCall = canExperienceCall
    }

    fun getCanExperienceCall(): Boolean {
        return canExperienceCall
    }

    fun setUserStatus(userStatus: Int) {
        this.userStatus = userStatus
    }

    fun setVideoCallPrice(videoCallPrice: String?) {
        this.videoCallPrice = videoCallPrice
    }

    fun setVipLevel(vipLevel: String?) {
        this.vipLevel = vipLevel
    }

    fun setAge(age: Int) {
        this.age = age
    }

    fun setBirthday(birthday: Long) {
        this.birthday = birthday
    }

    /**
     * 合并用户信息,只用非空字段补充
     */
    fun mergeUserInfo(properties: UserProperties) {
        // uid, utype and gender are always overwritten. The getters give "" or a decoded default,
        // so those fields never become null here. The remaining fields are copied only when the
        // source has a non-empty string or a positive number.
        uid = properties.uid
        utype = properties.getUtype()
        gender = properties.getGender()
        if (!properties.getNickName().isNullOrEmpty()) {
            nickName = properties.getNickName()
        }
        if (!properties.getAvatarUrl().isNullOrEmpty()) {
            avatarUrl = properties.getAvatarUrl()
        }
        if (!properties.getCountry().isNullOrEmpty()) {
            country = properties.getCountry()
        }
        if (!properties.getState().isNullOrEmpty()) {
            state = properties.getState()
        }
        if (!properties.getCity().isNullOrEmpty()) {
            city = properties.getCity()
        }
        if (!properties.getSysLanguage().isNullOrEmpty()) {
            sysLanguage = properties.getSysLanguage()
        }
        if (!properties.isOnline().isNullOrEmpty()) {
            isOnline = properties.isOnline()
        }
        if (!properties.isBusy().isNullOrEmpty()) {
            isBusy = properties.isBusy()
        }
        // Zero or negative age and birthday values are treated as not set, so they keep this
        // object's current values.
        if (properties.getAge() > 0) {
            age = properties.getAge()
        }
        if (properties.getBirthday() > 0) {
            birthday = properties.getBirthday()
        }
        if (!properties.getVideoCallPrice().isNullOrEmpty()) {
            videoCallPrice = properties.getVideoCallPrice()
        }
        if (!properties.getDisplayVideoCallPrice().isNullOrEmpty()) {
            displayVideoCallPrice = properties.getDisplayVideoCallPrice()
        }
    }

    companion object {
        /**
         * Maps 1, 3, 4 and 5 to their states; 0, 2 and any other value map to Offline.
         */
        fun getUserStatus(value: Int): OnlineStatus = when (value) {
            1 -> OnlineStatus.Online
            3 -> OnlineStatus.Busy
            4 -> OnlineStatus.Live
            5 -> OnlineStatus.Party
            else -> OnlineStatus.Offline
        }

        /**
         * A null call state means Online, whatever isOnline says. Only NONE consults isOnline,
         * while CALL, LIVE and PARTY map directly to Busy, Live and Party.
         */
        fun getUserStatus(isOnline: Boolean, state: ParticipantState?): OnlineStatus {
            if (state == null) {
                return OnlineStatus.Online
            }
            return when (state) {
                ParticipantState.NONE -> if (isOnline) {
                    OnlineStatus.Online
                } else {
                    OnlineStatus.Offline
                }

                ParticipantState.CALL -> OnlineStatus.Busy
                ParticipantState.LIVE -> OnlineStatus.Live
                ParticipantState.PARTY -> OnlineStatus.Party
            }
        }
    }
}
