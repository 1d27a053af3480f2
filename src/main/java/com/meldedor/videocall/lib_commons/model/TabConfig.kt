/*
 * Holds the tab settings that Gson reads from JSON, each key mapped through its serialized name.
 * Every field has a default, so a missing key leaves 0, false or an empty list. The show methods
 * turn some of the integer flags into booleans. The other integer flags, the sub-tab list and the
 * two anchor-tag booleans have no helper and are read as they are.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class TabConfig(
    @SerializedName("photo_wall_tab")
    val photoWallTab: Int = 0, //显示表格视图
    @SerializedName("live_tab")
    val liveTab: Int = 0, //显示直播视图
    @SerializedName("party_tab")
    val partyTab: Int = 0, //显示Party视图
    @SerializedName("game_tab")
    val gameTab: Int = 0, //显示游戏视图
    @SerializedName("im_tab")
    val imTab: Int = 0, //显示聊天视图
    @SerializedName("me_tab")
    val meTab: Int = 0, //显示我的视图
    @SerializedName("game_lobby_tab")
    val gameLobbyShow: Int = 0, //游戏大厅
    @SerializedName("party_sub_tab")
    val partySubTabList: List<PartySubTab> = ArrayList(), //party subtab
    @SerializedName("new_tab_frame")
    val newTabFrame: Int = 0, //底部显示新模式
    @SerializedName("default_tab")
    val defaultTab: Int = 0, //主页默认平铺的主页
    @SerializedName("moment_tab")
    val momentTab: Int = 0, //动态
    @SerializedName("moment_publish_entrance")
    val momentPublishEntrance: Int = 0, // 发布动态入口展示
    @SerializedName("private_room_tab")
    val privateRoomTab: Int = 0, // 私人房
    @SerializedName("video_upload_tab")
    val videoUploadTab: Int = 0, // 视频上传tab展示
    @SerializedName("hot_show_anchor_tag")
    val hotShowAnchorTag: Boolean = false, //判断首页是否展示主播角标
    @SerializedName("live_show_anchor_tag")
    val liveShowAnchorTag: Boolean = false, //判断直播是否展示主播角标
) {
    fun showPhotoWallTab(): Boolean {
        // The test is strict equality with 1, so a value of 2 or -1 hides the tab just as the
        // default 0 does.
        return photoWallTab == 1
    }

    fun showLiveTab(): Boolean {
        return liveTab == 1
    }

    fun showPartyTab(): Boolean {
        return partyTab == 1
    }

    fun showGameTab(): Boolean {
        return gameTab == 1
    }

    fun showImTab(): Boolean {
        return imTab == 1
    }

    /**
     * newTabFrame follows the same rule: only 1 turns the bottom new mode on.
     */
    fun showNewTabFrame(): Boolean {
        return newTabFrame == 1
    }

    fun showMomentTab(): Boolean {
        return momentTab == 1
    }

    fun showVideoUploadTab(): Boolean {
        return videoUploadTab == 1
    }
}
