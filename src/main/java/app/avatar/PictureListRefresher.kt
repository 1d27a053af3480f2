/*
 * Rebuilds the picture grid from a fetched list. It keeps up to 8 distinct picture items, clears
 * the adapter, adds a footer entry, inserts the kept items and then increments the fragment's
 * tabMode.
 */
package app.avatar

import com.meldedor.videocall.lib_commons.model.ContentData

/**
 * 处理图片列表更新的回调
 */
class PictureListRefresher(private val fragment: ProfileSettingsFragment) :
    (List<ContentData>?) -> Unit {

    override fun invoke(list: List<ContentData>?) {
        // Null or empty input returns early, so the adapter data and tabMode stay unchanged.
        if (list.isNullOrEmpty()) {
            return
        }

        // 过滤出图片类型且不重复的内容，最多8个
        val listInfo = ArrayList<ContentData>()
        for (item in list) {
            // Duplicates are found with contains, so they depend on ContentData equality.
            if (item.attachmentType != "picture" || listInfo.contains(item)) {
                continue
            }
            if (listInfo.size >= 8) {
                break
            }
            listInfo.add(item)
        }

        // 清空现有数据
        fragment.contentAdapter.data.clear()
        fragment.contentAdapter.notifyDataSetChanged()

        // 添加footer
        val footer = ContentData().apply { isFooter = true }
        fragment.contentAdapter.addData(footer)

        // 插入新数据
        fragment.contentAdapter.apply {
            if (listInfo.isEmpty()) {
                // 列表为空
                addFooter()
            } else {
                // 总数不超过最大值，直接添加
                if (data.size + listInfo.size <= 8) {
                    addFooter()
                    addData(1, listInfo)
                } else {
                    // 需要移除footer并重置索引
                    if (hasFooter()) {
                        // Drops index 0, then notifies its removal at the position offset by
                        // headerLayoutCount. It refreshes the rest before inserting the pictures
                        // at the front.
                        data.removeAt(0)
                        val oldFooterIndex = 0 + headerLayoutCount
                        notifyItemRemoved(oldFooterIndex)
                        // 重置footer位置并刷新
                        footerPosition = 0
                        notifyItemRangeChanged(oldFooterIndex, data.size - oldFooterIndex)
                        addData(0, listInfo)
                    } else {
                        addData(0, listInfo)
                    }
                }
            }
        }

        fragment.tabMode++
    }
}
