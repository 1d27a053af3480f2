/*
 * Holds the chat-side profile of a user, read and written by Gson, and derives a numeric level and
 * role checks from its string fields. The level getter relies on isUser to choose between cash and
 * specie levels. The three fromUserInfo overloads copy other user models into a fresh instance and
 * never read the receiver's own fields, so any instance can serve as the factory.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import app.model.state.UserPackage
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsDataKt
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo
import unnamed.ImageCaptureHelper

data class NimChatUserInfo(
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("nickname")
    var nickName: String? = null,
    @SerializedName("utype")
    var utype: String? = null,
    @SerializedName("specie_level")
    var specieLevel: String? = null,
    @SerializedName("cash_level")
    var cashLevel: String? = null,
    @SerializedName("member_info")
    var memberInfo: FansInfo? = null,
    @SerializedName("package_items")
    var personalDecorations: PersonalDecorationsData? = null,
    @SerializedName("intimacy_relation_info")
    var intimacyRelationInfo: IntimacyRelationInfo? = null,
    @SerializedName("gender")
    var gender: String? = null,
) {
    /**
     * Parses cashLevel for users and specieLevel otherwise; for example a cashLevel of "12" gives
     * 12, while a null or non-numeric value gives -1.
     */
    val level: Int
        get() {
            val level = if (isUser()) {
                cashLevel?.toIntOrNull()
            } else {
                specieLevel?.toIntOrNull()
            }
            return level ?: -1
        }

    /**
     * Compares utype against a four-character constant rebuilt on every call, case-sensitively.
     */
    fun isUser(): Boolean {
        // The type name is decoded character by character before the comparison.
        val chars = CharArray(4)
        for (index in 0 until 4) {
            var code = "wugt"[index].code
            // Only codes from 33 to 127 go through shiftCode with -33, -2 and 94; a negative
            // result wraps by adding 94 before 33 is added back, and other codes are kept as they
            // are.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return ImageCaptureHelper.equalsChars(chars, utype, false)
    }

    /**
     * Case-sensitive match against three decoded type names; a null utype matches none of them.
     */
    fun isAnchor(): Boolean {
        return utype.equals(
            MediaHelper.decodeText("vacpejqt"), false
        ) || utype.equals(
            MediaHelper.decodeText("eacpejqt"), false
        ) || utype.equals(MediaHelper.decodeText("nacpejqt"), false)
    }

    /**
     * Only the exact uppercase "F" counts as female.
     */
    fun isFemale(): Boolean {
        return gender == "F"
    }

    /**
     * Explicit arguments win over the values stored in userInfo only when they are non-null; a
     * null uid becomes an empty string.
     */
    fun fromUserInfo(
        userInfo: UserInfo,
        fansInfo: FansInfo? = null,
        personalDecorations: PersonalDecorationsData? = null,
        intimacyRelationInfo: IntimacyRelationInfo? = null,
    ): NimChatUserInfo {
        return NimChatUserInfo(
            userInfo.getUid() ?: "",
            userInfo.getNickName(),
            userInfo.getUtype(),
            userInfo.getSpecieLevel(),
            userInfo.getCashLevel(),
            fansInfo ?: userInfo.memberInfo,
            personalDecorations ?: userInfo.personalDecorations,
            intimacyRelationInfo ?: userInfo.getIntimacyRelationInfo(),
            userInfo.getGender()
        )
    }

    fun fromUserInfo(
        userInfo: com.meldedor.videocall.data.model.user.UserInfo?,
        fansInfo: FansInfo? = null
    ): NimChatUserInfo? {
        // Null input gives null; decorations and intimacy stay null in this overload.
        if(userInfo == null) return null

        return NimChatUserInfo(
            userInfo.uid.toString(),
            userInfo.nickname,
            userInfo.uType,
            userInfo.specieLevel.toString(),
            userInfo.wealthLevel.toString(),
            fansInfo,
            null,
            null,
            userInfo.getGenderTag()
        )
    }

    /**
     * With a null user, each toString call yields the text "null", so uid reads "null" and level
     * later resolves to -1; decorations are converted only when item exists.
     */
    fun fromUserInfo(modelUserInfo: UserPackage): NimChatUserInfo {
        return NimChatUserInfo(
            modelUserInfo.user?.uid.toString(),
            modelUserInfo.user?.nickname,
            modelUserInfo.user?.uType,
            modelUserInfo.user?.specieLevel.toString(),
            modelUserInfo.user?.wealthLevel.toString(),
            null,
            modelUserInfo.item?.let { PersonalDecorationsDataKt.toPersonalDecorationsData(it) },
            null,
            modelUserInfo.user?.getGenderTag()
        )
    }

    override fun toString(): String {
        return "${MediaHelper.decodeText("PkoEjcvWugtKphq*wkf?")}$uid${MediaHelper.decodeText(". pkemPcog?")}$nickName${MediaHelper.decodeText(". wv{rg?")}$utype${MediaHelper.decodeText(". urgekgNgxgn?")}$specieLevel${MediaHelper.decodeText(". ecujNgxgn?")}$cashLevel${MediaHelper.decodeText(". ogodgtKphq?")}$memberInfo${MediaHelper.decodeText(". rgtuqpcnFgeqtcvkqpu?")}$personalDecorations${MediaHelper.decodeText(". kpvkoce{TgncvkqpKphq?")}$intimacyRelationInfo${MediaHelper.decodeText(". igpfgt?")}$gender)"
    }
}
