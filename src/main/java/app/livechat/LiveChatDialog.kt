/*
 * Shows a bottom dialog whose child fragment container holds a chat list and, pushed above it as a
 * second back-stack entry, one chat screen. Launcher.show creates or reuses the dialog by tag and
 * passes a screen type and an optional user id as arguments. setupViews builds the list and uses
 * the user id once, while EventBus handlers on the main thread open or close the chat or hand off
 * to a navigator screen. startChatSession and dismissChat share chatJob and backCallback: an open
 * cancels the previous job and removes the old callback, and a close pops the chat entry and drops
 * its callback.
 */
package app.livechat

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter2
import app.call.model.VisibilityEventGroup
import app.chat.route.ScreenRoute as ChatListEvent
import app.chat.route.ChatRoute
import app.chat.ui2.ChatFragmentProvider
import app.click.DebouncedClickHandler
import app.crypto.StringTable
import app.log.Untracked
import app.monitor.NetworkState
import app.nav.Navigator
import app.ui.base.BaseDialogFragment
import app.ui4.AppLog
import app.ui4.ToastUtil as ToastUtils
import app.ui4.getString2 as resString
import app.util6.CommonUtils
import androidx.core.os.bundleOf
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import app.ext.dpToPxFloat
import app.ext.dpToPxInt
import app.internal.c4
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.math.MathUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import report.ReportParams
import app.page.PageSource

/**
 * Bottom dialog that hosts the chat list and, on top of it, a chat screen.
 */
@Untracked
class LiveChatDialog : BaseDialogFragment() {

    companion object {
        /**
         * Serves both as the fragment tag that Launcher looks up and shows under, and as the log
         * tag in showChatWindow.
         */
        private const val TAG = "EjcvFkcnqi"

        // Argument keys
        private const val ARG_SCREEN_TYPE = "tqqoav{rg"
        /**
         * Argument keys are passed through StringTable.decode on both write and read, so Launcher
         * and the readers agree on the same decoded key.
         */
        private const val ARG_USER_ID     = "wkf"

        // Analytics
        private const val REPORT_EVENT       = "koatqqoankuv"
        /**
         * Action names passed to trackEvent: one when the dialog is set up, one when a chat is
         * opened from the list.
         */
        private const val ACTION_DIALOG_OPEN = "ujqy"
        private const val ACTION_CHAT_OPEN   = "enkem"
    }

    /**
     * Both services are resolved when the fragment is constructed; the !! throws at that point if
     * AppJoint has no implementation registered.
     */
    private val chatRouter: ChatFragmentProvider =
        AppJoint.instance.get(ChatFragmentProvider::class.java)!!
    private val chatService: Navigator =
        AppJoint.instance.get(Navigator::class.java)!!

    /**
     * Job of the currently running chat-open coroutine; cancelled before a new one starts.
     */
    private var chatJob: Job? = null

    /**
     * Back-press callback registered while a chat screen is open.
     */
    private var backCallback: OnBackPressedCallback? = null

    // ── View wiring ───────────────────────────────────────────────────────────

    override fun getLayoutRes(): Int = R.layout.d7_

    override fun setupViews() {
        view?.let { root ->
            dialog?.window?.run {
                // ADJUST_RESIZE together with decor fitting system windows lets the window shrink
                // for the keyboard instead of panning the chat input off screen.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                WindowCompat.setDecorFitsSystemWindows(this, true)
            }
            // The listener takes the place of the root's own inset handling and passes the insets
            // on unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets -> insets }
        }
        if (context != null) {
            // Size the container from the root height once the root is laid out.
            view?.let { root ->
                if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
                    // Example: a root of 2000 px at density 3 gives 2000 - 1500 = 500 px for the
                    // container.
                    val containerHeight = root.height - dpToPxInt(500)
                    root.findViewById<View>(R.id.k33)
                        .updateLayoutParams { height = containerHeight }
                } else {
                    // Before the first layout the height is still unknown, so sizing is left to a
                    // layout-change listener.
                    root.addOnLayoutChangeListener(LayoutHeightFixer())
                }
            }
        }

        // Clip the chat container to a rounded outline (16 dp radius)
        val cornerRadiusPx = dpToPxFloat(16)
        view?.findViewById<View>(R.id.ivp)?.apply {
            clipToOutline = true
            outlineProvider = RoundOutlineProvider(cornerRadiusPx)
        }

        view?.findViewById<View>(R.id.ivo)?.apply {
            setOnClickListener(DebouncedClickHandler { dismiss() })
        }

        // Show the chat list
        childFragmentManager.beginTransaction().apply {
            // The chat list goes in first under the list tag, so the chat screen can later be
            // stacked above it in the same container.
            replace(
                R.id.j6m,
                chatRouter.createChatList(ChatScreenType.LiveDialog(screenType)),
                StringTable.decode("ejcvankuv")
            )
            addToBackStack(StringTable.decode("ejcvankuv"))
            // commit only schedules the transaction, so the back-stack listener registered next is
            // already in place when the list entry is added.
            commit()
        }

        childFragmentManager.addOnBackStackChangedListener(
            BackStackListener(this)
        )

        // Open the chat with the user passed in the arguments, once
        arguments?.getString(StringTable.decode(ARG_USER_ID))?.let { userId ->
            arguments?.remove(StringTable.decode(ARG_USER_ID))
            // The key is removed before opening so a later setupViews on the same arguments, such
            // as after the view is recreated, does not open the chat again.
            startChatSession(userId)
        }
        trackEvent(StringTable.decode(ACTION_DIALOG_OPEN))
    }

    // ── Public API ────────────────────────────────────────────────────────────

    fun showChatWindow(userId: String) {
        // While this check holds, nothing is opened; only an error is logged.
        if (NetworkState.Holder.instance.isVisible()) {
            AppLog.logError(
                StringTable.decode(TAG),
                StringTable.decode("Pqv cnnqy ujqy wugt kphq ectf kp rtkxcvg ecnn0")
            )
            return
        }
        (context as? FragmentActivity)?.let { activity ->
            val navigator = AppJoint.service(Navigator::class.java)
                ?: throw IllegalStateException("Need impl " + Navigator::class.java.name + " interface")
            // Runs only when the context is a FragmentActivity; a missing Navigator throws instead
            // of failing silently.
            navigator.openScreen(activity, userId, false, true)
        }
    }

    fun dismissChat() {
        // Nothing happens when no chat screen is present, so repeated calls are harmless.
        val chatFragment = childFragmentManager.findFragmentByTag(StringTable.decode("ejcvauetggp"))
        if (chatFragment != null) {
            // Popping inclusively removes the chat entry and anything added after it, leaving the
            // list entry beneath it in place.
            childFragmentManager.popBackStack(
                StringTable.decode("ejcvauetggp"),
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )

            backCallback?.remove()
            backCallback = null
        }
    }

    private fun startChatSession(userId: String) {
        // Only one chat open may be in flight; a new request cancels the older one so two chat
        // screens are not stacked.
        chatJob?.cancel(null)

        backCallback?.remove()

        // Null while no view exists; the launch is then skipped and chatJob becomes null.
        val lifecycleOwner = viewLifecycleOwnerLiveData.value

        // Launching in the view lifecycle scope cancels the work when the dialog's view is
        // destroyed.
        chatJob = lifecycleOwner?.lifecycleScope?.launch {

            // When c4.isAnchorOrInterviewee() holds, an anchor target only gets a toast
            if (c4.isAnchorOrInterviewee()) {
                val targetUser = chatService.resolveValue(userId) as com.meldedor.videocall.lib_commons.model.UserInfo?
                if (targetUser != null && targetUser.isAnchor) {
                    ToastUtils.show(resString(R.string.q0p))
                    // This early exit adds no fragment and registers no back callback, and the
                    // previous callback was already removed above.
                    return@launch
                }
            }

            // Build route arguments
            val routeArgs = Bundle().apply {
                // The user id, the ordinal of PageSource.ChatList and the P2P session type form
                // the route that createChatScreen turns into a fragment.
                putString(StringTable.decode("ceeqwpv"), userId)
                putInt(StringTable.decode("htqo"), PageSource.ChatList.ordinal)
                putSerializable(StringTable.decode("v{rg"), SessionTypeEnum.P2P)
            }

            // Ask the provider for the chat fragment and its back-press check
            val chatScreenType = screenType
            // handlesBack is a predicate from the provider that ChatBackCallback checks on each
            // back press.
            val (chatFragment, handlesBack) = chatRouter.createChatScreen(
                routeArgs,
                ChatScreenType.LiveDialog(chatScreenType)
            )

            // Register back-press handler
            (dialog as? ComponentDialog)?.let { componentDialog ->
                componentDialog.onBackPressedDispatcher
                    ?.let { dispatcher ->
                        backCallback = ChatBackCallback(
                            condition = handlesBack,
                            onBack    = ::dismissChat
                        ).also { callback ->
                            dispatcher.addCallback(viewLifecycleOwner, callback)
                        }
                    }
            }

            // Add the chat fragment on top of the chat list
            childFragmentManager.beginTransaction().apply {
                // add, not replace, keeps the list alive below the chat; the back-stack name
                // matches the tag that dismissChat pops.
                add(
                    R.id.j6m,
                    chatFragment,
                    StringTable.decode("ejcvauetggp")
                )
                addToBackStack(StringTable.decode("ejcvauetggp"))
                commit()
            }
        }
    }

    // ── Event handlers ────────────────────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatEvent(event: ChatRoute) {
        // Events from other screen types are ignored, so only the dialog's own chat screens drive
        // it.
        if (event.screenType !is ChatScreenType.LiveDialog) return

        // The three closing route types are checked first, so they dismiss the chat even if
        // another branch could match.
        val shouldClose = when (event) {
            is ChatRoute.FullRoute,
            is ChatRoute.SimpleRoute,
            is ChatRoute.EmbeddedRoute -> true
            else -> false
        }

        when {
            shouldClose -> dismissChat()
            event is ChatRoute.TitledRoute -> showChatWindow(event.title)
            event is ChatRoute.LabeledRoute -> showChatWindow(event.label)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatListEvent(event: ChatListEvent) {
        if (event.screenType !is ChatScreenType.LiveDialog) return

        // A titled list entry opens a chat using its title as the user id, and is reported before
        // the open starts.
        if (event is ChatListEvent.TitledScreen) {
            trackEvent(StringTable.decode(ACTION_CHAT_OPEN))
            startChatSession(event.title)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startUserInfoEvent(event: VisibilityEventGroup) {
        if (event.screenType !is ChatScreenType.LiveDialog) return
        // Events without a user id are ignored.
        event.userId?.let { showChatWindow(it) }
    }

    /** Reports an action together with a value from CommonUtils.decodeText() and a scene picked by the screen type. */
    private fun trackEvent(eventName: String) {
        val sessionId = CommonUtils.decodeText()
        // Screen types 0, 1 and 2 each pick a scene; any other value, including the -1 default,
        // falls back to the same scene as 0.
        val sourceTag = when (screenType) {
            0    -> decodeScene("nkxg")
            1    -> decodeScene("icog")
            2    -> decodeScene("rctv{")
            else -> decodeScene("nkxg")
        }

        val reporter = EventReporter2(StringTable.decode(REPORT_EVENT))
        // The event name, the value from CommonUtils.decodeText() and the scene are added to the
        // reporter before send() dispatches it.
        ReportParams.putAll("gxgpvacevkqp", reporter, eventName, "tqng", sessionId, "uegpg", sourceTag)
        reporter.send()
    }

    /** Decodes the scene names used by [trackEvent]. */
    private fun decodeScene(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only characters from 33 to 127 are remapped; all others are copied as is, so the
            // output is always as long as the input.
            if (code <= 127 && code >= 33) {
                var shifted = MathUtils.wrap(code, -33, 2, 94)
                // A negative result from MathUtils.wrap is lifted by 94 before the offset of 33 is
                // added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    object Launcher {

        /**
         * Creates or reuses the dialog with the given arguments.
         * An existing instance gets the new arguments and is shown again;
         * otherwise a new one is created and shown.
         */
        fun show(
            fm: FragmentManager,
            screenType: Int,
            userId: String?
        ): LiveChatDialog {

            // The lookup uses the same tag that the new-dialog branch shows under, so a second
            // call finds the first dialog.
            val existing = fm.findFragmentByTag(StringTable.decode(TAG)) as? LiveChatDialog

            val newArgs = arrayOf<Pair<String, Any?>>(
                Pair(StringTable.decode(ARG_SCREEN_TYPE), screenType),
                Pair(StringTable.decode(ARG_USER_ID), userId)
            )

            if (existing != null) {
                // The whole argument bundle is replaced, so a null userId clears any earlier user
                // id and the new screen type takes effect.
                existing.arguments = bundleOf(*newArgs)
                fm.beginTransaction().apply {
                    show(existing)
                    commit()
                }
                // setupViews does not run again on an existing view, so the chat is opened here;
                // without a view the id stays in the arguments for setupViews to use.
                if (userId != null && existing.view != null) {
                    existing.arguments?.remove(StringTable.decode(ARG_USER_ID))
                    existing.startChatSession(userId)
                }
                return existing
            } else {
                val fragment = LiveChatDialog().also {
                    it.arguments = bundleOf(*newArgs)
                }
                fragment.show(fm, StringTable.decode(TAG))
                return fragment
            }
        }
    }

    // ── Inner adapters ────────────────────────────────────────────────────────

    private class ChatBackCallback(
        val condition: () -> Boolean,
        val onBack: () -> Unit
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The callback stays enabled, so returning early still consumes the press without
            // closing the chat.
            if (condition()) return
            onBack()
            remove()
        }
    }

    /** Screen type passed in the arguments, or -1. */
    val screenType: Int
        get() = arguments
            ?.getInt(StringTable.decode(ARG_SCREEN_TYPE), -1)
            ?: -1

    /**
     * 80 is the value of Gravity.BOTTOM, placing the dialog at the bottom of the window.
     */
    override fun getGravity(): Int = 80

    /**
     * -1 is the value of MATCH_PARENT in Android layout params.
     */
    override fun getHeight(): Int = -1
}
