/*
 * Handles the result of a wall refresh for LiveWallPresenter. A failure or an empty list hides the
 * loading indicator and shows a toast; otherwise the new users are appended to the layout's data,
 * curPos advances by one when that index exists, and the layout's scrollAction is invoked.
 */
package app.liveroom.ui

import activity.CommonHelper
import app.crypto.MediaHelper
import app.ui4.AppLogs
import app.ui4.ToastUtil
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.RefreshInfo
import com.meldedor.videocall.lib_commons.model.UserInfo

internal class RefreshResultHandler(private val session: LiveWallPresenter) :
    Function2<Boolean, RefreshInfo<UserInfo>?, Unit> {
    override fun invoke(success: Boolean, result: RefreshInfo<UserInfo>?) {
        var blurFrame = session.wallLayout
        // Failure and an empty or null list are handled the same way.
        if (!success) {
            blurFrame!!.setLoadingVisible(false)
            ToastUtil.showShortToastResource(R.string.he3)
        } else if (result?.list.isNullOrEmpty()) {
            blurFrame!!.setLoadingVisible(false)
            ToastUtil.showShortToastResource(R.string.he3)
        } else {
            blurFrame = session.wallLayout
            val refreshResult = result?.list ?: emptyList()
            val layout = blurFrame!!
            val dataList = layout.data
            AppLogs.logDebug(
                MediaHelper.decode("zju/DnwtHtcogNc{qwv"),
                MediaHelper.decode("fcvc uk|g? ") + refreshResult.size +
                    MediaHelper.decode("  nkuv uk|g?") + dataList.size
            )
            // Items are appended, never replaced, so positions already shown keep their indexes.
            dataList.addAll(refreshResult)
            // With curPos 4 and data grown from 5 to 8 items, nextIndex is 5, which is below 8, so
            // curPos becomes 5.
            val nextIndex = layout.curPos + 1
            if (nextIndex < dataList.size) {
                layout.curPos = nextIndex
                val tag = MediaHelper.decode("zju/DnwtHtcogNc{qwv")
                CommonHelper.logIntAppend(StringBuilder().append(MediaHelper.decode("cwvq ugnRqu?")), layout.curPos, tag)
            }
            // Called even when curPos did not move; nothing happens if scrollAction is null.
            layout.scrollAction?.invoke(MediaHelper.decode("ugngev"))
        }
    }
}
