/*
 * Adds a paid-time guide to a call chat screen. handleEvent starts the call chronometer once on
 * connection events, and EventBus handlers react to last-minute pay prompts, low balance, intimacy
 * updates and payment results. currentState is shared by the handlers: it chooses which tracker
 * reportEvent sends and which host setState configures. waitingForPay, payDone, pendingPayEvent
 * and targetSecond follow the pay flow. View fields are bound only in onFinish, and before that
 * the null-checked calls on them do nothing. Strings are stored encoded and pass through decode or
 * shiftChars before use.
 */
package app.videocall.ui

import app.account4.FreeCardGuideManager
import app.analytics.EventReporter2 as EventTracker
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import app.call3.Task2 as ListenerTask
import app.call4.FetchCallStatusTask
import codec.CharShift
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.PayExtraInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import com.meldedor.videocall.msg.nimsdk.customcmd.LastMinuteGuidePayCmd
import activity.StringHelper as LogSupport
import core.AppConfig
import app.core3.CallScene
import app.dialog.callback.ViewUtils
import event.BalanceNotEnoughEvent
import event.PayEvent
import app.call.model.PayFinishEvent
import app.call.model.RandomMatchEvent
import app.call.model.TextWrapper
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.live.feature.TaggedEntry
import app.gift6.PayLauncher
import app.live.cmd.IntimacyNotice
import app.internal.c4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.liveroom.LiveRoomActivity
import app.log.Reporter
import app.log.Untracked
import app.monitor.HostConfig
import numeric.IntMath
import org.greenrobot.eventbus.ThreadMode
import app.ringer.AppState
import app.ringer.VideoChatController
import eventutil.EventOutlines
import tracking.EventParams
import app.live.model2.ErrorState as StateEvent
import app.status2.UserSessionManager
import app.crypto.decodeText as decode
import androidx.lifecycle.viewModelScope
import app.telemetry3.PrefsStore
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.ui4.DensityUtil
import app.ui4.ResourceUtils
import app.ui4.ToastUtil as ToastUtils
import app.ui4.setSafeClickListener
import app.upload.ImageLoader

/**
 * The class is open so subclasses can override startTimer. Every view reference is nullable
 * because it is assigned in onFinish, not when the fragment is constructed.
 */
@Untracked
open class CallGuideFragment: CallChatFragment() {

    /**
     * Read once, when the fragment is constructed. setState passes it back to HostConfig when the
     * state returns to its initial value, so it restores the host that was active before any guide
     * state changed it.
     */
    val decodedDest: String = HostConfig.getActiveHost()

    var rootLayout: ConstraintLayout? = null

    var actionButton: TextView? = null

    var avatarView: ImageView? = null

    var balanceTipView: View? = null

    var intimacyIcon: ImageView? = null

    var optionCheckBox: CheckBox? = null

    var primaryActionView: View? = null

    var infoLayout: LinearLayout? = null

    var secondsText: TextView? = null

    var intimacyEffectView: AnimEffectView? = null

    /**
     * Chronometer second at which the current guide ends, set to the current second plus cmd.sec.
     * For example, at second 50 with sec 60 it becomes 110. It is reset to 0 when mark 3 arrives.
     */
    var targetSecond: Int = 0

    /**
     * Set by payEvent when an order is created and cleared by flushPendingEvent. Because it is
     * cleared there, a second flush for the same order reports nothing.
     */
    var pendingPayEvent: Boolean = false

    /**
     * Set by mark 1 and by onBalanceNotEnough. Cleared by mark 3 and by a successful
     * PayFinishEvent. onClose and TextClickListener read it to decide whether to start payment or
     * report the click.
     */
    var waitingForPay: Boolean = false

    var payDone: Boolean = false

    /**
     * Chronometer second captured when mark 2 arrives. reportEvent subtracts it to get the seconds
     * elapsed since that guide appeared.
     */
    var elapsedBeforePause: Int = 0

    /**
     * Starts with the same value that mark 3 and onPayFinish restore through setState. In that
     * state reportEvent sends nothing.
     */
    var currentState: String = String(shiftChars("tgeqxgt"))

    var lifecycleScope: Job? = null

    /**
     * Compared only in onBalanceNotEnough, where a value below 61 on a random-match call hides the
     * balance tip.
     */
    var thresholdSeconds: Int = 0

    /**
     * Used only by mark 4 of lastMinuteGuidePay, to send a chat message with SendChatMessageAction
     * as the callback.
     */
    val guideDialogs = VideoChatController()

    override val layoutId: Int
        get() = R.layout.dd0

    /**
     * Handles events only from the senders "user", "anchor_user" and "all". It returns true when
     * one of the decoded event names matches, and false for other senders or unmatched events.
     */
    override fun handleEvent(
        sender: String?,
        event: String?,
        payload: Any?
    ): Boolean {
        // Logs every event, including those from senders that are then ignored.
        logEvent3(sender, event, payload)
        if (sender == "user" || sender == "anchor_user" || sender == "all") {
            when {
                // This event name is matched through shiftChars rather than decode. The event is
                // consumed and nothing else happens.
                EventOutlines.matchesChars(shiftChars("wugtXkfgqLqkpgf"), event) -> {
                    return true
                }

                // Sends a tracker carrying callId and callTagId, then starts the timer. Several
                // branches call startTimer, but its pending guard means only the first of them
                // starts the chronometer.
                event == "hktuvXkfgqHtcog".decode() -> {
                    val eventTracker = EventTracker("qrrqawugtagpvgtahktuvahtcog".decode())
                    eventTracker.putParam("ejcvakf".decode(), model?.callId)
                    eventTracker.putParam(
                        "ecnnavciakf".decode(),
                        model?.extraInfo?.callTagId
                    )
                    eventTracker.sendDefault()
                    startTimer()
                    return true
                }

                // Reports under whatever tracker currentState selects. In the initial state
                // nothing is sent.
                event == "jcpiwr".decode() -> {
                    reportEvent("enqug".decode())
                    return true
                }

                event == "wugtXkfgqKpvgtxkgy".decode() -> {
                    startTimer()
                    recordEvent("kpeqokpi".decode(), "kpvgtxkgyXkfgqRtgxkgyXkgy".decode(), true)
                    return true
                }

                // Always consumes the event. The LiveRoomActivity log entry depends only on the
                // activity stack.
                event == "rcigHkpkuj".decode() -> {
                    if (ActivityStack.hasActivityOf(LiveRoomActivity::class.java)) {
                        Reporter.log(TaggedEntry(4098, "htqoaecnn".decode()))
                    }
                    // pending becomes true only in startTimer, so the random-match event is logged
                    // only after the call has connected.
                    if (pending.get()) {
                        if (model?.extraInfo?.randomMatch == true) {
                            Reporter.log(RandomMatchEvent())
                            return true
                        }
                    }
                    return true
                }

                // Same steps as the branch at 124, but with a different tracker name.
                event == "hktuvXkfgqHtcogFgeqfgf".decode() -> {
                    val eventTracker = EventTracker("qrrqawugtagpvgtahktuvahtcogafgeqfgf".decode())
                    eventTracker.putParam("ejcvakf".decode(), model?.callId)
                    eventTracker.putParam(
                        "ecnnavciakf".decode(),
                        model?.extraInfo?.callTagId
                    )
                    eventTracker.sendDefault()
                    startTimer()
                    return true
                }
            }
        }
        return false
    }

    /**
     * After the parent close logic runs, registers a one-shot listener on AppState.listeners. Its
     * execute removes the listener before doing anything else, so the body runs at most once.
     */
    final override fun onClose() {
        super.onClose()
        AppState.listeners.add(object : ListenerTask {
            override fun execute() {
                AppState.listeners.remove(this)
                // The free-card guide is considered only for random-match calls, and only when
                // UserSessionManager.getFlagValue() is false.
                if (model?.extraInfo?.randomMatch == true &&
                    !UserSessionManager.getFlagValue()) {
                    FreeCardGuideManager.GuideController.run {
                        // The stored flag defaults to true, so the guide is offered the first
                        // time. It is written back as false right after showing, which stops it
                        // from appearing again while that stored value lasts.
                        var flag = PrefsStore.getBoolean(
                            "kuahktuvavkogawugahtggaectf".decode(),
                            true
                        )
                        LogSupport.logFlag(
                            "igv kuHktuvVkogWugHtggEctf ",
                            StringBuilder(),
                            flag,
                            "HtggEctfTgrqukvqt{aIwkfg".decode()
                        )
                        // Also requires pending, meaning the call timer has started. checkAndShow
                        // receives the negation of waitingForPay.
                        if (flag && pending.get()) {
                            checkAndShow(!this@CallGuideFragment.waitingForPay, true)
                            PrefsStore.putBoolean(
                                "kuahktuvavkogawugahtggaectf".decode(),
                                false
                            )
                            AppLog.logDebug(
                                "HtggEctfTgrqukvqt{aIwkfg".decode(),
                                "ugv kuHktuvVkogWugHtggEctf ".decode() + "false"
                            )

                        }
                    }
                }
                // Runs only while payment is still awaited. The not-enough tracker is sent first,
                // even if the checks below then stop the pay screen from opening.
                if (waitingForPay) {
                    AppLog.logDebug(
                        "WugtXkfgqEcnnEqorqpgpv".decode(),
                        "ecnnHkpkujQdugtxcdng ejcppgnKf?".decode() + model?.callId
                    )
                    val notEnoughTracker = EventTracker("pqvagpqwijaigo".decode())
                    EventOutlines.putDecodedAndSend(
                        "ujqwnfaujqy",
                        notEnoughTracker,
                        "gxgpvav{rg".decode(),
                        notEnoughTracker,
                        false,
                        3
                    )

                    val peerId = model?.remoteUid
                    // showFeedback is true only when the call scene is MeetMatch, and it is passed
                    // on as isPayFromMeetMatchFinish.
                    val showFeedback = (model?.extraInfo?.callScene == CallScene.MeetMatch)
                    val tagId = model?.extraInfo?.callTagId ?: "".decode()
                    val channelId = model?.callId ?: "".decode()
                    val activity = ActivityStack.findTopActivityNotInPip(false)
                    val profile = UserSessionManager.getUserInfo()
                    AppLog.logDebug(
                        "EcnnRc{FkcnqiJgnrgt".decode(),
                        "pqvGpqwijIgouOqfg ejgem ecnnEjcppgnKf?".decode() + channelId
                    )
                    // Returns without opening payment if there is no top activity outside
                    // picture-in-picture, no user info, or if the user is an anchor or
                    // interviewee.
                    if (activity == null ||
                        profile == null ||
                        profile.isAnchor ||
                        profile.isInterviewee()) {
                        return
                    }
                    AppLog.logDebug(
                        "EcnnRc{FkcnqiJgnrgt".decode(),
                        "ejgemPggfRc{FkcnqiUjqy".decode()
                    )
                    val eventTracker = EventTracker("pqvagpqwijaigo".decode())
                    eventTracker.putParam("gxgpvav{rg".decode(), "rc{aujqy".decode())
                    eventTracker.sendDefault()
                    // Opens payment on the top activity for the remote user. PayExtraInfo carries
                    // the meet-match flag, the tag id and the channel id.
                    PayLauncher.startPay(
                        activity,
                        EventScene.NotEnoughGemsBannerByServer,
                        peerId,
                        PayExtraInfo().apply {
                            isPayFromMeetMatchFinish = showFeedback;
                            callTagId = tagId;
                            callChannelId = channelId
                        }
                    )
                }
            }
        })
    }

    /**
     * Binds every view field from rootView and attaches the click listeners. If rootView is null
     * it logs an error and returns, which leaves all the fields null.
     */
    override fun onFinish() {
        super.onFinish()
        val root = rootView ?: run {
            AppLog.logError(
                "WugtXkfgqEcnnEqorqpgpv".decode(),
                "tqqvXkgy ku pwnn . rngcug kpkv tqqvXkgy".decode()
            )
            return
        }
        optionCheckBox = root.findViewById(R.id.inw)
        balanceTipView = root.findViewById(R.id.kot)
        primaryActionView = root.findViewById(R.id.kw8)
        avatarView = root.findViewById(R.id.j7n)
        actionButton = root.findViewById(R.id.kms)
        infoLayout = root.findViewById(R.id.jpv)
        intimacyIcon = root.findViewById(R.id.jfn)
        intimacyEffectView = root.findViewById(R.id.ihg)
        rootLayout = root.findViewById(R.id.j8r)
        secondsText = root.findViewById(R.id.j1s)

        // Each listener captures the bound view and this fragment, and reads the fragment's model
        // and fields when it is clicked.
        primaryActionView?.setOnClickListener(ButtonClickListener(primaryActionView!!, this))
        actionButton?.setOnClickListener(TextClickListener(actionButton!!, this))
        optionCheckBox?.setOnClickListener(CheckBoxClickListener(optionCheckBox!!, this))

        // A tap on the root layout logs StateEvent(32770) and hides the layout.
        rootLayout.setSafeClickListener {
            Reporter.log(StateEvent(32770))
            ViewUtils.hide(rootLayout)
        }

    }

    /**
     * Sends a pay-click tracker with the callId and records the pay event on every click. The view
     * is then re-enabled 600 ms later through ButtonEnableRunnable, posted on that same view.
     */
    class ButtonClickListener(
        private val target: View,
        private val host: CallGuideFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Prevent multiple rapid clicks
            target.isClickable = false

            AppLog.logInfo(
                "WugtXkfgqEcnnEqorqpgpv".decode(),
                "rc{".decode()
            )
            val eventTracker = EventTracker("ecnnarc{aenkem".decode())
            val callModel = host.model
            eventTracker.putParam("ejcvakf".decode(), callModel?.callId)
            eventTracker.sendDefault()

            host.recordEvent(
                "rc{".decode(),
                "xkfgqCwfkqRc{".decode(),
                true
            )

            // If this post were missing, the view would stay unclickable after the first tap.
            target.postDelayed(ButtonEnableRunnable(target), 600L)
        }

        class ButtonEnableRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    /**
     * Every click goes through the disable-then-re-enable cycle. The tracker and recordEvent run
     * only while host.waitingForPay is true.
     */
    class TextClickListener(
        private val target: View,
        private val host: CallGuideFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            target.isClickable = false

            if (host.waitingForPay) {
                AppLog.logInfo(
                    "WugtXkfgqEcnnEqorqpgpv".decode(),
                    "rc{ enqem".decode()
                )

                val eventTracker = EventTracker("ecnnarc{aenkemaenqem"
                    .decode())
                eventTracker.putParam(
                    "ejcvakf".decode(),
                    host.model?.callId
                )
                eventTracker.sendDefault()

                host.recordEvent(
                    "rc{".decode(),
                    "xkfgqCwfkqRc{".decode(),
                    true
                )
            }

            target.postDelayed(TextEnableRunnable(target), 600L)
        }

        class TextEnableRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    /**
     * Records the checkbox state when it is clicked, then re-enables the checkbox 600 ms later in
     * the same way as the other listeners.
     */
    class CheckBoxClickListener(
        private val target: View,
        private val host: CallGuideFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            target.isClickable = false

            AppLog.logInfo(
                "WugtXkfgqEcnnEqorqpgpv".decode(),
                "owvg".decode()
            )
            // The value passed is the checked state read at click time. It is null if
            // optionCheckBox was never bound.
            host.recordEvent(
                "xkfgqacwfkq".decode(),
                "xkfgqOwvg".decode(),
                host.optionCheckBox?.isChecked
            )

            target.postDelayed(CheckEnableRunnable(target), 600L)
        }

        class CheckEnableRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    /**
     * Launches FetchCallStatusTask in callerViewModel's viewModelScope. It also launches
     * StateCollector in the activity's lifecycle scope on Main.immediate. Each launch is skipped
     * when its owner is null.
     */
    override fun onRefresh() {
        super.onRefresh()
        callerViewModel?.let {
            it.viewModelScope.launch(block = FetchCallStatusTask(it, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        this.activity?.let {
            it.lifecycle.coroutineScope.launch(Dispatchers.Main.immediate, block = StateCollector(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    /**
     * Runs at most once per fragment. pending is checked, then set, so later calls only log and
     * return.
     */
    open fun startTimer() {
        AppLog.logInfo(
            "WugtXkfgqEcnnEqorqpgpv".decode(),
            "xkfgq eqppgevXkfgqUwe".decode()
        )
        // pending is read and then written in two separate steps, so this guard relies on
        // startTimer being called from one thread at a time.
        if (pending.get()) {
            AppLog.logInfo(
                "WugtXkfgqEcnnEqorqpgpv".decode(),
                "xkfgq eqppgevXkfgqUwe tgvwtp".decode()
            )
            return
        }
        pending.set(true)
        // The chronometer counts from now but stays hidden. The bottom bar is what becomes
        // visible.
        chronometer?.visibility = View.GONE
        chronometer?.base = SystemClock.elapsedRealtime()
        chronometer?.let {
            it.started = true
            it.updateRunning()
        }
        bottomBar?.visibility = View.VISIBLE
        // The tick listener is attached after the base is reset, so tick times are measured from
        // the moment of connection.
        chronometer?.setOnChronometerTickListener(ChronometerTicker(this, 3))
        recordEvent("cnn".decode(), "eqppgevUweeguu".decode(), true)
        recordEvent("dghqtgaeqppgev".decode(), "dghqtgEqppgevUykvejXkfgqRtgxkgyXkgy".decode(), true)
        // The connected task is launched only when c4.isAnchorOrInterviewee() is false and an activity is attached.
        if (!c4.isAnchorOrInterviewee()) {
            this.activity?.let {
                it.lifecycle.coroutineScope.launch(block = VideoConnectedTask(this))
            }
        }
    }

    /**
     * Chooses the tracker from currentState and sends event as the action together with the callId
     * and the call time. The call time is the chronometer second, or 0 if there is no chronometer.
     */
    fun reportEvent(event: String) {
        when (currentState) {
            "ujcfqy".decode() -> {
                // Seconds since mark 2. For example, with mark 2 at second 50 and this report at
                // second 95, the value is 45.
                val sendSeconds = (chronometer?.second ?: 0L) - elapsedBeforePause
                val callId = model?.callId ?: "".decode()
                val sendTime = sendSeconds.toString()
                val callTime = (chronometer?.second ?: 0L).toString()
                val eventTracker = EventTracker("ecnnaugpfa72u".decode())
                EventParams.put(
                    "gxgpvacevkqp", eventTracker, event,
                    "ecnnavciakf", callId,
                    "ugpfaecnnavkog", sendTime,
                    "ecnnavkog", callTime
                )
                eventTracker.sendDefault()
            }

            "ncuv".decode() -> {
                // This branch sends three pairs and no send time.
                val callId = model?.callId ?: "".decode()
                val callTime = (chronometer?.second ?: 0L).toString()
                val eventTracker = EventTracker("ecnnancuva3aokpatgejctig".decode())
                EventParams.putThreeEncodedPairs(
                    "gxgpvacevkqp", eventTracker, event,
                    "ecnnavciakf", callId,
                    "ecnnavkog", callTime
                )
                eventTracker.sendDefault()
            }

            "ujcfqyawparc{".decode() -> {
                val callId = model?.callId ?: "".decode()
                val callTime = (chronometer?.second ?: 0L).toString()
                val eventTracker = EventTracker("htggaecnn".decode())
                EventParams.putThreeEncodedPairs(
                    "gxgpvacevkqp", eventTracker, event,
                    "ejcppgnakf", callId,
                    "ecnnavkog", callTime
                )
                eventTracker.sendDefault()
            }

            // nothing is reported in this state
            String(shiftChars("tgeqxgt")) -> {}
        }
    }

    /**
     * Reports the pending order at most once, because the flag is cleared before reporting.
     */
    fun flushPendingEvent() {
        if (pendingPayEvent) {
            pendingPayEvent = false
            reportEvent(String(shiftChars("rc{auweeguu")))
        }
    }

    /**
     * Stores the state, then sets the host that matches it. The initial state restores
     * decodedDest. Any state that matches none of the branches changes only currentState.
     */
    fun setState(state: String) {
        currentState = state
        when {
            state == "ujcfqy".decode() -> HostConfig.setHosts(
                null,
                "htgga72uaecnn".decode(),
                1
            )

            state == "ncuv".decode() -> HostConfig.setHosts(
                null,
                "ncuva3okpaecnn".decode(),
                1
            )

            state == "ujcfqyawparc{".decode() -> HostConfig.setHosts(
                null,
                "htggaecnn".decode(),
                1
            )

            // This is the only branch that uses matchesChars with shiftChars instead of comparing
            // against a decoded string.
            EventOutlines.matchesChars(shiftChars("tgeqxgt"), state) -> HostConfig.setHosts(
                null,
                decodedDest,
                1
            )
        }
    }

    /**
     * Handles the pay-guide command by mark. Marks 1 and 2 start a guide, 3 ends it after payment,
     * and 4 shows the action button. Any other mark is ignored.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun lastMinuteGuidePay(cmd: LastMinuteGuidePayCmd) {
        when (cmd.mark) {
            // Enters the waiting-for-pay state without showing the avatar. The deadline is counted
            // from the current chronometer second.
            1 -> {
                setState("ncuv".decode())
                reportEvent("ujqy".decode())
                waitingForPay = true
                val localOffset = chronometer?.second ?: 0L
                targetSecond = localOffset.toInt() + cmd.sec
                avatarView?.visibility = View.GONE
            }

            // elapsedBeforePause is captured before setState and reportEvent run. Because of that,
            // the show report sends a send time of about 0. Example: at second 50 with sec 30,
            // targetSecond becomes 80.
            2 -> {
                loadRemoteAvatar()
                elapsedBeforePause = chronometer?.second?.toInt() ?: 0
                setState("ujcfqy".decode())
                reportEvent("ujqy".decode())
                targetSecond = elapsedBeforePause + cmd.sec
                avatarView?.visibility = View.VISIBLE
            }

            // Payment has completed. The pending order is flushed under the guide state that is
            // still current, and only then is the state reset to its initial value.
            3 -> {
                payDone = true
                flushPendingEvent()
                // same character mapping as shiftChars, but through IntMath with the opposite offset
                val chars = CharArray(7)
                // Only characters in the range 33 to 127 are shifted, and any other character is
                // copied unchanged. A negative result from IntMath.wrap gets 94 added to it before
                // 33 is added back.
                for (index in 0 until 7) {
                    var code = "tgeqxgt"[index].code
                    if (code <= 127 && code >= 33) {
                        var shifted = IntMath.wrap(code, -33, 2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    chars[index] = code.toChar()
                }
                setState(String(chars))
                waitingForPay = false
                targetSecond = 0
                avatarView?.visibility = View.GONE
                setActionVisible(false)
            }

            // Does nothing when AppConfig.guideEnabled is false.
            4 -> {
                if (!AppConfig.guideEnabled) {
                    return
                }
                loadRemoteAvatar()
                setState("ujcfqyawparc{".decode())
                reportEvent("ujqy".decode())
                actionButton?.text = ResourceUtils.getString(R.string.hmz)
                setActionVisible(true)
                avatarView?.visibility = View.VISIBLE
                // If the fragment is detached at this point, the UI changes above are kept, but no
                // message is sent.
                val activity = this.activity ?: return
                val message = String(shiftChars("htggaectf"))
                guideDialogs.sendMessage(activity, message, SendChatMessageAction(this))
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes no layout space.
     */
    fun setActionVisible(show: Boolean) {
        actionButton?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Marks the call as waiting for payment, records the event, and sends the not-enough tracker.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceNotEnough(event: BalanceNotEnoughEvent) {
        // On random-match calls the tip is hidden while thresholdSeconds is below 61: a value of
        // 60 hides it and 61 shows it. On other calls it is always shown.
        balanceTipView?.visibility =
            if (model?.extraInfo?.randomMatch == true && thresholdSeconds < 61) View.GONE else View.VISIBLE
        recordEvent(
            "xkfgqacwfkq".decode(),
            "pqvGpqwij".decode(),
            true
        )
        waitingForPay = true
        val eventTracker = EventTracker("pqvagpqwijaigo".decode())
        EventOutlines.putDecodedAndSend(
            "pqvkh{",
            eventTracker,
            "gxgpvav{rg".decode(),
            eventTracker,
            false,
            3
        )
    }

    /**
     * Loads the new level icon, then plays a one-shot effect that overlays the added score, for
     * example "+5" when addScore is 5.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyUpdate(notice: IntimacyNotice) {
        ImageLoader.load(
            this.activity,
            intimacyIcon,
            notice.levelIcon,
            null,
            null,
            24
        )
        // The text paint needs a context to convert 10sp to pixels, so without an activity only
        // the icon is loaded.
        val context = this.activity
        if (context != null) {
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = DensityUtil.spToPx(context, 10f)
            }
            val effectView = intimacyEffectView
            if (effectView != null) {
                // The effect key is the string form of the resource name's hashCode, and the same
                // name, with a prefix, is passed as the second key.
                effectView.startPlayback(
                    1,
                    "uxic1cpkoakpvkoce{aueqtgankxg0uxic".decode().hashCode().toString(),
                    AnimEffectView.KeyPrefixer.withPrefix(
                        "uxic1cpkoakpvkoce{aueqtgankxg0uxic".decode()
                    ),
                    true,
                    AnimEffectView.TextItem(
                        "ujw|jk".decode(),
                        "+${notice.addScore}",
                        textPaint,
                        Layout.Alignment.ALIGN_CENTER
                    )
                )
            }
        }
    }

    /**
     * Handles only successful payments. It performs the same reset as mark 3 and also hides the
     * balance tip.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        if (event.success) {
            // An exception in this block is logged and swallowed, so the two recordEvent calls
            // below still run.
            try {
                flushPendingEvent()
                setState(String(shiftChars("tgeqxgt")))
                payDone = true
                waitingForPay = false
                actionButton?.visibility = View.GONE
                avatarView?.visibility = View.GONE
                balanceTipView?.visibility = View.GONE
            } catch (ignore: Exception) {
                AppLog.logInfo(
                    "WugtXkfgqEcnnEqorqpgpv".decode(),
                    "uetqnn keqp gzegrvkqp".decode()
                )
            }
            // Both recordEvent calls are made even if the reset above threw an exception.
            recordEvent("wugt".decode(), "wugtRc{Uweeguu".decode(), true)
            recordEvent("xkfgq".decode(), "eqkpWrfcvg".decode(), true)
        }
    }

    /**
     * Handles only code 24577. It reports the created order under the current state and marks it
     * pending, so flushPendingEvent reports once more after payment.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(event: PayEvent) {
        if (event.code == 24577) {
            pendingPayEvent = true
            reportEvent(String(shiftChars("etgcvgaqtfgt")))
        }
    }

    /**
     * Shows the toast only when the wrapped text equals the current callId.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun receiveCalLWait(event: TextWrapper) {
        if (event.text == model?.callId) {
            ToastUtils.show(R.string.hwz)
        }
    }

    // Maps each printable ASCII character through CharShift
    private fun shiftChars(text: String): CharArray {
        // The output has the same length as the input, one character for each character.
        val chars = CharArray(text.length)
        for (index in text.indices) {
            var code = text[index].code
            // Only characters in the range 33 to 127 are shifted. A negative result from
            // CharShift.wrap gets 94 added to it before 33 is added back.
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.wrap(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }

}
