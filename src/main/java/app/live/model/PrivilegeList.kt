package app.live.model

import com.google.gson.annotations.SerializedName

/** The emoji/big_list_in_live response: the room's big-emoji pages. JSON name GUESS. */
data class PrivilegeList(
    @SerializedName("list")
    val list: List<PrivilegeLevel>? = null
)
