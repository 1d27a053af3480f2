/*
 * Handles a failed search: it starts an info load in the fragment's lifecycle scope, then sends an
 * analytics event with the query and a fail status.
 */
package analytics2

import app.util6.CommonUtils
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.game.web.info.InfoRequest
import app.game.web.search.SearchFragment
import app.state.ErrorResult
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class SearchFailedTracker(
    val session: SearchFragment,
    val query: String,
) : (ErrorResult) -> Unit {
    override fun invoke(result: ErrorResult) {
        // Launched in lifecycleScope, so the load is cancelled with the fragment's lifecycle. The
        // new InfoRequest reuses the fragment's current binding.
        session.lifecycleScope.launch(block = InfoLoadCoroutine(InfoRequest().apply { binding = session.binding }, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        val networkType = CommonUtils.decodeText()
        val eventValue = EventReporter2(MediaHelper.decodeText("ugctej"))
        eventValue.putParam(MediaHelper.decodeText("gxgpvacevkqp"), "search")
        eventValue.putParam(MediaHelper.decodeText("tguwnv"), "fail")
        eventValue.putParam(MediaHelper.decodeText("ugctejapwodgt"), query)
        eventValue.putParam(MediaHelper.decodeText("tqng"), networkType)
        // The event is sent only after all four params are set.
        EventReporter2.sendDefault(eventValue, false, 3)
    }
}
