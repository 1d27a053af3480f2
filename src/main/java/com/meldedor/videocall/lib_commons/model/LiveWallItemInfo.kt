/*
 * Live wall feed entry that wraps a user or stands for a CMS banner; the banner flag picks the
 * list item type, and the user's room type marks a game or party room.
 */
package com.meldedor.videocall.lib_commons.model

import app.list.FeedItem

class LiveWallItemInfo(
    var isCmsBanner: Boolean = false,
    var userInfo: UserInfo = UserInfo()
) : FeedItem {
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_CMS_BANNER = 1
    }

    override fun getItemType(): Int {
        return when(this.isCmsBanner) {
            true -> TYPE_CMS_BANNER
            false -> TYPE_NORMAL
        }
    }

    fun isGameLive(): Boolean = userInfo.roomType == 1
    fun isPartyLive(): Boolean = userInfo.roomType == 2
}
