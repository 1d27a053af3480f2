package popular

import androidx.fragment.app.Fragment
import app.gift6.LiveTabType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meldedor.videocall.lib_commons.model.UserInfo

/**
 * The popular users wall (ListenerDispatcher2 kind 21 greets a row's user from its greet button).
 * Its layout and list request are not in the tree.
 */
class PopularFragment : Fragment() {

    lateinit var adapter: BaseQuickAdapter<UserInfo, *>

    /** The tab this wall stands for, handed to the greeting as its live tab type. */
    val pageTag: LiveTabType = LiveTabType.Popular

    fun userAdapter(): BaseQuickAdapter<UserInfo, *> = adapter
}
