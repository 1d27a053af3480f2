package gamepanel

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.meldedor.videocall.lib_commons.model.live.GameInfo

/**
 * The game theme picker of the live panel: a game list over the chosen game's theme background
 * (ListenerDispatcher2's default child-click case selects a game and loads its background). Its
 * layout is not in the tree.
 */
class GameThemeFragment : Fragment() {

    val games = ArrayList<GameInfo>()

    lateinit var themeBackground: ImageView

    var gameList: RecyclerView? = null
}
