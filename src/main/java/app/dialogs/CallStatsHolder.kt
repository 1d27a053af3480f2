package app.dialogs

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State of the rating guide for one activity, and the shared counters it is shown on.
 *
 * CallController2 counts each ended call once per room (peers, counter, job); a greeting sent from
 * the match wall or a message page counts a started chat (report/startChat, which run
 * SendStatusCoroutine: callCount, then handler). OwnerStartupCoroutine marks the app rated for the
 * holder's activity and then has OwnerRefreshCoroutine call ensureOwnerLoaded.
 */
class CallStatsHolder(@JvmField val activity: FragmentActivity) {

    /** Callbacks of the guide's prompt; SendStatusCoroutine hands its listener to [handler]. */
    object StatsCallbacks {
        interface Listener
    }

    companion object {
        const val logTag = "CallStatsHolder"

        /** Rooms whose ended call was already counted. */
        @JvmField
        val peers: MutableSet<String> = HashSet()

        /** While set, ended calls are not counted. */
        @JvmField
        var paused = false

        /** Ended calls counted so far. */
        @JvmField
        var counter = 0

        /** Whether the guide is showing (logged with the counter). */
        @JvmField
        var visible = false

        /** The last ChatEndCoroutine launched for a counted call. */
        @JvmField
        var job: Job? = null

        /** Started chats counted so far (SendStatusCoroutine increments it). */
        @JvmField
        var callCount = 0

        /**
         * Receives a holder for the activity and the listener once a started chat is counted. The
         * prompt it would show is not part of this code, so by default it does nothing.
         */
        @JvmField
        var handler: (CallStatsHolder, StatsCallbacks.Listener) -> Unit = { _, _ -> }

        private val listener = object : StatsCallbacks.Listener {}

        /** Counts a chat started from [activity] with [userId] (SendStatusCoroutine). */
        @JvmStatic
        fun report(activity: FragmentActivity, userId: String?) {
            activity.lifecycleScope.launch(
                block = SendStatusCoroutine(activity, listener, null) as suspend CoroutineScope.() -> Unit
            )
        }

        /** The same count as [report], for the match wall's greeting. */
        @JvmStatic
        fun startChat(activity: FragmentActivity, uid: String?) {
            report(activity, uid)
        }

        /**
         * Called on the main thread after the rating was marked. What it loads for [holder] is not
         * shown by the code, so it does nothing.
         */
        @JvmStatic
        fun ensureOwnerLoaded(holder: CallStatsHolder) {
        }
    }
}
