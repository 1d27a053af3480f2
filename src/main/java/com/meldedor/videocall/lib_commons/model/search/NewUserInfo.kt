/*
 * Holds a user record parsed by Gson, with each field's JSON key named on it. level picks one of
 * the two level fields using isAnchor. isFemale, isMale and isUser compare gender or uType with a
 * literal rebuilt at call time, and isMe passes uid to the session check.
 */
package com.meldedor.videocall.lib_commons.model.search

import app.login.HelperFunctions as SessionChecks
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import textfields.StringFieldAppender as ToStringHelper
import numberfields.IntFieldAppender as IntPrinter
import app.status2.UserSessionManager
import strings.StringCodec
import unnamed.ImageCaptureHelper

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson starts from
 * these values; a key missing from the JSON leaves, for example, age at 0 and uType empty.
 */
data class NewUserInfo(
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("is_online")
    var isOnline: Int = 0,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("utype")
    val uType: String? = "",
    @SerializedName("cash_level")
    val cashLevel: Int = 0,
    @SerializedName("specie_level")
    val specieLevel: Int = 0,
    @SerializedName("avatar_frame")
    val avatarFrame: BagResItem? = null,
) {
    val level: Int
        get() {
            // An anchor reads specieLevel and anyone else cashLevel; with specieLevel 5 and
            // cashLevel 2 an anchor gets 5 and other users 2.
            return if (isAnchor()) specieLevel else cashLevel
        }

    fun isAnchor(): Boolean {
        // ignoreCase is false, so uType must match one of the three decoded values exactly, case
        // included.
        return uType.equals(StringCodec.decode("vacpejqt"), false) || uType.equals(StringCodec.decode("eacpejqt"), false) || uType.equals(StringCodec.decode("nacpejqt"), false)
    }

    fun isFemale(): Boolean {
        val gender = this.gender
        // decode the stored literal character by character
        val cs = CharArray(1)
        var charAt = "H"[0].code
        // Only codes 33 through 127 are shifted, and anything else is copied as is; a negative
        // shift is wrapped by adding 94 before 33 is restored.
        if (charAt <= 127 && charAt >= 33) {
            val shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94)
            charAt = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        cs[0] = charAt.toChar()
        // The single rebuilt character is compared with gender; isMale repeats these steps with
        // another source letter.
        return ImageCaptureHelper.matchesChars(cs, gender, false)
    }

    fun isMale(): Boolean {
        val gender = this.gender
        // decode the stored literal character by character
        val cs = CharArray(1)
        var charAt = "O"[0].code
        if (charAt <= 127 && charAt >= 33) {
            val shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94)
            charAt = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        cs[0] = charAt.toChar()
        return ImageCaptureHelper.matchesChars(cs, gender, false)
    }

    fun isMe(): Boolean {
        val uid = this.uid
        // The session helper decides from uid alone, which is passed even when null.
        return SessionChecks.matchesConstant(UserSessionManager, uid)
    }

    fun isUser(): Boolean {
        val uType = this.uType
        // decode the stored literal character by character
        val cs = CharArray(4)
        // Rebuilds four characters as isFemale does, then compares them with uType.
        for (index in 0 until 4) {
            var charAt = "wugt"[index].code
            if (charAt <= 127 && charAt >= 33) {
                var shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[index] = charAt.toChar()
        }
        return ImageCaptureHelper.matchesChars(cs, uType, false)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // A header opens the dump, and each helper then appends one field with the label passed
        // beside it.
        builder.append(StringCodec.decode("PgyWugtKphq*wkf?"))
        ToStringHelper.appendStringField(builder, uid, ". pkempcog?")
        ToStringHelper.appendStringField(builder, nickname, ". cxcvct?")
        ToStringHelper.appendStringField(builder, avatar, ". eqwpvt{?")
        ToStringHelper.appendStringField(builder, country, ". uvcvwu?")
        IntPrinter.appendIntField(builder, status, ". kuQpnkpg?")
        IntPrinter.appendIntField(builder, isOnline, ". igpfgt?")
        ToStringHelper.appendStringField(builder, gender, ". cig?")
        IntPrinter.appendIntField(builder, age, ". wV{rg?")
        ToStringHelper.appendStringField(builder, uType, ". ecujNgxgn?")
        IntPrinter.appendIntField(builder, cashLevel, ". urgekgNgxgn?")
        IntPrinter.appendIntField(builder, specieLevel, ". cxcvctHtcog?")
        // avatarFrame is appended directly without a label helper, so a null frame prints as null
        // before the closing parenthesis.
        return builder.append(avatarFrame).append(')').toString()
    }
}
