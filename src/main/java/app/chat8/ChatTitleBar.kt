/*
 * Keeps a chat title bar in step with a `StateFlow` fed by `NextChatTargetFlow` for the given
 * user, and handles taps on its action button. Construction wires everything in order. The
 * lifecycle scope is created first, then the flow is started eagerly in it with a null start
 * value. The `init` block then sets the button text and listener and launches a collector that
 * routes every emitted value through `TitleUpdater`. `TitleUpdater` shows or hides the container,
 * and `TitleClickListener` reads the flow's current value to decide where a tap navigates.
 */
package app.chat8

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.analytics.EventReporter2
import app.log.Reporter
import app.recent.RecentContactManager
import app.crypto.StringTable
import app.gift6.LiveTabType
import app.page.PageSource
import app.telemetry3.PrefsStore
import tracking.EventFields
import app.ui4.getString2
import app.chat.route.ChatRoute.SimpleRoute
import app.chat.route.ScreenRoute.TitledScreen
import app.ui.base.BaseLifecycleController
import app.ui4.AppLog
import app.status2.UserCache
import app.util.ImageUtils
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.CharShift

class ChatTitleBar(
    container: View,
    lifecycleOwner: LifecycleOwner,
    userId: String,
    val chatType: ChatScreenType
) : BaseLifecycleController(container, lifecycleOwner, true) {

    private val recentContactManager = RecentContactManager.instance
    /**
     * Lifecycle-bound scope, so the eager flow and its collector stop when the lifecycle owner is
     * destroyed.
     */
    private val scope = lifecycleOwner.lifecycle.coroutineScope

    /**
     * The right-hand `container` is the constructor parameter, not this property, which shadows it
     * from here on.
     */
    val container: ConstraintLayout = container.findViewById(R.id.iil)
    /**
     * `Eagerly` starts the upstream at once and keeps it running for the scope's lifetime. The
     * null initial value means the bar is treated as hidden until the first real emission.
     */
    val titleFlow: StateFlow<String?> =
        NextChatTargetFlow(userId, recentContactManager, UserCache)
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Collector body: a non-null value shows the container, and null hides it.
     */
    class TitleUpdater(
        internal val outer: ChatTitleBar,
    ) : suspend (String?) -> Unit {

        override suspend fun invoke(value: String?) {
            AppLog.logDebug(StringTable.decodeText("EjcvOguucigPgzvEqpvtqnngt"), StringTable.decodeText("pgzvVctigvWkf< ") + value)
            val showing = value != null
            val container: View = outer.container
            if (showing) {
                // The event is sent only on a hidden-to-shown change. For null, "a", "b", null,
                // "c", the event fires for "a" and for "c" only.
                val visible = container.visibility == View.VISIBLE
                if (!visible) {
                    container.visibility = View.VISIBLE
                    // Inline character-shift decoding of the event value
                    val valueChars = CharArray(4)
                    // Each of the four characters in the 33..127 range goes through
                    // `CharShift.rotate`; a negative result is wrapped by adding 94 before 33 is
                    // added back. Other characters are copied unchanged.
                    for (index in 0 until 4) {
                        var code = "ujqy"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = CharShift.rotate(code, -33, -2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        valueChars[index] = code.toChar()
                    }
                    val eventValue = String(valueChars)
                    val event = EventReporter2(StringTable.decodeText("koapgzv"))
                    EventFields.putAndSend("v{rg", event, eventValue, event, false, 3)
                }
            } else {
                // `GONE` rather than `INVISIBLE`, so the hidden bar takes no layout space. Hiding
                // sends no event.
                container.visibility = View.GONE
            }
        }
    }

    class TitleClickListener(private val view: View, private val outer: ChatTitleBar) :View.OnClickListener {

        /**
         * Posted after a tap to restore clickability, ending the debounce window.
         */
        class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
        override fun onClick(v: View) {
            // Blocks further taps until the delayed runnable at the end of `onClick` runs.
            view.isClickable = false
            // The flag is written only the first time, and `init` reads it to pick the button text
            // for later instances.
            val onceStored = PrefsStore.getBooleanOrFalse(StringTable.decodeText("jcuaenkemapgzv"))
            if (!onceStored)
                PrefsStore.putValue(true, StringTable.decodeText("jcuaenkemapgzv"))

            val action = StringTable.decodeText("enkem")
            val event = EventReporter2(StringTable.decodeText("koapgzv"))
            EventFields.putAndSend("v{rg", event, action, event, false, 3)

            // Reads the current value without suspending. When it is null, the tap only sends the
            // click event and navigates nowhere.
            val chatTitle = outer.titleFlow.value

            if (chatTitle != null) {
                when (outer.chatType) {
                    ChatScreenType.Default ->{
                        // For the default screen, the current activity is finished and the chat
                        // page is opened as `singleTop` for the same value.
                        outer.requireActivity().finish()
                        ImageUtils.openChatPage(outer.requireActivity(),
                            chatTitle,
                            PageSource.ChatMessage,
                            LiveTabType.Chat,
                            singleTop = true
                        )
                    }
                    is ChatScreenType.LiveDialog -> {
                        // Live dialogs log two route events instead of opening a page. Every other
                        // chat type does nothing.
                        Reporter.logEvent(SimpleRoute(outer.chatType))
                        Reporter.logEvent(TitledScreen(chatTitle, outer.chatType))
                    }
                    else -> {
                    }
                }
            }

            // Re-enables clicks 600 ms later on every path, including when nothing navigated.
            view.postDelayed(EnableClickRunnable(view), 600)
        }
    }

    init {
        val actionButton = container.findViewById<TextView>(R.id.ki0)
        // The text is chosen once at construction, so a tap does not change the label on this
        // instance.
        if (PrefsStore.getBooleanOrFalse(StringTable.decodeText("jcuaenkemapgzv")))
            actionButton.text = StringTable.decodeText("")
        else
            actionButton.text = getString2(R.string.hlz)
        actionButton.setOnClickListener(TitleClickListener(actionButton, this))

        // `collectLatest` would cancel an unfinished update on a new value, but
        // `TitleUpdater.invoke` never suspends, so each update runs to completion.
        scope.launch {
            titleFlow.collectLatest(TitleUpdater(this@ChatTitleBar))
        }
    }


    override fun onViewReady(container: View) {
    }

    override fun onRelease() {
    }
}
