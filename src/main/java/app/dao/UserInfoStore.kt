/*
 * Declares the user storage operations over UserInfo and a helper that merges basic user info into
 * stored users. syncUsers fetches every stored user for the incoming uids in one batch call. For
 * each incoming record it copies the fields onto the matching stored user, or onto a fresh
 * UserInfo, and notes whether any value differed. New users are inserted, changed users are
 * updated, and stored users with no changes are not written.
 */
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

    suspend fun fetchUserInfo(): List<UserInfo>

    suspend fun loadUser(uid: String): UserInfo?

    suspend fun updateUserStatuses(statuses: Array<UserStatus?>?)
    fun syncUserBasicInfo(infos: List<UserBasicInfo?>?)

    object UserInfoSync {
        fun syncUsers(store: UserInfoStore, infos: List<UserBasicInfo>) {
            // The uids are collected first so that the stored users come from a single
            // findUsersByUids call instead of one lookup per record.
            val uids = infos.map { it.uid }
            val existing = store.findUsersByUids(uids)

            infos.forEach { info ->
                val existingUser = existing.find { it.getUid() == info.uid }
                val toUpdate = existingUser ?: UserInfo()

                val isNew = existingUser == null
                var changed = false

                // Each comparison is made before its setter runs, so changed means that at least
                // one field's old value differed from the incoming one.
                if (toUpdate.getUid() != info.uid) changed = true
                toUpdate.setUid(info.uid)

                if (toUpdate.getNickName() != info.nickname) changed = true
                toUpdate.setNickName(info.nickname)

                if (toUpdate.getAvatarUrl() != info.displayAvatarUrl) changed = true
                toUpdate.setAvatarUrl(info.displayAvatarUrl)

                if (toUpdate.getCashLevel() != info.cashLevel) changed = true
                toUpdate.setCashLevel(info.cashLevel)

                if (toUpdate.getUtype() != info.utype) changed = true
                toUpdate.setUtype(info.utype)

                if (toUpdate.getSpecFollowStatus() != info.specFollowStatus) changed = true
                toUpdate.setSpecFollowStatus(info.specFollowStatus)

                if (toUpdate.isTrader != info.isTrader) changed = true
                toUpdate.isTrader = info.isTrader

                if (toUpdate.getStatus() != info.status) changed = true
                toUpdate.setStatus(info.status)

                // The comparison uses the raw incoming value, so a null msgGroup still counts as a
                // change when the stored value is the default that the next line writes.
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

                if (toUpdate.getSpecieLevel() != info.specieLevel) changed = true
                toUpdate.setSpecieLevel(info.specieLevel)

                // A new user is always inserted whatever changed is, and since there is no else
                // branch an unchanged stored user causes no write.
                when {
                    isNew -> store.insertUser(toUpdate)
                    changed -> store.updateUser(toUpdate)
                }
            }
        }
    }
}
