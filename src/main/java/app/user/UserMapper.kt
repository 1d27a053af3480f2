package app.user

import api.mcommon.Gender2
import api.mcommon.UserInfo2
import app.call7.CallGender
import com.meldedor.videocall.data.model.user.Country
import com.meldedor.videocall.data.model.user.UserInfo

/** Maps the server's user proto to the app's user model; what the proto does not carry keeps the model's default. */
object UserMapper {
    @JvmStatic
    fun toUserInfo(proto: UserInfo2): UserInfo = UserInfo(
        uid = proto.uid,
        nickname = proto.nickname,
        avatar = proto.avatar_url,
        gender = when (proto.gender) {
            Gender2.GENDER_MALE -> CallGender.Male
            Gender2.GENDER_FEMALE -> CallGender.Female
            Gender2.GENDER_NONE -> CallGender.None
        },
        country = proto.country_info?.let { Country(image = it.image, abbreviation = it.code, name = it.name) },
        birthday = proto.birthday,
        wealthLevel = proto.wealth_level,
    )
}
