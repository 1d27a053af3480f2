package service

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.live.ui.GiftOptions
import app.util.RouterHelper

/**
 * The AppJoint implementation of [DeepLinkRouter]: the link is read and opened by [RouterHelper],
 * which needs an activity; from any other context, or with no link, nothing opens.
 */
class DeepLinkRouterImpl : DeepLinkRouter {
    override fun open(context: Context, link: String?) {
        if (link.isNullOrEmpty() || context !is Activity) return
        RouterHelper.open(RouterHelper.parse(Uri.parse(link)), context, false, GiftOptions())
    }
}
