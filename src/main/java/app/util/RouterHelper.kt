package app.util

import android.app.Activity
import android.net.Uri
import app.gift6.LiveTabType
import app.live.openLiveRoom
import app.live.ui.GiftOptions
import com.meldedor.videocall.lib_commons.model.RouterInfo
import com.meldedor.videocall.lib_commons.model.RouterParam

/**
 * Reads a server deeplink into a [RouterInfo] and opens the screen of its route (PromoteDialog).
 */
object RouterHelper {

    /**
     * The routes the app opens. The tree holds no route table, so no path is known and no
     * deeplink matches one (PromoteDialog then opens nothing).
     */
    enum class Route(val path: String?) {
        LiveRoom(null),
    }

    /** The deeplink parameters a route reads, under the API's field names. */
    enum class Param(private val key: String) : RouterParam {
        LiveId("live_id");

        override fun getValue(): String = key
    }

    /** Scheme, host and path of [uri], and those of its query parameters that a route reads. */
    @JvmStatic
    fun parse(uri: Uri): RouterInfo {
        val info = RouterInfo()
        info.scheme = uri.scheme.orEmpty()
        info.domain = uri.host.orEmpty()
        info.hostPath = uri.path.orEmpty()
        for (param in Param.values()) {
            uri.getQueryParameter(param.getValue())?.let { info.putParam(param, it) }
        }
        return info
    }

    /**
     * Opens the screen of [info]'s route from [activity]: the live room opens on the deeplink's
     * live id. [finish] closes [activity] after it; [options] are the room's gift effects, which
     * the room params do not carry.
     */
    @JvmStatic
    fun open(info: RouterInfo, activity: Activity, finish: Boolean, options: GiftOptions) {
        if (info.hostPath == Route.LiveRoom.path) {
            val liveId = info.getParam(Param.LiveId) ?: return
            openLiveRoom(activity, liveId, LiveTabType.LiveRoom)
            if (finish) activity.finish()
        }
    }
}
