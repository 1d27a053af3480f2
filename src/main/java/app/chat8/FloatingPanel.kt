package app.chat8

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The private chat's floating say-hi entry (built for users who are not anchors): it follows
 * whether saying hi is possible and, when asked, runs [sayHiAction] for [account].
 */
class FloatingPanel(
    val account: String,
    val context: Context,
    val root: View,
    val owner: LifecycleOwner,
    private val sayHiAction: (FragmentActivity) -> Unit,
    canSayHiFlow: Flow<Boolean>,
    val scrollEvents: Any,
) {
    var canSayHi = false
        private set

    init {
        owner.lifecycleScope.launch {
            canSayHiFlow.collect { canSayHi = it }
        }
    }

    fun sayHi() {
        val activity = context as? FragmentActivity ?: return
        if (canSayHi) {
            sayHiAction(activity)
        }
    }
}
