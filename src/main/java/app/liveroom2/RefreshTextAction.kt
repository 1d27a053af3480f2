package app.liveroom2

import android.widget.TextView
import app.adapter2.ManagerItemClickHolder

/**
 * The answer to RoomInfoSubmitAction's request for [owner]'s dialog. The answer's content is shown
 * nowhere, so there is no text to refresh [messageView] with and nothing to hand [callback]: it does
 * nothing.
 */
internal class RefreshTextAction(
    private val owner: CallDialogHost,
    private val callback: ManagerItemClickHolder,
    private val messageView: TextView
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
    }
}
