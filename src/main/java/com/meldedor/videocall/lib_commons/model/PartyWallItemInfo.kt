/*
 * Feed item that wraps a UserInfo for the party wall and takes its item type from the isCmsBanner
 * flag.
 */
package com.meldedor.videocall.lib_commons.model

import app.list.FeedItem

class PartyWallItemInfo(
    var isCmsBanner: Boolean = false,
    var userInfo: UserInfo = UserInfo()
) : FeedItem {
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_CMS_BANNER = 1
    }

    /**
     * true maps to TYPE_CMS_BANNER (1) and false maps to TYPE_NORMAL (0).
     */
    override fun getItemType(): Int {
        return when (isCmsBanner) {
            true -> TYPE_CMS_BANNER
            false -> TYPE_NORMAL
        }
    }
}
