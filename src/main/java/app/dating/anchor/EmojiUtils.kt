package app.dating.anchor

import app.status2.UserSessionManager

/**
 * The signed-in user's profile values InterestActivity submits again with the chosen interests;
 * each is null when no user is stored.
 */
object EmojiUtils {

    fun getNickname(): String? = UserSessionManager.getUserInfo()?.getNickName()

    fun getAvatarUrl(): String? = UserSessionManager.getUserInfo()?.getAvatarUrl()

    fun getGender(): String? = UserSessionManager.getUserInfo()?.getGender()

    fun getAge(): String? = UserSessionManager.getUserInfo()?.getAge()?.toString()
}
