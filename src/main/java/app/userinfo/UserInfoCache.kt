package app.userinfo

import app.account4.UserRepository
import app.core2.App
import app.core3.ServiceLocator
import app.status2.UserSessionManager
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import com.netease.nim.base.common.NimHelper
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserInfoProvider
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * Supplies the NIM SDK with names and avatars for accounts from an in-memory map that the lookups
 * below fill; nothing in this object removes entries.
 */
object UserInfoCache : UserInfoProvider {

    /**
     * Keyed by account id and written from several threads, including the background coroutine;
     * ConcurrentHashMap rejects null keys and values, hence the null checks before each put.
     */
    @JvmField
    val userInfoCache = ConcurrentHashMap<String, UserInfo>()

    /**
     * Tries, in order, the map, a locally built entry for one fixed account, the repository's
     * cached user, then the session manager's logged-in user. Each hit is cached, but a miss
     * caches nothing, so the next call repeats the whole chain.
     */
    @JvmStatic
    fun findUserInfo(userid: String?): UserInfo? {
        if (userid == null) {
            return null
        }
        var userInfo: UserInfo? = userInfoCache.get(userid)
        if (userInfo == null) {
            // 99999999 账号直接在本地构造，不去服务器查询
            userInfo = if (userid == "99999999") {
                UserInfoImpl(
                    userid, App.instance.getString(
                        R.string.oy9
                    ), ServiceLocator.lazyImpl.value as String
                )
            } else {
                null
            }
            if (userInfo != null) {
                userInfoCache[userid] = userInfo
            }
            if (userInfo == null) {
                val user = UserRepository.getCachedUser(userid)
                if (user != null) {
                    userInfo = UserInfoImpl(userid, user.displayName, user.getAvatarUrl())
                    userInfoCache[userid] = userInfo
                } else {
                    // 本地没有时，从会话管理中获取
                    if (UserSessionManager.getStoredId() == userid) {
                        val userInfoBean = UserSessionManager.getUserInfo()
                        if (userInfoBean != null) {
                            userInfo = UserInfoImpl(
                                userid,
                                userInfoBean.displayName,
                                userInfoBean.getAvatarUrl()
                            )
                            userInfoCache.put(userid, userInfo)
                        }
                    }
                }
            }
        }
        return userInfo
    }

    /**
     * Answers from findUserInfo without waiting; on a miss an IO coroutine tries getUser first and
     * calls fetchUser only if that yields null.
     */
    override fun getUserInfo(account: String?): UserInfo? {
        if (account == null) return null

        var userInfo: UserInfo? = findUserInfo(account)

        if (userInfo == null) {
            // fetch in the background; the result is cached for later calls
            GlobalScope.launch(Dispatchers.IO) {
                var user = UserRepository.getUser(account)
                if (user == null) {
                    user = UserRepository.fetchUser(account)
                }
                if (user != null) {
                    val info = UserInfoImpl(account, user.displayName, user.getAvatarUrl())
                    userInfo = info
                    userInfoCache[account] = info
                }
            }
        }

        return userInfo
    }

    /**
     * Only P2P sessions look up an avatar; other session types, a missing URL or an uncached
     * bitmap fall back to the bundled mipmap image, or to null if that resource is not a
     * BitmapDrawable.
     */
    override fun getAvatarForMessageNotifier(sessionType: SessionTypeEnum?, account: String?): Bitmap? {
        var avatar: Bitmap? = null

        if (SessionTypeEnum.P2P == sessionType) {
            val userInfo = getUserInfo(account)
            val url = userInfo?.avatar ?: fetchUrl(account, sessionType)
            if (url != null) {
                // Reads only the image loader's notification cache, so a URL whose image was never
                // loaded gives null here.
                avatar = NimUIKit.getImageLoaderKit().getNotificationBitmapFromCache(url)
            }
        }

        if (avatar == null) {
            val drawable = ResourcesCompat.getDrawable(DatingApplication.instance!!.resources, R.mipmap.nln, null)
            if (drawable is BitmapDrawable) {
                avatar = drawable.bitmap
            }
        }

        return avatar
    }

    /**
     * Returns one string entry from the remote extension of the latest message with this account;
     * a missing service, message or extension, or a non-string value, yields null. The key is
     * produced by shiftChars at each call.
     */
    private fun fetchUrl(account: String?, sessionType: SessionTypeEnum?): String? {
        val service = NimHelper.getService(MsgService::class.java)
        val lastMsg = service?.queryLastMessage(account, sessionType)
        if (lastMsg != null) {
            val remoteExtension = lastMsg.remoteExtension
            if (remoteExtension != null) {
                val `val` = remoteExtension[shiftChars("cxcvctawtn", -2)] as? String
                return `val`
            }
        }
        return null
    }

    override fun getDisplayNameForMessageNotifier(account: String?, messageId: String?, sessionType: SessionTypeEnum?): String? {
        var nickname: String? = null

        val userInfo = getUserInfo(account)
        if (userInfo != null) {
            // Falls back to the account id when the name is null or empty.
            nickname = if (userInfo.name.isNullOrEmpty()) {
                userInfo.account
            } else {
                userInfo.name
            }
        } else {
            // find the nick in last message
            val service = NimHelper.getService(MsgService::class.java)
            val lastMsg = service?.queryLastMessage(account, sessionType)
            if (lastMsg != null) {
                // Only reached when no user info exists; a payload value that is not a String
                // leaves the result null.
                val payload = lastMsg.pushPayload
                if (payload != null) {
                    val obj = payload[shiftChars("rwujVkvng", -2)]
                    if (obj is String) {
                        nickname = obj
                    }
                }
            }
        }
        return nickname
    }

    override fun getDisplayTitleForMessageNotifier(imMessage: IMMessage?): String {
        return ""
    }


    /**
     * Suspending version of the background fetch in getUserInfo: it skips the map, waits for
     * getUser or else fetchUser, caches and returns the result, or returns null when both miss.
     */
    suspend fun loadUserInfo(account: String?): UserInfoImpl? {
        if (account == null) {
            return null
        }
        val user = UserRepository.getUser(account)
        val userInfo = if (user != null) {
            UserInfoImpl(account, user.displayName, user.getAvatarUrl())
        } else {
            val fetched = UserRepository.fetchUser(account) ?: return null
            UserInfoImpl(account, fetched.displayName, fetched.getAvatarUrl())
        }

        // The caller's coroutine suspends until the main thread has done the write.
        withContext(Dispatchers.Main) {
            userInfoCache[account] = userInfo
        }
        return userInfo
    }

    // rotates printable ASCII characters (33..126) by the given shift
    private fun shiftChars(text: String, shift: Int): String {
        // Characters outside 33..127 are copied unchanged, so the output keeps the input's length.
        val chars = CharArray(text.length)
        for (index in text.indices) {
            var code = text[index].code
            if (code <= 127 && code >= 33) {
                // Kotlin's % keeps the sign of the left operand, so a negative shift needs the
                // correction below: '!' (33) with shift -2 gives (0 - 2) % 94 = -2, corrected to
                // 92, then code 125, which is '}'.
                var shifted = (code - 33 + shift) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }
}
