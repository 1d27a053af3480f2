/*
 * Runs one node of a handler chain. Most lifecycle calls pass straight on to nextHandler, but
 * onInit and onFinish need activity and attachView needs a non-null view, so addFragment or showIn
 * must run before onInit. A missing value throws a plain Exception before the rest of the chain is
 * reached. Events go through handleEvent first, then forward through nextEventListener or back
 * through eventSink. model is the one piece of data each node keeps from the call traffic.
 */
package app.ui.base

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.call.state.CallState
import app.callbacks2.EventLogger
import app.callbacks2.FragmentLifecycleListener
import app.callbacks2.KeyValueEventLogger
import app.callbacks2.ObserverRegistry
import app.callbacks2.ValueEventLogger
import app.ui4.AppLog
import strings.decodeCipherV2
import unnamed.CharShift

/**
 * Abstract base class implementing [FragmentLifecycleListener] as a node of a handler chain.
 *
 * **Chain:**
 * Each handler can have a [nextHandler] appended via [attachListener]. Lifecycle
 * calls (start, resume, pause, stop, destroy and the others) are passed on to the next handler.
 * Event dispatch uses [handleEvent]: if a concrete handler returns `true` for an event
 * and the event name is not `"all"`, the event is consumed and not forwarded.
 *
 * **Event dispatch paths:**
 * - [trackEvent] → forwarded to [eventSink].
 * - [logEvent] → forwarded to [nextEventListener].
 * - [recordEvent] → forwarded to both.
 *
 * [onRequest] and [onResult] store the latest [CallState] in [model].
 */
abstract class BaseLifecycleHandler<T> : FragmentLifecycleListener<T>,
    ObserverRegistry<T>,
    KeyValueEventLogger,
    EventLogger,
    ValueEventLogger {
    /**
     * Set by attachEventSink, usually by the previous node during its attachListener, so it points
     * back toward the head; it stays null on the head node unless it is assigned from outside.
     */
    var eventSink: ValueEventLogger? = null
    /**
     * Assigned once in init; in this class only logEvent3 reads it.
     */
    protected val logTag: String
    protected var view: View? = null
    private var fragment: Fragment? = null

    /** The fragment handed to [addFragment], for subclasses; null until then. */
    protected val hostFragment: Fragment?
        get() = fragment
    /**
     * Filled by showIn or by addFragment; onInit and onFinish throw while it is null.
     */
    var activity: FragmentActivity? = null
    /**
     * Holds the latest CallState from onRequest or onResult, stored through an unchecked cast to
     * T.
     */
    var model: T? = null
    /**
     * Set in attachListener only when next is also an EventLogger; otherwise logEvent stops at
     * this node.
     */
    private var nextEventListener: EventLogger? = null
    /**
     * Null on the tail node, and every forward uses a safe call, so propagation ends there without
     * error.
     */
    private var nextHandler: FragmentLifecycleListener<T>? = null

    /**
     * Each code from 33 to 127 is shifted with CharShift.shift, wrapped into 0..93 by adding 94
     * when negative, and offset back by 33; other codes, such as spaces, are copied unchanged.
     */
    init {
        // Restore the encoded text character by character.
        val chars = CharArray(18)
        for (index in 0 until 18) {
            var code = "EqorqpgpvNkhgE{eng"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        logTag = String(chars)
    }

    abstract val layoutId: Int

    /**
     * Return true to consume the event; recordEvent, logEvent and trackEvent call this before
     * forwarding anything.
     */
    abstract fun handleEvent(
        event: String?,
        value: String?,
        data: Any?
    ): Boolean

    /**
     * Links both directions. attachEventSink on next makes this handler next's eventSink, so
     * trackEvent raised there flows back here. logEvent and recordEvent flow forward through
     * nextEventListener.
     */
    final override fun attachListener(next: FragmentLifecycleListener<*>): BaseLifecycleHandler<T> {
        if (next is ObserverRegistry<*>) {
            next.attachEventSink(this)
        }
        @Suppress("UNCHECKED_CAST") if (next is EventLogger) {
            nextEventListener = next
        }
        // Because of erasure, the cast only narrows the type argument and cannot fail at runtime,
        // since next already is a FragmentLifecycleListener.
        nextHandler = next as FragmentLifecycleListener<T>
        return this
    }

    final override fun onRequest(callState: CallState) {
        // Stored before forwarding, so each node down the chain ends up holding the same CallState
        // object.
        @Suppress("UNCHECKED_CAST") model = callState as T
        nextHandler?.onRequest(callState)
    }

    override fun onResult(callState: CallState) {
        @Suppress("UNCHECKED_CAST") model = callState as T
        nextHandler?.onResult(callState)
    }

    override fun onInit() {
        // With an activity present the call passes on; without one, nothing further down the chain
        // is initialised.
        if (activity != null) {
            nextHandler?.onInit()
            return
        }
        // Builds the exception message with the same per-character routine as init.
        val chars = CharArray(39)
        for (index in 0 until 39) {
            var code = "cevkxkv{ ku pwnn . rngcug kpkv cevkxkv{"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        throw java.lang.Exception(String(chars))
    }

    override fun onFinish() {
        // Same guard as onInit: a null activity throws instead of finishing the rest of the chain.
        if (activity != null) {
            nextHandler?.onFinish()
            return
        }
        val chars = CharArray(39)
        for (index in 0 until 39) {
            var code = "cevkxkv{ ku pwnn . rngcug kpkv cevkxkv{"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        throw java.lang.Exception(String(chars))
    }

    override fun onClose() {
        nextHandler?.onClose()
    }

    override fun onDestroy() {
        nextHandler?.onDestroy()
    }

    override fun onRefresh() {
        nextHandler?.onRefresh()
    }

    override fun onStart() {
        nextHandler?.onStart()
    }

    override fun onResume() {
        nextHandler?.onResume()
    }

    override fun onPause() {
        nextHandler?.onPause()
    }

    override fun onStop() {
        nextHandler?.onStop()
    }

    override fun onBack() {
        nextHandler?.onBack()
    }

    final override fun handleIntent(intent: Intent?) {
        nextHandler?.handleIntent(intent)
    }

    final override fun attachView(view: View?) {
        // The view is stored even when it is null, just before the exception is thrown.
        this.view = view
        if (view != null) {
            nextHandler?.attachView(view)
            return
        }
        val chars = CharArray(39)
        for (index in 0 until 39) {
            var code = "tqqvXkgy ku pwnn . rngcug kpkv tqqvXkgy"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        throw java.lang.Exception(String(chars))
    }

    final override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        nextHandler?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    final override fun addFragment(fragment: Fragment) {
        // getActivity is null for a fragment that is not yet attached, and onInit would then throw
        // later.
        activity = fragment.getActivity()
        this.fragment = fragment
        nextHandler?.addFragment(fragment)
    }

    final override fun showIn(activity: FragmentActivity) {
        this.activity = activity
        nextHandler?.showIn(activity)
    }

    final override fun attachEventSink(listener: ValueEventLogger) {
        // Replaces any earlier sink; a node keeps only one.
        eventSink = listener
    }

    final override fun recordEvent(
        event: String?,
        value: String?,
        data: Any?
    ) {
        // An event named "all" is never consumed. For example, if handleEvent returns true for
        // "all", the event still goes forward and back, while a handled "x" stops here.
        if (handleEvent(
                event,
                value,
                data
            ) && event != "all"
        ) {
            return
        }
        // Forwards with logEvent rather than recordEvent, so nodes further down do not also push
        // the event to their own sinks.
        nextEventListener?.logEvent(
            event,
            value,
            data
        )
        // Sends the event back toward the head through the node that linked to this one.
        eventSink?.trackEvent(
            event,
            value,
            data
        )
    }

    final override fun logEvent(
        event: String?,
        value: String?,
        data: Any?
    ) {
        // Same consume rule as recordEvent, but the event only moves forward.
        if (handleEvent(
                event,
                value,
                data
            ) && event != "all"
        ) {
            return
        }
        nextEventListener?.logEvent(
            event,
            value,
            data
        )
    }

    fun logEvent3(
        event: String?,
        value: String?,
        data: Any?
    ) {
        // Debug line tagged with logTag. When value is "payProductList", the data argument is left
        // out and a decoded constant is appended in its place.
        AppLog.d(
            tag = logTag,
            message = decodeCipherV2(
                "kuKpvgtegrvEqoocpf eof < "
            ) + event + decodeCipherV2(
                " . mg{ < "
            ) + value + decodeCipherV2(
                " . xcnwg < "
            ) + if (value == "payProductList") decodeCipherV2("") else data
        )
    }

    final override fun trackEvent(
        event: String?,
        eventName: String?,
        args: Any?
    ) {
        // Same consume rule; a handled event other than "all" never reaches the sink.
        if (handleEvent(
                event,
                eventName,
                args
            ) && event != "all"
        ) {
            return
        }
        // Moves only backward; following the sinks set by attachListener, it reaches earlier nodes
        // until one consumes it or the head has no sink.
        eventSink?.trackEvent(
            event,
            eventName,
            args
        )
    }
}
