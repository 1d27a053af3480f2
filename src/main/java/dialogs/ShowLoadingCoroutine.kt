package dialogs

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the loading dialog's content view once the coroutine runs on the main thread. */
class ShowLoadingCoroutine(private val view: View, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.visibility = View.VISIBLE
    }
}
