/*
 * A click handler that opens the super-win game rule page in WebActivity with the native title bar
 * shown, whatever view was clicked.
 */
package app.game.web

import android.view.View
import com.meldedor.videocall.lib_commons.model.SUPER_WIN_GAME_LIST_RULE_URL

class SuperWinRuleAction(private val activity: WebActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        WebActivity.start(
            activity,
            SUPER_WIN_GAME_LIST_RULE_URL,
            true
        )
    }
}
