package app.greeting

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Run by NearbyListFragment when its view model reports success, to show a promotion over
 * [activity]. Which promotion is loaded and shown is not known to the program yet, so it shows none.
 */
class ShowPromotion(
    private val activity: FragmentActivity,
    private val fragment: NearbyListFragment,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
