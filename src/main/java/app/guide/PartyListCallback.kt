/*
 * Passes the banner list loaded for the live wall to the adapter's banner handler, then logs a
 * dispatcher event carrying the milliseconds since the fragment's last refresh. When the list is
 * null or empty, it also clears the adapter if a single banner is all it holds.
 */
package app.guide

import com.meldedor.videocall.lib_commons.model.LiveWallItemInfo
import app.ui4.AppLog
import app.crypto.StringTable
import app.util.AppUtils
import app.util.logDispatcherEvent
import com.meldedor.videocall.lib_commons.model.CmsBannerInfo

class PartyListCallback(val fragment: LiveWallFragment) : (List<CmsBannerInfo>?) -> Unit {
    override fun invoke(banner: List<CmsBannerInfo>?) {
        val adapter = fragment.adapter
        // The handler may be null, in which case nothing is set; a null list is passed on as it
        // is.
        adapter.bannerHandler?.setBanners(banner)

        // Null and empty lists both take the else branch.
        if (banner?.isNotEmpty() == true) {
            // Both log calls are the same except for their last argument, which marks whether
            // banners arrived.
            AppUtils.logDispatcherEvent(
                StringTable.decode("ujqy"),
                StringTable.decode("nkxgaycnn"),
                (System.currentTimeMillis() - fragment.lastRefreshTime).toString(),
                StringTable.decode("uweeguu")
            )
        } else {
            val data = adapter.data
            // True only when the adapter holds exactly one item and that item is a banner; a list
            // with two entries, one a banner, stays untouched.
            val hasCmsBanner = data.any { it.isCmsBanner } && data.size == 1
            if (hasCmsBanner) {
                adapter.setNewData(null)
                AppLog.logDebug(StringTable.decode("zju/NkxgHtciogpv"), StringTable.decode("tgoqxg gorv{ dcppgt"))
            }
            AppUtils.logDispatcherEvent(
                StringTable.decode("ujqy"),
                StringTable.decode("nkxgaycnn"),
                (System.currentTimeMillis() - fragment.lastRefreshTime).toString(),
                StringTable.decode("hckn<pq fcvc")
            )
        }
    }
}
