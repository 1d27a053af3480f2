package app.dialogs

import androidx.fragment.app.FragmentActivity
import app.game.web.GameWebActivity

/**
 * The confirm of FreeCardGuide's game dialog: opens the recommended game. No entrance is named
 * for this dialog, so the game page gets an empty one.
 */
class GameLaunchAction(
    private val activity: FragmentActivity,
    private val gameUrl: String,
    private val type: Int,
    private val gameName: String,
    private val gameId: String,
) : () -> Unit {
    override fun invoke() {
        GameWebActivity.Launcher.launch(activity, gameUrl, type, gameName, gameId, "")
    }
}
