/*
 * Opens the gift activity's deeplink through LinkRouter when the view is clicked, and does nothing
 * if the link is null or blank.
 */
package app.chat3

import android.view.View
import router.LinkRouter
import com.meldedor.videocall.lib_commons.model.GiftActivityInfo

class GiftActivityClickHandler(
    private val info: GiftActivityInfo,
    private val owner: GiftPanelFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val deeplink = info.deeplink?.takeIf { it.isNotBlank() }
        deeplink?.let { LinkRouter.open(owner.requireContext(), it) }
    }
}
