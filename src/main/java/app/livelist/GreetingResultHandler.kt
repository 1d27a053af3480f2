/*
 * Handles the response to a greeting request and updates the live pager's current page to match.
 * On success it marks the user as greeted, shows a toast, and reveals and starts an SVGA
 * animation. When the status is 0 it logs, shows the same toast and swaps an icon; any other
 * outcome shows a different toast. The current page is found through ViewPager2's first child, its
 * internal RecyclerView, and the view holder at currentItem.
 */
package app.livelist

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.crypto.StringTable
import app.http.ApiResponse
import app.ui4.AppLog
import app.ui4.ToastUtil
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.opensource.svgaplayer.SVGAImageView

class GreetingResultHandler(
    private val owner: LivePagerFragment,
    private val userInfo: UserInfo
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        // The cast throws ClassCastException for any event that is not an ApiResponse, including
        // null.
        val result = event as ApiResponse<*>
        if (result.isSuccess) {
            userInfo.greetingStatus = 1
            ToastUtil.showLongToastResource(R.string.hvp)
            val currentView = owner.viewPager?.getChildAt(0)
            val currentItem = owner.viewPager?.currentItem
            // If the page at currentItem is not bound, findViewHolderForAdapterPosition returns
            // null and only the visual update is skipped; greetingStatus and the toast still
            // apply.
            if (currentView is RecyclerView && currentItem != null) {
                val itemView = currentView.findViewHolderForAdapterPosition(currentItem)?.itemView
                itemView?.findViewById<SVGAImageView>(R.id.kcs)?.let {
                    it.visibility = View.VISIBLE
                    try {
                        it.ae()
                    } catch (e: Exception) {
                        // a failed animation start is ignored
                    }
                }
            }
        } else if (result.status == 0) {
            AppLog.logInfo(
                StringTable.decodeText("RqrwnctHtciogpv"),
                StringTable.decodeText("ugpfItggvkpi jcu ugpf")
            )
            ToastUtil.showLongToastResource(R.string.hvp)
            val currentView = owner.viewPager?.getChildAt(0)
            val currentItem = owner.viewPager?.currentItem
            if (currentView is RecyclerView && currentItem != null) {
                val itemView = currentView.findViewHolderForAdapterPosition(currentItem)?.itemView
                itemView?.findViewById<ImageView>(R.id.jex)?.setImageResource(R.mipmap.o42)
            }
        } else {
            ToastUtil.showLongToastResource(R.string.hlp)
        }
    }
}
