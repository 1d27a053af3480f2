package app.liveroom.ui

import activity.logInt
import app.crypto.MediaHelper
import app.ui4.AppLogs
import app.ui4.ToastUtil
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.RefreshInfo

/**
 * Handles the result of a refresh request. A failure and an empty list both stop the loading
 * indicator and show the same toast.
 */
internal class RefreshResultHandler(private val session: CallSessionGroup) :
    Function2<Boolean, RefreshInfo?, Unit> {
    override fun invoke(success: Boolean, result: RefreshInfo?) {
        var blurFrame = session.blurFrame
        if (!success) {
            // blurFrame must be non-null here, because !! throws otherwise.
            blurFrame!!.setLoadingVisible(false)
            ToastUtil.showShortToastResource(R.string.he3)
        } else if (result?.list.isNullOrEmpty()) {
            blurFrame!!.setLoadingVisible(false)
            ToastUtil.showShortToastResource(R.string.he3)
        } else {
            blurFrame = session.blurFrame
            val refreshResult = result?.list ?: emptyList()
            val layout = blurFrame!!
            val dataList = layout.dataList
            AppLogs.logDebug(
                MediaHelper.decode("zju/DnwtHtcogNc{qwv"),
                MediaHelper.decode("fcvc uk|g? ") + refreshResult.size +
                    MediaHelper.decode("  nkuv uk|g?") + dataList.size
            )
            // New items are appended after the existing ones, so the current index still points at
            // the same item.
            dataList.addAll(refreshResult)
            // The index advances by one only if an item exists past it. For example, index 4 with
            // 5 old items plus 3 new gives 8 items, so the index becomes 5.
            val nextIndex = layout.currentIndex + 1
            if (nextIndex < dataList.size) {
                layout.currentIndex = nextIndex
                val tag = MediaHelper.decode("zju/DnwtHtcogNc{qwv")
                logInt(StringBuilder().append(MediaHelper.decode("cwvq ugnRqu?")), layout.currentIndex, tag)
            }
            // The listener fires even when the index did not move.
            layout.actionListener?.invoke(MediaHelper.decode("ugngev"))
        }
    }
}
