/*
 * Drives the input bar of a one-to-one chat: it switches between text entry and hold-to-record
 * voice mode, sends finished voice notes as audio messages, opens a panel fragment inside
 * lockedView, and starts audio calls. Views are looked up once from rootView at construction, and
 * clicks are routed to onClick, which dispatches by view id to refreshPanel, openCallPanel,
 * CallManager.startCall or the type and close callbacks. setControlsVisible picks which controls
 * show, then calls onUserChanged and showUser to set the price text and the shake controller from
 * the user's flags. Recording state is shared through recording, audioRecorder and
 * callStatusHolder's timer, and recordStartTime links openCallPanel to the next
 * hideLockedAndReport.
 */
package app.bundle

import android.animation.AnimatorSet
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.Chronometer
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner

import app.adapter3.ViewTaskRunner
import app.analytics.EventReporter2
import app.analytics.call.CallEventLogger
import app.call.control.DragTouchListener
import app.call.session2.CallManager
import app.chat3.ChatStateReceiver
import app.chat3.GiftPanelArgs
import app.chat3.GiftPanelFragment
import app.chat3.ReceiveMapHandler
import app.chat3.SetCallFromAction
import app.chat4.CallStatusViewHolder
import app.chat4.PickerSourceListener
import app.chat4.ShakeViewHolder
import app.chat5.ChatLockKind
import app.chat5.ScreenState
import app.common.ErrorMessages
import app.core3.AppConfig
import app.core3.CallType
import app.crypto.StringTable
import app.dispatch.ClickHandler
import app.gift6.MediaKind
import app.liveroom2.RechargeRewardHolder.RechargeDialogHelper
import app.live.model2.ErrorState
import app.live.ui.RoomGiftSender
import app.log.Reporter
import app.monitor.NetworkState
import app.picture.select.PickerUtils
import app.recent.StateBroadcaster
import app.events.EventParams
import app.status2.CoinRefreshTask
import app.status2.CoinRepository
import app.telemetry3.PrefsStore
import app.telemetry3.UiUtils
import app.ui4.AppLogs
import app.ui4.ResourceUtils as AppResources
import app.ui4.ToastUtil
import app.dialog.callback.hide

import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.internal.activity.user.ShakeAnimComponent
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.netease.nim.base.common.dialog.EasyAlertDialogHelper
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.model.IMMessage

import java.io.File

import app.internal.c4

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import unnamed.ModMath

/**
 * Chat input panel that also handles voice recording and the audio call entry.
 */
class VoiceCallPanel(
    rootView: View,
    lifecycleScope: LifecycleCoroutineScope,
    val sessionId: String,
    container: Container,
    sessionState: ChatStateReceiver,
    extensionCallback: ReceiveMapHandler,
    styleCallback: SetCallFromAction,
    val fragmentManager: FragmentManager,
    initialUserInfo: UserInfo,
    val onTypeSelected: (Int) -> Unit,
    val callStatusHolder: CallStatusViewHolder,
    shakeController: ShakeViewHolder,
    uiPresenter: EventHandler,
    listPanel: MessageListPanelEx,
    val onClose: () -> Unit,
    uiState: StateFlow<ScreenState>
) : AbstractInputPanel(
    rootView,
    lifecycleScope,
    container,
    initialUserInfo,
    sessionState,
    extensionCallback,
    styleCallback,
    uiPresenter,
    shakeController,
    listPanel,
    uiState
), IAudioRecordCallback {

    companion object {
        /**
         * Check if the touch lies left of, right of, or above the given view.
         */
        @JvmStatic
        fun isTouchOutsideEditText(event: MotionEvent, targetView: View): Boolean {
            // getLocationOnScreen fills index 0 with the view's left edge and index 1 with its top
            // edge, in screen pixels, matching rawX and rawY.
            val editTextLocation = IntArray(2)
            targetView.getLocationOnScreen(editTextLocation)
            
            // Only three sides are tested, so a touch below the view never counts as outside, and
            // the top edge gets 40 px of slack. Example: left 100, width 200, top 500: rawX 50 or
            // 310 gives true; rawX 150 with rawY 470 gives false; rawY 450 gives true.
            return event.rawX < editTextLocation[0] || 
                   event.rawX > editTextLocation[0] + targetView.width || 
                   event.rawY < editTextLocation[1] - 40
        }
    }

    // Views
    val idleView: View? = rootView.findViewById(R.id.iea)
    val lockView: View? = rootView.findViewById(R.id.iej)
    val muteView: View? = rootView.findViewById(R.id.iee)
    val recordButton: Button? = rootView.findViewById(R.id.iei)
    val cancelView: View? = rootView.findViewById(R.id.ier)
    override val shakeTarget: View? = rootView.findViewById(R.id.ies)
    val priceTipView: View? = rootView.findViewById(R.id.j7l)
    val lockedView: View? = rootView.findViewById(R.id.jo8)
    val priceText: TextView? = rootView.findViewById(R.id.kjb)
    val shakeHintView: View? = rootView.findViewById(R.id.ieo)

    // State
    var recordStarted = false
    var recordLocked = false
    var recordStartTime: Long = 0
    /**
     * Set in onRecordStart and cleared in finishRecord; onRecordFail reads it to choose which
     * message to show.
     */
    @JvmField var recording = false
    /**
     * A non-null recorder makes onPause finish and send a recording, and makes onDestroy release
     * the recorder.
     */
    @JvmField var audioRecorder: AudioRecorder? = null

    // Press state of the record button, kept by its DragTouchListener (kind 3).
    @JvmField var cancelled = false
    @JvmField var touched = false
    @JvmField var permissionsGranted = false
    /**
     * When false, onRecordStart still marks recording but leaves the button text and the call
     * status timer untouched.
     */
    var chronometerEnabled = false
    var animatorSet: AnimatorSet? = null

    /**
     * Created once, so createFocusRunnable hands out this same instance on every call.
     */
    val taskRunner: Runnable = ViewTaskRunner(this, 14)

    /**
     * Lazy, so the ShakeAnimComponent is built on the first .value read, which can come from
     * setControlsVisible, onPause, onResume or onDestroy.
     */
    val shakeComponent: Lazy<ShakeAnimComponent?> = lazy(ShakeAnimFactory(this))

    /**
     * The views are nullable because each findViewById may find nothing, and every use below goes
     * through a safe call; the uiState collection is launched in the lifecycle scope passed in, so
     * it runs for as long as that scope is active.
     */
    init {
        // Click handlers
        shakeTarget?.setOnClickListener(ClickHandler(this, 22))
        recordButton?.setOnTouchListener(DragTouchListener(this, 3))
        
        // Set click listeners
        cancelView?.setOnClickListener(this)
        idleView?.setOnClickListener(this)
        sendButton?.setOnClickListener(this)
        moreButton?.setOnClickListener(this)
        emojiButton?.setOnClickListener(this)
        muteView?.setOnClickListener(this)
        lockView?.setOnClickListener(this)
        shakeTarget?.setOnClickListener(this)
        shakeHintView?.setOnClickListener(this)

        // Collect UI state
        lifecycleScope.launch { PanelStateCollector(uiState, this@VoiceCallPanel).collectPanelState() }
    }

    /**
     * Returns whether the emoticon or locked panel was showing before the delayed update.
     */
    override fun toggleVisibility(hideLocked: Boolean): Boolean {
        // Read before runWithDelay, because the delayed update may change these visibilities by
        // the time the caller checks the result.
        val hasLocked = emoticonPicker?.visibility == View.VISIBLE || lockedView?.visibility == View.VISIBLE
        runWithDelay(hideLocked)
        return hasLocked
    }

    /**
     * Show user information and update UI accordingly.
     */
    override fun showUser(
        userInfo: UserInfo?,
        isVip: Boolean,
        isInterviewee: Boolean
    ) {
        val shakeController = shakeController
        val shakeTarget = shakeTarget

        // Without a shake target only the flags decide: with userInfo null, hasRelation == 1 is
        // false, so the target shows only when the c4 check is false.
        if (shakeTarget == null) {
            AppLogs.info(
                StringTable.decode("FghcwnvEjcvKprwvRcpgn"),
                StringBuilder().append(StringTable.decode("wugtKphq kuCpejqtFkurnc{*+ ? ")).append(c4.isAnchorOrInterviewee())
                    .append(StringTable.decode(" jcuTgncvkqp ? ")).append(userInfo?.hasRelation != 1)
                    .append(StringTable.decode(" qpn{Tgegkxg? ")).append(isVip).toString()
            )

            // Shows only when the c4.isAnchorOrInterviewee() check is false or the user has hasRelation == 1, and
            // neither flag passed in is set.
            val shouldShow = (!c4.isAnchorOrInterviewee() || userInfo?.hasRelation == 1) && !isVip && !isInterviewee
            shakeController.setVisible(shouldShow)
        } else {
            // With a shake target, its current GONE state or the lock flag from the state flow
            // opens the gate, and the same c4 and relation test must also pass.
            val isLocked = stateFlow.value.isShowLock

            AppLogs.info(
                StringTable.decode("FghcwnvEjcvKprwvRcpgn"),
                StringBuilder().append(StringTable.decode("wugtKphq xkukdknkv{ ? "))
                    .append(shakeTarget.visibility == View.GONE)
                    .append(StringTable.decode(" nqemOctmXkukdng ? ")).append(isLocked)
                    .append(StringTable.decode(" kuCpejqtFkurnc{*+ ? ")).append(c4.isAnchorOrInterviewee())
                    .append(StringTable.decode(" jcuTgncvkqp ? ")).append(userInfo?.hasRelation != 1).toString()
            )

            val shouldShow = (shakeTarget.visibility == View.GONE || isLocked) &&
                (!c4.isAnchorOrInterviewee() || userInfo?.hasRelation == 1)

            shakeController.setVisible(shouldShow)
        }

        // Runs after both branches, so these user kinds always end with the shake controller
        // hidden, overriding whatever was set above.
        if (userInfo?.isOfficialUser == true ||
            userInfo?.isCampaignUser == true ||
            userInfo?.isInteractiveUser == true ||
            isInterviewee
        ) {
            AppLogs.info(
                StringTable.decode("FghcwnvEjcvKprwvRcpgn"),
                StringTable.decode("wugtKphq QhhkekcnWugt\u3001EcorckipWugt\u3001kuKpvgtcevkxgWugt")
            )
            shakeController.setVisible(false)
        }
    }

    /**
     * Hide locked view and report the event, with the waiting time if known.
     */
    fun hideLockedAndReport() {
        // Hidden before reporting, so the panel closes even when the report cannot be sent.
        lockedView?.visibility = View.GONE

        val eventName = StringTable.decode("kpdqzaikhv")
        val reporter = EventReporter2(eventName)
        reporter.putParam(
            EventParams.putAndDecode(
                "hcnug",
                reporter,
                EventParams.putAndDecode("ko", reporter, StringTable.decode("uegpg"), "xkukdng"),
                "vctigvWkf"
            ),
            sessionId
        )

        // recordStartTime is 0 except between openCallPanel and the next hide, so the waiting
        // time is sent only once per opening. Example: opened at 10000 ms and hidden at 13500 ms
        // reports 3500.
        if (recordStartTime > 0L) {
            val recordTime = System.currentTimeMillis() - recordStartTime
            reporter.putParam(StringTable.decode("yckvUge"), recordTime.toString())
            recordStartTime = 0L
        }

        // The report goes out on every call, with the waiting time attached only when
        // recordStartTime was set.
        EventReporter2.sendDefault(reporter, false, 3)
    }

    /**
     * Refresh panel UI to default state.
     */
    override fun refreshPanel() {
        // Returns the bar to text-entry mode; hideLockedAndReport also sends its report and clears
        // recordStartTime.
        hideEmoticonPanel()
        hideLockedAndReport()

        recordButton?.visibility = View.GONE
        inputEditText?.visibility = View.VISIBLE
        sendButton?.visibility = View.VISIBLE
        cancelView?.visibility = View.GONE

        // idleView is shown only when the stored flag is false; its default of true keeps the view
        // hidden when nothing has been stored.
        idleView?.let { view ->
            val keyChars = CharArray(24)
            // Builds the preference key one character at a time: a character in 33..127 has 33
            // removed, goes through ModMath.sumMod, is raised by 94 if the result is negative, and
            // gets 33 added back; any other character is copied unchanged.
            for (index in 0 until 24) {
                var code = "hktuvatgxkgyaukpega5a2a3"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ModMath.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                keyChars[index] = code.toChar()
            }
            val key = PrefsStore.getBoolean(String(keyChars), true)
            view.visibility = if (!key) View.VISIBLE else View.GONE
        }

        // Hiding the keyboard is posted with a 200 ms delay on uiHandler rather than run at once.
        uiHandler.postDelayed(hideKeyboardTask, 200L)
    }

    /**
     * Show emoticon panel.
     */
    override fun showEmoticonPanel() {
        // Voice-mode buttons are reset first, so the emoticon panel never opens with the record
        // button showing.
        resetButtons()
        super.showEmoticonPanel()
    }

    /**
     * Open the gift panel, or close it when it is already showing.
     */
    fun openCallPanel(isVideo: Boolean) {
        // The shake factory runs only while no call is in progress.
        if (!NetworkState.Holder.instance.inCall.get()) {
            shakeFactory()
        }

        val lockedView = lockedView
        // Acts as a toggle: a showing panel is closed and reported instead. A null lockedView also
        // fails this test, so the method returns here whenever the view is missing.
        if (lockedView?.visibility != View.GONE) {
            hideLockedAndReport()
            return
        }

        val tagChars = CharArray(9)
        for (index in 0 until 9) {
            var code = "ikhvahtci"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ModMath.sumMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            tagChars[index] = code.toChar()
        }
        val tag = String(tagChars)
        // The fragment is searched under a tag built with the same character transform as in
        // refreshPanel.
        val fragment: Fragment? = fragmentManager.findFragmentByTag(tag)
        val container = container

        // Only when no fragment is present is the call source set and a GiftPanelFragment added to
        // the R.id.jo8 container with arguments built from isVideo; an existing fragment is left
        // in place.
        if (fragment == null) {
            container.proxy.setCallFrom()

            val panelTagChars = CharArray(9)
            for (index in 0 until 9) {
                var code = "ikhvahtci"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ModMath.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                panelTagChars[index] = code.toChar()
            }
            val panelTag = String(panelTagChars)
            val argsFactory = GiftPanelArgs(this, isVideo)
            val transaction = fragmentManager.beginTransaction()

            val existingFragment = fragmentManager.findFragmentByTag(panelTag)
            if (existingFragment != null) {
                transaction.attach(existingFragment)
            } else {
                transaction.add(R.id.jo8, GiftPanelFragment::class.java, argsFactory.invoke() as Bundle?, panelTag)
            }
            transaction.commit()
        } else {
            // Reached when the fragment already exists; the method still goes on to show the
            // panel.
            Reporter.logEvent(ErrorState(0))
        }

        // The previous job is cancelled first, so at most one job started here is stored in
        // coinJob.
        CoinRepository.coinJob?.cancel()
        CoinRepository.coinJob = GlobalScope.launch(block = CoinRefreshTask(null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        // Starts the waiting-time clock that hideLockedAndReport reads and resets when the panel
        // closes.
        recordStartTime = System.currentTimeMillis()

        val reporter = EventReporter2(StringTable.decode("kpdqzaikhv"))
        reporter.putParam(
            EventParams.putAndDecode(
                "vtwg",
                reporter,
                EventParams.putAndDecode("ko", reporter, StringTable.decode("uegpg"), "xkukdng"),
                "vctigvWkf"
            ),
            sessionId
        )
        EventReporter2.sendDefault(reporter, false, 3)

        // Keyboard and emoticon panel are hidden and voice mode reset before lockedView is shown,
        // so only the panel takes the space below the input.
        hideKeyboard()
        hideEmoticonPanel()
        resetButtons()
        inputEditText?.requestFocus()

        sendButton?.visibility = View.VISIBLE
        // No safe call is needed here: a null lockedView already returned at the visibility check
        // above.
        lockedView.visibility = View.VISIBLE

        // The container proxy is told last, after all visibilities are final.
        container.proxy.onInputPanelExpand()
    }

    // NIM Audio Recorder Callbacks
    override fun onRecordReady() {}

    /**
     * The connected state is broadcast for every recording start, before the chronometerEnabled
     * check.
     */
    override fun onRecordStart(audioFile: File, recordType: RecordType) {
        StateBroadcaster.setConnected(true)
        recording = true

        if (!chronometerEnabled) {
            return
        }

        recordButton?.setText(R.string.hmg)

        callStatusHolder.updateStatus(false)
        callStatusHolder.container?.visibility = View.VISIBLE
        val timer: Chronometer? = callStatusHolder.timer
        // Setting base to elapsedRealtime makes the chronometer count up from 0:00.
        timer?.base = SystemClock.elapsedRealtime()
        timer?.start()
    }

    /**
     * Recording has ended, so the connected state is cleared before the message is built and sent.
     */
    override fun onRecordSuccess(audioFile: File, audioLength: Long, recordType: RecordType) {
        StateBroadcaster.setConnected(false)

        val container = container
        val message: IMMessage = MessageBuilder.createAudioMessage(
            container.account,
            container.sessionType,
            audioFile,
            audioLength
        )

        // An existing remote extension map is reused, otherwise a new one is made;
        // extensionCallback adds its entries to it before the map is set back on the message.
        val extension: MutableMap<String, Any> = message.remoteExtension ?: HashMap<String, Any>()
        extensionCallback.invoke(extension)
        message.remoteExtension = extension

        container.proxy.sendMessage(message)
    }

    override fun onRecordFail() {
        StateBroadcaster.setConnected(false)

        // Failure during an active recording shows one message; otherwise the failure is treated
        // as happening before recording began.
        if (recording) {
            ToastUtil.showShortToastResource(R.string.hmr)
        } else {
            // The RoomGiftSender service must be registered with AppJoint; without it an
            // IllegalStateException is thrown here.
            val sender = AppJoint.instance.service(RoomGiftSender::class.java)
                ?: throw IllegalStateException(
                    ErrorMessages.withClassName(RoomGiftSender::class.java, StringBuilder("Need impl "), " interface")
                )

            // The toast shows only when maxCount is positive; zero or less makes the failure
            // silent.
            if (sender.maxCount > 0) {
                ToastUtil.showShortToast(AppResources.getString(R.string.q8g))
            }
        }
    }

    override fun onRecordCancel() {
        StateBroadcaster.setConnected(false)
    }

    /**
     * The timer is stopped and reset before the dialog opens, so it no longer runs while the user
     * decides.
     */
    override fun onRecordReachedMaxTime(maxTime: Int) {
        callStatusHolder.container?.visibility = View.GONE
        val timer: Chronometer? = callStatusHolder.timer
        timer?.stop()
        timer?.base = SystemClock.elapsedRealtime()

        val container = container
        val activity = container.activity
        // The dialog is created with an empty title, and the false argument is passed as given;
        // only OK ends the recording, and Cancel does nothing.
        EasyAlertDialogHelper.createOkCancelDiolag(
            activity,
            "",
            container.activity.getString(R.string.hms),
            false,
            object : EasyAlertDialogHelper.OnDialogActionListener {
                override fun doOkAction() {
                    audioRecorder!!.handleEndRecord(true, maxTime)
                }

                override fun doCancelAction() {}
            }
        ).show()
    }

    /**
     * Finish recording.
     */
    fun finishRecord(sendMessage: Boolean) {
        // The flag is cleared before completeRecord runs, so any callback that follows sees
        // recording as false.
        recording = false

        // With mask FLAG_KEEP_SCREEN_ON and value 0, setFlags clears only the keep-screen-on bit
        // and leaves other window flags alone.
        container.activity.window.setFlags(
            0,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        // sendMessage is passed through to completeRecord, which decides whether the recording is
        // sent.
        audioRecorder?.completeRecord(sendMessage)
        recordButton?.setText(R.string.hmf)

        callStatusHolder.container?.visibility = View.GONE
        val timer: Chronometer? = callStatusHolder.timer
        timer?.stop()
        // The base is reset after stopping, so the next start shows 0:00.
        timer?.base = SystemClock.elapsedRealtime()
    }

    /**
     * Reset buttons to idle state.
     */
    fun resetButtons() {
        // Puts the bar back into text mode without touching the send button or lockedView, unlike
        // refreshPanel.
        recordButton?.visibility = View.GONE
        inputEditText?.visibility = View.VISIBLE
        cancelView?.visibility = View.GONE
        idleView?.visibility = View.VISIBLE
    }

    /**
     * Set controls visibility.
     */
    override fun setControlsVisible(
        isVisible: Boolean,
        hasChat: Boolean,
        hasLocked: Boolean
    ) {
        val moreButton = moreButton
        val inputEditText = inputEditText
        val shakeTarget = shakeTarget
        val sendButton = sendButton
        val idleView = idleView
        val muteView = muteView
        val cancelView = cancelView
        val extraButton = extraButton
        val emojiButton = emojiButton

        // Neither flag set: every input control is shown again.
        if (!isVisible && !hasLocked) {
            extraButton?.visibility = View.VISIBLE
            cancelView?.visibility = View.GONE
            idleView?.visibility = View.VISIBLE
            sendButton?.visibility = View.VISIBLE
            inputEditText?.visibility = View.VISIBLE
            moreButton?.visibility = View.VISIBLE
            emojiButton?.visibility = View.VISIBLE

            // muteView comes back only when AppConfig.entryEnabled is on; otherwise it keeps its
            // current visibility.
            if (AppConfig.entryEnabled && muteView != null) {
                muteView.visibility = View.VISIBLE
            }
        } else {
            // isVisible without the lock hides the input controls, while the lock keeps them and
            // only moves the emoji button 26 dp in from the end.
            if (!hasLocked) {
                extraButton?.hide()
                cancelView?.hide()
                idleView?.hide()
                sendButton?.hide()
                inputEditText?.hide()
                moreButton?.hide()
                emojiButton?.hide()
            } else {
                // The margin is changed only for ConstraintLayout params and is set back on the
                // view so the new layout takes effect.
                val layoutParams: ViewGroup.LayoutParams? = emojiButton?.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams.marginEnd = UiUtils.dpToPxFloat(26).toInt()
                    emojiButton?.layoutParams = layoutParams
                }
            }

            // In both non-default cases the call, mute, shake, price tip and hint views are
            // hidden.
            muteView?.hide()
            lockView?.hide()
            shakeTarget?.hide()
            priceTipView?.hide()
            shakeHintView?.hide()
        }

        val userInfo = userInfo

        shakeTarget?.let { target ->
            val userTypes = intArrayOf(7, 8, 9)

            var found = false
            for (type in userTypes) {
                if (19 == type) {
                    found = true
                    break
                }
            }

            val typeMatched = found && c4.isAnchorOrInterviewee()
            var visibility = View.GONE

            // The shake target shows only when isVisible and hasLocked are both false and the c4
            // check is false; showing it also creates the lazy shake component and calls its
            // onCreate and onResume.
            if (!typeMatched && !isVisible && !c4.isAnchorOrInterviewee() && !hasLocked) {
                shakeComponent.value?.onCreate()
                shakeComponent.value?.onResume()
                visibility = View.VISIBLE
            }
            target.visibility = visibility

            // Price and tip updates run only when a shake target exists and userInfo is non-null.
            if (userInfo != null) {
                onUserChanged(hasChat, userInfo)
            }
        }

        // isVisible and hasLocked are passed into showUser's isVip and isInterviewee slots, so
        // either one set makes the no-target branch hide the shake controller.
        showUser(userInfo, isVisible, hasLocked)
    }

    /**
     * Handle user changes.
     */
    override fun onUserChanged(hasChat: Boolean, userInfo: UserInfo) {
        // Nothing about the price text changes when the display price is null or empty; the tip
        // view below is still updated.
        val displayPrice = userInfo.getDisplayVideoCallPrice()
        if (!displayPrice.isNullOrEmpty()) {
            val priceText = priceText

            // With a chat the price is hidden; otherwise it copies the shake target's visibility,
            // or GONE when there is no target.
            if (hasChat) {
                priceText?.visibility = View.GONE
            } else if (priceText != null) {
                priceText.visibility = shakeTarget?.visibility ?: View.GONE
            }

            // The text shows validRate formatted into R.string.oz3, not the display price checked
            // above.
            val rate = userInfo.validRate.toString()
            if (priceText != null) {
                priceText.text = container.activity.getString(R.string.oz3, rate)
            }
        }

        // The tip shows only for a session with chat whose user is not official.
        if (hasChat && !userInfo.isOfficialUser) {
            priceTipView?.let { view ->
                UiUtils.setVisibleOrGone(view, true)
            }
        } else {
            priceTipView?.let { view ->
                UiUtils.setVisibleOrGone(view, false)
            }
        }
    }

    /**
     * Handle fragment pause.
     */
    override fun onPause() {
        AppLogs.info(StringTable.decode("FghcwnvEjcvKprwvRcpgn"), StringTable.decode("qpRcwug ecnn"))

        // Any existing recorder is finished with sending enabled, even when no recording is
        // running, so leaving the screen sends what was recorded.
        if (audioRecorder != null) {
            finishRecord(true)
        }

        // Reading .value here creates the shake component if it was never built.
        shakeComponent.value?.onPause()
    }

    /**
     * Handle fragment resume.
     */
    override fun onResume() {
        AppLogs.info(StringTable.decode("FghcwnvEjcvKprwvRcpgn"), StringTable.decode("qpTguwog ecnn"))
        // As in onPause, the lazy component is created on this first access if needed.
        shakeComponent.value?.onResume()
    }

    /**
     * Handle fragment destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The base class is torn down first, then the recorder, the shake component and any
        // running animation are released.
        super.onDestroy(owner)

        AppLogs.info(StringTable.decode("FghcwnvEjcvKprwvRcpgn"), StringTable.decode("qpFguvtq{ ecnn"))

        audioRecorder?.destroyAudioRecorder()
        shakeComponent.value?.onDestroy()

        animatorSet?.cancel()
    }

    /**
     * Handle click events.
     */
    override fun onClick(view: View?) {
        // The base class handles its own views first; ids not matched below are left to it.
        super.onClick(view)

        val container = container
        val id = view?.id

        // R.id.ier is cancelView, so cancelling voice mode returns the bar to text entry.
        if (id != null && id == R.id.ier) {
            refreshPanel()
        } else if (id != null && id == R.id.iea) {
            // R.id.iea is idleView: it switches to voice mode, showing the record button and
            // cancel view in place of the text field, idle view and send button.
            inputEditText?.visibility = View.GONE
            recordButton?.visibility = View.VISIBLE

            hideKeyboard()
            hideEmoticonPanel()
            hideLockedAndReport()

            idleView?.visibility = View.GONE
            cancelView?.visibility = View.VISIBLE
            sendButton?.visibility = View.GONE
        } else if (id != null && id == R.id.iee) {
            // The mute view opens the panel in non-video mode and logs an ErrorState.
            openCallPanel(false)
            Reporter.logEvent(ErrorState(32771))
        } else if (id != null && id == R.id.iej) {
            val eventChars = CharArray(15)
            for (index in 0 until 15) {
                var code = "odauvctva4aecnn"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ModMath.sumMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                eventChars[index] = code.toChar()
            }
            // The event name is built with the same character transform as in refreshPanel.
            EventReporter2.sendDefault(EventReporter2(String(eventChars)), false, 3)

            // Type 0 is reported to the owner before the audio call is started for the session's
            // account.
            onTypeSelected(0)

            CallManager.startCall(
                container.activity as ComponentActivity,
                container.account,
                CallType.AUDIO,
                EventScene.ChatAudio,
                null,
                null,
                0L,
                null,
                992
            )
        } else if (id != null && id == R.id.ies) {
            val activity = container.activity as? FragmentActivity

            // Nothing happens when the container's activity is not a FragmentActivity.
            activity?.let { fragActivity ->
                if (!c4.isAnchorOrInterviewee() && userInfo?.isUser() == true) {
                    ToastUtil.showShortToastResource(R.string.oq7)
                } else {
                    // When canShowPay returns true the method returns at once, so
                    // onTypeSelected(1) is not called.
                    if (RechargeDialogHelper.canShowPay(fragActivity)) {
                        return
                    }
                    onTypeSelected(1)
                }
            }
        } else if (id != null && id == R.id.ieo) {
            // R.id.ieo is shakeHintView, whose click hands control to the owner through onClose.
            onClose()
        }
    }

    /**
     * Handle more button click.
     */
    override fun onMoreClicked() {
        // The report is sent before the permission check, so it goes out even when picking is
        // refused; a missing source record falls back to a decoded default.
        val reporter = EventReporter2(StringTable.decode("kpdqzavt{augpfarke"))
        val key = StringTable.decode("htqo")
        val source = CallEventLogger.getRecord(StringTable.decode("wugtaejcvvkpiagpvtcpeg"))
        reporter.putParam(key, source ?: StringTable.decode(""))
        EventReporter2.sendDefault(reporter, false, 3)

        // inputAllowedCheck with MediaKind.Image gates the picker; on false nothing more happens.
        if (!inputAllowedCheck(MediaKind.Image, false)) return

        val picker = mediaPicker
        // The dialog is hosted by the picker's own container activity, which must be a
        // FragmentActivity for this cast to succeed.
        PickerUtils.showChoiceDialog(
            picker.container.activity as FragmentActivity,
            false,
            PickerSourceListener(picker)
        )
    }

    /**
     * Set locked state.
     */
    override fun setLocked(locked: Boolean) {
        // The hint view follows the lock flag exactly: shown when locked, gone otherwise.
        shakeHintView?.let { view ->
            UiUtils.setVisibleOrGone(view, locked)
        }
    }

    /**
     * Returns the panel's task runnable.
     */
    override fun createFocusRunnable(): Runnable {
        // Returns the taskRunner built at construction rather than a new runnable.
        return taskRunner
    }
}
