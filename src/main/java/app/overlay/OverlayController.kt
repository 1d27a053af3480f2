/*
 * Shows one overlay screen at a time in a container: showOverlay removes any leftover view, adds
 * the screen's cached view invisibly, waits for layout and an enter animation, then for the first
 * of two async jobs to finish, and ends with an exit animation and removal. currentView is the
 * state shared between the start and the end of each call, and between calls. The init block
 * starts a coroutine on the main dispatcher as soon as the controller is built.
 */
package app.overlay

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import viewutil.awaitLayout
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

class OverlayController(
    private val container: ViewGroup,
    private val scope: LifecycleCoroutineScope
) {

    /**
     * Set once the view is attached and cleared at both ends of showOverlay, so a new call removes
     * a view an interrupted call left behind.
     */
    private var currentView: View? = null

    private val transition: AnimationFactory = AnimationFactory.Default.instance

    // Replay and extra buffer together add up to Int.MAX_VALUE.
    val stateFlow = MutableSharedFlow<OverlayScreen>(
        replay = 1073741823,
        extraBufferCapacity = 1073741824,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * Keyed by the screen's class, so screens of the same class share one holder and view, built
     * only on first use.
     */
    private val viewCache = mutableMapOf<Any, ViewHolder>()

    init {
        scope.launch(Dispatchers.Main) {
            ObserveStateCoroutine(AnimationProvider.Default.instance, this@OverlayController).invoke()
        }
    }

    suspend fun showOverlay(screen: OverlayScreen) {
        stateFlow.resetReplayCache()
        currentView?.let {
            it.clearAnimation()
            // removeView runs only if the view is still a child of the container.
            if (container.indexOfChild(it) != -1) container.removeView(it)
            currentView = null
        }

        val holder = viewCache.getOrPut(screen::class) {
            screen.createView(container.context)
        }
        val view = holder.view
        container.addView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // An invisible view still takes part in layout, so awaitLayout can finish without it
        // showing.
        view.visibility = View.INVISIBLE
        currentView = view

        val showJob = scope.async(Dispatchers.Main.immediate) {
            ShowOverlayAction(screen, holder)()
        }

        view.awaitLayout()
        // Suspends until the enter animation on the view completes.
        suspendCoroutineUninterceptedOrReturn<Unit> { AnimationAwaiter.awaitAnimation(view, transition.createEnter(screen.enterDuration.inWholeMilliseconds, view), it) }
        val timerJob = scope.async(Dispatchers.Main.immediate) {
            (DelayedLoadLambda(screen, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Continue as soon as either the display time is over or the screen reports it is done.
        select<Unit> {
            timerJob.onAwait { }
            showJob.onAwait { }
        }
        // The job that lost the select would keep running, so both are cancelled; cancelling the
        // finished one has no effect.
        timerJob.cancel()
        showJob.cancel()
        val handle = transition.createExit(screen.exitDuration.inWholeMilliseconds, view)
        suspendCoroutineUninterceptedOrReturn<Unit> { AnimationAwaiter.awaitAnimation(view, handle, it) }
        // Hidden before removal, so it stays out of sight if it is not a child by then.
        view.visibility = View.GONE
        currentView?.let {
            it.clearAnimation()
            if (container.indexOfChild(it) != -1) container.removeView(it)
            currentView = null
        }
    }
}
