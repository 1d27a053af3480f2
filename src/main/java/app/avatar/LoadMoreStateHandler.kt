/*
 * Maps a load-more status to adapter state. 0 ends loading. -1 shows a toast and ends loading. Any
 * other value, null included, marks the page complete.
 */
package app.avatar

import app.ui4.ToastUtil as ToastUtils
import com.meldedor.videocall.R

/**
 * 处理加载更多状态的回调
 */
class LoadMoreStateHandler(private val fragment: ProfileSettingsFragment) : (Int?) -> Unit {
    override fun invoke(status: Int?) {
        when (status) {
            0 -> {
                // 没有更多内容
                fragment.contentAdapter.loadMoreEnd(false)
            }

            -1 -> {
                ToastUtils.showShortToastResource(R.string.hlp)
                fragment.contentAdapter.loadMoreEnd(false)
            }

            else -> {
                fragment.contentAdapter.loadMoreComplete()
            }
        }
    }
}
