/*
 * Describes a Gson-mapped, Serializable notification command that carries a target user's profile
 * along with a title, message, coins and scene, and turns it into a UserInfo. All fields are
 * non-null, and coins is the only one that is not a String. Only age has a default, which is
 * computed from a one-character literal on each construction that omits it. toString walks the
 * fields in declaration order with encoded labels, hashCode folds every field with factor 31, and
 * toUserInfo copies only the profile fields.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.UserInfo
import strings.StringDecoder as TextDecoder
import activity.MiscUtils
import java.io.Serializable
import builders.StringBuilders
import unnamed.CharMath

data class CallBackCmd(
        @SerializedName("target_uid") val targetUid:String,
        @SerializedName("title") val title:String,
        @SerializedName("message") val message:String,
        @SerializedName("coins") val coins:Int,
        @SerializedName("avatar_url") val avatarUrl:String,
        @SerializedName("nick_name") val nickName:String,
        @SerializedName("scene") val scene:String,
        @SerializedName("utype") val uType:String,
        @SerializedName("gender") val gender:String,
        // default value is decoded from an encoded literal, one printable character at a time
        @SerializedName("age") val age:String = run {
                /**
                 * Each character code from 33 to 127 goes through CharMath.offsetMod, a negative
                 * result is raised by 94, and then 33 is added back; any other code is copied
                 * unchanged.
                 */
                val chars = CharArray(1)
                for (index in 0 until 1) {
                        var code = "2"[index].code
                        if (code <= 127 && code >= 33) {
                                var shifted = CharMath.offsetMod(code, -33, -2, 94)
                                if (shifted < 0) {
                                        shifted += 94
                                }
                                code = shifted + 33
                        }
                        chars[index] = code.toChar()
                }
                String(chars)
        },
        @SerializedName("country") val country:String,
        @SerializedName("state") val state:String,
        @SerializedName("city") val city:String,
        @SerializedName("rate") val rate:String
): Serializable,NotificationCmd(){
        override fun toString(): String {
                val stringBuilder = StringBuilder()
                // The field order here must stay in step with the label list. coins uses the
                // integer helper, and rate, the last field, is handed to finishWith together with
                // the closing parenthesis, whose result is returned.
                stringBuilder.append(TextDecoder.decodeText("EcnnDcemEof*vctigvWkf?"))
                MiscUtils.appendDecodedPair(stringBuilder, targetUid, ". vkvng?")
                MiscUtils.appendDecodedPair(stringBuilder, title, ". oguucig?")
                MiscUtils.appendDecodedPair(stringBuilder, message, ". eqkpu?")
                MiscUtils.appendIntegerField(stringBuilder, coins, ". cxcvctWtn?")
                MiscUtils.appendDecodedPair(stringBuilder, avatarUrl, ". pkemPcog?")
                MiscUtils.appendDecodedPair(stringBuilder, nickName, ". uegpg?")
                MiscUtils.appendDecodedPair(stringBuilder, scene, ". wV{rg?")
                MiscUtils.appendDecodedPair(stringBuilder, uType, ". igpfgt?")
                MiscUtils.appendDecodedPair(stringBuilder, gender, ". cig?")
                MiscUtils.appendDecodedPair(stringBuilder, age, ". eqwpvt{?")
                MiscUtils.appendDecodedPair(stringBuilder, country, ". uvcvg?")
                MiscUtils.appendDecodedPair(stringBuilder, state, ". ekv{?")
                MiscUtils.appendDecodedPair(stringBuilder, city, ". tcvg?")
                return StringBuilders.finishWith(stringBuilder, rate, ')')
        }

        override fun hashCode(): Int {
                // Starts from targetUid's hash, and for each later field multiplies by 31 and adds
                // that field's hash, with coins adding its raw Int value. For example, if
                // targetUid hashed to 2 and title to 3, the result after the second step is 2*31+3
                // = 65.
                var result = targetUid.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + message.hashCode()
                result = 31 * result + coins
                result = 31 * result + avatarUrl.hashCode()
                result = 31 * result + nickName.hashCode()
                result = 31 * result + scene.hashCode()
                result = 31 * result + uType.hashCode()
                result = 31 * result + gender.hashCode()
                result = 31 * result + age.hashCode()
                result = 31 * result + country.hashCode()
                result = 31 * result + state.hashCode()
                result = 31 * result + city.hashCode()
                result = 31 * result + rate.hashCode()
                return result
        }

        fun toUserInfo():UserInfo{
                // Title, message, coins and scene are not copied. age.toInt() throws
                // NumberFormatException when age is not a plain decimal integer, so "27" becomes
                // 27 but "25y" fails, and callers need a numeric age before converting.
                val bean  = UserInfo()
                bean.setUid(targetUid)
                bean.setNickName(nickName)
                bean.setAvatarUrl(avatarUrl)
                bean.setUtype(uType)
                bean.setGender(gender)
                bean.setAge(age.toInt())
                bean.setCountry(country)
                bean.setState(state)
                bean.setCity(city)
                bean.rate = rate
                return bean
        }
}
