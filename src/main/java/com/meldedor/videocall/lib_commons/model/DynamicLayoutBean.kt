/*
 * Wraps a UserInfo as a FeedItem and picks a layout type from the size of its dynamic content
 * list.
 */
package com.meldedor.videocall.lib_commons.model

import app.list.FeedItem

//具体的处理数据结合layout的类型
class DynamicLayoutBean(val userInfo: UserInfo) :FeedItem {

    companion object {
        const val GRID_TYPE = 0 //other counts
        const val SINGLE_TYPE = 1 //1
        const val DOUBLE_TYPE = 2 //2 || 4
        const val THIRD_TYPE = 3 //3
    }

    override fun getItemType(): Int {
        val dynamicInfo = userInfo.dynamicInfo
        val anInt = dynamicInfo?.contentDataList?.size ?: 0
        // A missing dynamicInfo or list counts as 0 and falls to GRID_TYPE, as do 5 or more
        // entries; for example, 4 entries give DOUBLE_TYPE (2).
        val type = when (anInt) {
            1 -> SINGLE_TYPE
            2, 4 -> DOUBLE_TYPE
            3 -> THIRD_TYPE
            else -> GRID_TYPE
        }
        return type
    }

}
