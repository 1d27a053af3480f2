package app.live.model

import com.google.gson.annotations.SerializedName

/**
 * One page of big emojis in a live room (LiveTabsFragment): type 0 is the page everyone has, type 1
 * the page unlocked at a level; isCanUse says whether this user has reached it. JSON names GUESS.
 */
data class PrivilegeLevel(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("is_can_use")
    val isCanUse: Boolean = false,
    @SerializedName("level_list")
    val levelList: List<EmojiInfo> = emptyList()
)
