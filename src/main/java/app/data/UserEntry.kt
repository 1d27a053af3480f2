package app.data

import com.meldedor.videocall.lib_commons.model.FansInfo
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo

/**
 * One user row of UserAdapter (UserItemView.updateInfo): avatar and frame, badge with its
 * verification tag, gender, shown user id, guild id, host flag, fan-club icon and intimacy icon.
 * uid is the account opened when the row is clicked.
 */
class UserEntry {
    var uid: String? = null
    var userId: String? = null
    var avatar: String? = null
    var gender: String? = null
    var badgeType: Int? = null
    var veriTag: String? = null
    var guildId: String? = null
    var isHost: Boolean = false
    var decorations: PersonalDecorationsData? = null
    var fansInfo: FansInfo? = null
    var intimacyInfo: IntimacyRelationInfo? = null
}
