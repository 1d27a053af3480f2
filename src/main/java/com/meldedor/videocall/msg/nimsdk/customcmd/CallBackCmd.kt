package com.meldedor.videocall.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.UserInfo
import strings.StringDecoder as TextDecoder
import helpers.ToStringHelpers
import java.io.Serializable
import textbuild.StringBuilders
import unnamed.StringBuilderUtils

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
                val chars = CharArray(1)
                for (index in 0 until 1) {
                        var code = "2"[index].code
                        // Only codes 33..127 are shifted; any other character is copied unchanged.
                        if (code <= 127 && code >= 33) {
                                var shifted = StringBuilderUtils.offsetMod(code, -33, -2, 94)
                                // A negative remainder is raised by 94 so the result stays within
                                // the 94-code printable range starting at 33.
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
                stringBuilder.append(TextDecoder.decodeText("EcnnDcemEof*vctigvWkf?"))
                StringBuilders.appendDecodedPair(stringBuilder, targetUid, ". vkvng?")
                StringBuilders.appendDecodedPair(stringBuilder, title, ". oguucig?")
                StringBuilders.appendDecodedPair(stringBuilder, message, ". eqkpu?")
                ToStringHelpers.appendInt(stringBuilder, coins, ". cxcvctWtn?")
                StringBuilders.appendDecodedPair(stringBuilder, avatarUrl, ". pkemPcog?")
                StringBuilders.appendDecodedPair(stringBuilder, nickName, ". uegpg?")
                StringBuilders.appendDecodedPair(stringBuilder, scene, ". wV{rg?")
                StringBuilders.appendDecodedPair(stringBuilder, uType, ". igpfgt?")
                StringBuilders.appendDecodedPair(stringBuilder, gender, ". cig?")
                StringBuilders.appendDecodedPair(stringBuilder, age, ". eqwpvt{?")
                StringBuilders.appendDecodedPair(stringBuilder, country, ". uvcvg?")
                StringBuilders.appendDecodedPair(stringBuilder, state, ". ekv{?")
                StringBuilders.appendDecodedPair(stringBuilder, city, ". tcvg?")
                // rate is the last field, so it is appended together with the closing parenthesis.
                return StringBuilderUtils.appendStringAndChar(stringBuilder, rate, ')')
        }

        // Folds all fields in declaration order with multiplier 31; coins is added as its Int
        // value, and any overflow wraps silently.
        override fun hashCode(): Int {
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

        // Copies only the profile fields; title, message, coins and scene are not carried over.
        fun toUserInfo():UserInfo{
                val bean  = UserInfo()
                bean.uid = targetUid
                bean.nickName = nickName
                bean.avatarUrl = avatarUrl
                bean.utype = uType
                bean.gender = gender
                // age must hold a decimal integer string, or toInt() throws NumberFormatException.
                bean.age = age.toInt()
                bean.country  = country
                bean.state = state
                bean.city = city
                bean.rate = rate
                return bean
        }
}
