package app.privateroom3

import app.privateroom4.CallAbility
import app.privateroom4.PrivateRoomListState
import app.privateroom4.RoomNameInfo
import app.privateroom4.RoomNameList
import app.user.UserMapper
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo
import com.meldedor.videocall.data.model.privat.PrivateRoomThemeInfo
import notify.WinerQuestionGroup
import notify.ListResponse
import notify.PrivateRoomCallSource
import notify.RoomSource
import notify.ThemeItem

/** Maps the private room replies of the server to the app's models; what a reply does not carry keeps the model's default. */
object PrivateRoomMapper {
    @JvmStatic
    fun toRoomInfo(room: RoomSource): PrivateRoomInfo = PrivateRoomInfo(
        uid = room.uid,
        userInfo = room.userInfo?.let { UserMapper.toUserInfo(it) },
        title = room.title,
        callAbilityStatus = CallAbility.values().firstOrNull { it.value == room.callAbilityStatus.value },
        useTheme = room.useTheme?.let { toThemeInfo(it) },
    )

    // The page message carries no known fields, so the page is empty.
    @JvmStatic
    fun toRoomListPage(page: ListResponse?): PrivateRoomListState = PrivateRoomListState()

    // The record messages carry no known fields, so each one gives an entry with the defaults.
    @JvmStatic
    fun toCallRecordPage(records: WinerQuestionGroup): RoomNameList =
        RoomNameList(records.question_list.map { RoomNameInfo() })

    // The call message carries no known fields, so the call keeps the defaults.
    @JvmStatic
    fun toCallInfo(call: PrivateRoomCallSource): PrivateRoomCallInfo = PrivateRoomCallInfo()

    // The theme message carries no known fields, so the theme keeps the defaults.
    @JvmStatic
    fun toThemeInfo(theme: ThemeItem): PrivateRoomThemeInfo = PrivateRoomThemeInfo()
}
