package app.chat8

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.model.state.KeyValueEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The private chat's invite banner over [layout]: shown while [state] is true, hidden otherwise;
 * [closeAction] is run when the banner is closed. [tags] are the peer's tags the banner shows.
 */
class BannerController(
    val layout: ConstraintLayout,
    val fragment: Fragment,
    private val closeAction: () -> Unit,
    val tags: Flow<List<KeyValueEntry>>,
    state: Flow<Boolean>,
) {
    /** The latest tags (PrivateChatFragment's tags collector hands them over). */
    var currentTags: List<KeyValueEntry> = emptyList()

    init {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            state.collect { shown -> layout.visibility = if (shown) View.VISIBLE else View.GONE }
        }
    }

    fun close() {
        layout.visibility = View.GONE
        closeAction()
    }
}
