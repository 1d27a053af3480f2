/*
 * Callback that ignores its argument and starts the guide dialog's card flow.
 */
package arr

import com.meldedor.videocall.internal.dialog.guide.FreeCardGuideDialog

class GuideCloseAction(private val dialog: FreeCardGuideDialog) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        dialog.launchCardFlow()
    }
}
