package app.dao

import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.UserStatus
import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo
import unnamed.ImageCaptureHelper

interface UserInfoStore : EntityDao<UserInfo> {

    fun insertUser( user: UserInfo)
    fun updateUser( user: UserInfo)
    fun findUser(uid: String?): UserInfo?
    fun findUsersByUids(uids: List<String?>): ArrayList<UserInfo>

    suspend fun fetchUserInfo()

    suspend fun loadUser(uid: String): UserInfo?

    suspend fun updateUserStatuses(statuses: Array<UserStatus?>?)
    fun syncUserBasicInfo(infos: List<UserBasicInfo?>?)

    /**
     * Merges basic info into stored users: one batch lookup by uid, then an insert or update for
     * each entry.
     */
    object UserInfoSync {
        fun syncUsers(store: UserInfoStore, infos: List<UserBasicInfo>) {
            val uids = infos.map { it.uid }
            // Fetched once; this list is not refreshed as users are inserted below.
            val existing = store.findUsersByUids(uids)

            infos.forEach { info ->
                val existingUser = existing.find { it.uid == info.uid }
                val toUpdate = existingUser ?: UserInfo()

                // New users are always inserted; existing users are written only when some field
                // differs.
                val isNew = existingUser == null
                var changed = false

                // Each field is compared before it is overwritten; a single difference is enough.
                if (toUpdate.uid != info.uid) changed = true
                toUpdate.uid = info.uid

                if (toUpdate.nickName != info.nickname) changed = true
                toUpdate.nickName = info.nickname

                if (toUpdate.avatarUrl != info.displayAvatarUrl) changed = true
                toUpdate.avatarUrl = info.displayAvatarUrl

                if (toUpdate.cashLevel != info.cashLevel) changed = true
                toUpdate.cashLevel = info.cashLevel

                if (toUpdate.utype != info.utype) changed = true
                toUpdate.utype = info.utype

                if (toUpdate.specFollowStatus != info.specFollowStatus) changed = true
                toUpdate.specFollowStatus = info.specFollowStatus

                if (toUpdate.isTrader != info.isTrader) changed = true
                toUpdate.isTrader = info.isTrader

                if (toUpdate.status != info.status) changed = true
                toUpdate.status = info.status

                // The check uses the raw value, but a null is replaced by a decoded default, so a
                // null msgGroup always marks an existing user as changed.
                if (toUpdate.msgGroup != info.msgGroup) changed = true
                // Undo the character shift applied to the stored default.
                toUpdate.msgGroup = info.msgGroup ?: String(CharArray(1) { index ->
                    var code = "4"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    code.toChar()
                })

                if (toUpdate.specieLevel != info.specieLevel) changed = true
                toUpdate.specieLevel = info.specieLevel

                // isNew is tested first, so a new user is never sent to updateUser.
                when {
                    isNew -> store.insertUser(toUpdate)
                    changed -> store.updateUser(toUpdate)
                }
            }
        }
    }
}
