/*
 * Holds one user's profile, including level, online status and record status. It passes the
 * profile between Android components as a Parcelable. Every constructor value is written to the
 * Parcel, and CREATOR reads them back in exactly the same order, so the two lists must change
 * together. equals and hashCode both cover all fifteen constructor values, private ones included,
 * and toString appends each value after a label decoded at runtime.
 */
package com.meldedor.videocall.data.model.user

import android.os.Parcel
import android.os.Parcelable
import codec.CodeMath
import enums.UserRecordStatus
import app.call7.CallGender as Gender
import app.util.Logger.HashCombiner
import strings.StringCodec
import unnamed.CharCodec

/**
 * uType decides whether getActiveLevel reports wealthLevel or specieLevel, and whether isVipType
 * is true. It is the only nullable String and may arrive as null from a Parcel.
 */
class UserInfo(
    val uid: Long = 0,
    var nickname: String = "",
    var avatar: String = "",
    var gender: Gender = Gender.None,
    private val showUid: String = "",
    val country: Country? = null,
    private val birthday: String = "",
    val age: Int = 0,
    private val intro: String = "",
    private val lan: String = "",
    val uType: String? = "",
    val wealthLevel: Long = 0,
    val specieLevel: Long = 0,
    val isOnline: Boolean = false,
    private val status: UserRecordStatus = UserRecordStatus.NONE
) : Parcelable {
    // 获取性别标签
    fun getGenderTag(): String {
        // Only Male and Female get a one-character tag; every other Gender gets an empty string.
        return when (gender) {
            Gender.Male -> {
                val chars = CharArray(1)
                for (index in 0 until 1) {
                    var code = "O"[index].code
                    if (code <= 127 && code >= 33) {
                        // Codes in the printable range are moved to a 0-based offset by
                        // subtracting 33, passed through CodeMath.wrapOffset with a step of 2
                        // within a width of 94, then moved back up by 33.
                        var shifted = CodeMath.wrapOffset(code, -33, 2, 94)
                        if (shifted < 0) {
                            // This keeps a negative remainder inside 0..93, so the rebuilt code
                            // stays in the printable band 33..126.
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    // A character outside 33..127 is copied unchanged.
                    chars[index] = code.toChar()
                }
                String(chars)
            }
            Gender.Female -> {
                val chars = CharArray(1)
                for (index in 0 until 1) {
                    var code = "H"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = CodeMath.wrapOffset(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                String(chars)
            }
            else -> ""
        }
    }

    // 检查用户类型
    fun isVipType(): Boolean {
        // The three constants are decoded on every call and compared case-sensitively. A null
        // uType never matches, because each decoded value is non-null.
        return uType.equals(StringCodec.decode("vacpejqt"), ignoreCase = false) ||
                uType.equals(StringCodec.decode("eacpejqt"), ignoreCase = false) ||
                uType.equals(StringCodec.decode("nacpejqt"), ignoreCase = false)
    }

    // 获取对应类型的等级
    fun getActiveLevel(): Int {
        // A four-character key is rebuilt here with the same shift-and-wrap scheme as
        // getGenderTag, but through CharCodec.offsetMod with a step of -2.
        val chars = CharArray(4)
        for (index in 0 until 4) {
            var code = "wugt"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCodec.offsetMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        // When uType equals the key, wealthLevel is used; any other uType, including null, falls
        // back to specieLevel. toInt keeps only the low 32 bits, so a level of 4294967297 becomes
        // 1.
        return if (CharCodec.equalsText(chars, uType, false)) {
            wealthLevel.toInt() // wealthLevel
        } else {
            specieLevel.toInt() // specieLevel
        }
    }


    // 需要生日的getter
    fun getBirthdayValue(): String = birthday


    fun getUidString(): String {
        return uid.toString()
    }

    // 判断是否为女性
    fun isFemale(): Boolean {
        return gender == Gender.Female
    }



    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        // Gender is stored by its enum name and restored with valueOf. Renaming a constant makes
        // older parcels throw IllegalArgumentException on read.
        parcel.writeString(gender.name)
        parcel.writeString(showUid)
        // The presence flag is written first so that the reader knows whether Country data
        // follows.
        parcel.writeInt(if (country == null) 0 else 1)
        country?.writeToParcel(parcel, flags)
        parcel.writeString(birthday)
        parcel.writeInt(age)
        parcel.writeString(intro)
        parcel.writeString(lan)
        // Only uType may be written as null; createFromParcel reads it without a non-null
        // assertion.
        parcel.writeString(uType)
        parcel.writeLong(wealthLevel)
        parcel.writeLong(specieLevel)
        parcel.writeInt(if (isOnline) 1 else 0)
        // status is stored by name, like gender, and must be the last value read.
        parcel.writeString(status.name)
    }



    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                uid = parcel.readLong(),
                nickname = parcel.readString()!!,
                avatar = parcel.readString()!!,
                gender = Gender.valueOf(parcel.readString()!!),
                showUid = parcel.readString()!!,
                country = parcel.readInt().let { if (it == 0) null else Country.CREATOR.createFromParcel(parcel) },
                birthday = parcel.readString()!!,
                age = parcel.readInt(),
                intro = parcel.readString()!!,
                lan = parcel.readString()!!,
                uType = parcel.readString(),
                wealthLevel = parcel.readLong(),
                specieLevel = parcel.readLong(),
                isOnline = parcel.readInt() != 0,
                status = UserRecordStatus.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false


        // Two instances with the same uid but any differing field, such as isOnline, are unequal.
        return uid == other.uid &&
                nickname == other.nickname &&
                avatar == other.avatar &&
                gender == other.gender &&
                showUid == other.showUid &&
                country == other.country &&
                birthday == other.birthday &&
                age == other.age &&
                intro == other.intro &&
                lan == other.lan &&
                uType == other.uType &&
                wealthLevel == other.wealthLevel &&
                specieLevel == other.specieLevel &&
                isOnline == other.isOnline &&
                status == other.status
    }

    override fun hashCode(): Int {
        // Each field is folded in with the usual multiply-by-31 chain, and a null country or uType
        // contributes 0. Any field added to equals must also be added here.
        var result = uid.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + showUid.hashCode()
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + birthday.hashCode()
        // age is an Int already, so it is added directly without hashCode.
        result = 31 * result + age
        result = 31 * result + intro.hashCode()
        result = 31 * result + lan.hashCode()
        result = 31 * result + (uType?.hashCode() ?: 0)
        result = 31 * result + wealthLevel.hashCode()
        result = 31 * result + specieLevel.hashCode()
        result = 31 * result + (if (isOnline) 1 else 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Labels are stored encoded and decoded while building the string. gender, country and
        // status are appended directly, so their own toString output appears unlabelled.
        builder.append(StringCodec.decode("WugtKphq*wkf?"))
        HashCombiner.appendValue(builder, uid, ". pkempcog?")
        HashCombiner.appendValue(builder, nickname, ". cxcvct?")
        HashCombiner.appendValue(builder, avatar, ". igpfgt?")
        builder.append(gender)
        builder.append(StringCodec.decode(". ujqyWkf?"))
        HashCombiner.appendValue(builder, showUid, ". eqwpvt{?")
        builder.append(country)
        builder.append(StringCodec.decode(". dktvjfc{?"))
        HashCombiner.appendValue(builder, birthday, ". cig?")
        HashCombiner.appendValue(builder, age, ". kpvtq?")
        HashCombiner.appendValue(builder, intro, ". ncp?")
        HashCombiner.appendValue(builder, lan, ". wV{rg?")
        HashCombiner.appendValue(builder, uType, ". ygcnvjNgxgn?")
        HashCombiner.appendValue(builder, wealthLevel, ". urgekgNgxgn?")
        HashCombiner.appendValue(builder, specieLevel, ". kuQpnkpg?")
        HashCombiner.appendValue(builder, isOnline, ". uvcvwu?")
        // The closing parenthesis pairs with the opening text decoded at the start.
        return builder.append(status).append(')').toString()
    }
}
