/*
 * Observes the banner list for PartyWallFragment. It passes the list to the adapter's animated
 * banner if one exists, then logs a dispatcher event with the milliseconds since lastLoadTime and
 * a result label.
 */
package app.guide

import app.crypto.MediaHelper
import app.util.AppUtils
import app.util.logDispatcherEvent
import com.meldedor.videocall.lib_commons.model.CmsBannerInfo

class RoomListObserver(private val fragment: PartyWallFragment) : (List<CmsBannerInfo>?) -> Unit {
    override fun invoke(list: List<CmsBannerInfo>?) {
                fragment.getAdapter().animatedBanner?.setBanners(list)
                // Only a non-null empty list gets the no-data label; both null and non-empty lists
                // take the success branch.
                if (list != null && list.isEmpty()) {
                    AppUtils.logDispatcherEvent(MediaHelper.decodeText("ujqy"), MediaHelper.decodeText("ejcvaycnn"), (System.currentTimeMillis() - fragment.lastLoadTime).toString(), MediaHelper.decodeText("hckn<pq fcvc"))
                } else {
                    AppUtils.logDispatcherEvent(MediaHelper.decodeText("ujqy"), MediaHelper.decodeText("ejcvaycnn"), (System.currentTimeMillis() - fragment.lastLoadTime).toString(), MediaHelper.decodeText("uweeguu"))
                }
    }
}
