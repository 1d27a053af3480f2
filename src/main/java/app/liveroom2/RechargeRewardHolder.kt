/*
 * Drives the live-room recharge reward banner and its pay prompts. bindView wires the views and
 * click listeners, and observeLiveData gets the activity-scoped ViewModel and reacts to each
 * reward state it emits. EventBus handlers react to game state, act-type commands and payment
 * results. The latest reward sits in the companion's rewardInfo, which every instance and
 * RechargeDialogHelper share, while CommonUtils.initialized and retryCount act as global flags
 * that several methods read and reset. Three countdown jobs run in the owner's lifecycle scope,
 * and each is launched only while its field is null.
 */
package app.liveroom2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter2
import app.call.model.PayFinishEvent
import app.events.EventParams
import app.tracking.EventSender
import prefsutil.PrefsIntReader
import app.helpers.AppHelper
import app.live.cmd.RechargeActCmd
import app.live.feature.TaggedEntry
import app.live.model.EventSceneInfo
import app.live.model2.StateFlags
import app.live.room4.RechargeDialogs
import app.liveroom.ui.ActivityModeUtils
import app.log.Reporter
import app.log.Untracked
import app.browse.RechargeRewardViewModel
import app.prefs2.PrefsAccess
import app.privateroom.BaseRoomActivity
import app.status2.UserSessionManager
import app.telemetry3.UiUtils
import app.ui4.AppLog
import app.ui4.ActivityStack
import app.ui4.CountdownFlows
import app.ui4.UserConfigStore
import app.util.ClearTask
import utils.CommonUtils
import app.crypto.MediaHelper
import activity.StringHelper
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.live.data.RechargeRewardInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import kotlinx.coroutines.Job
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class RechargeRewardHolder(
    rootView: View,
    owner: androidx.lifecycle.LifecycleOwner
) : BaseRoomController(rootView, owner) {

    /**
     * Tapped to open the recharge reward or gift-bag flow, and shown or hidden by the observer,
     * onGameStatusEvent and the pay result.
     */
    var rewardContainer: ConstraintLayout? = null
    private var hintIcon: ImageView? = null
    var countLabel: TextView? = null
    private var animView: SVGAImageView? = null
    /**
     * Each job field is set once by launchCountdown while null; cancelJobs nulls all three so a
     * later reward state can launch them again.
     */
    private var refreshJob: Job? = null
    private var fetchJob: Job? = null
    private var countdownJob: Job? = null
    lateinit var viewModel: RechargeRewardViewModel
    var isDestroyed = false
    /**
     * Set only on a successful PayFinishEvent and not reset by this class.
     */
    var paySucceeded = false
    /**
     * A value above 0 selects the gift-bag path in the click handler, showPayFragment and
     * updateCountView; it is read from UserConfigStore in bindView and updated by RechargeActCmd.
     */
    private var rechargeActType = 0
    /**
     * Cleared when a pay prompt is due while another non-room activity is on top, so that
     * onResumed shows the prompt instead.
     */
    private var shouldShowOnResume = true
    /**
     * Starts true, so the first reward in a room with gameInfo hides the banner; it is then
     * cleared, letting later emissions show it.
     */
    private var pendingPartyCheck = true

    override fun onDetach() {
        isDestroyed = true
        // Cancels the jobs before the shared flags are cleared, so a countdown callback cannot
        // fire against reset state.
        cancelJobs()
        // These CommonUtils flags are global and outlive this holder, so a later room starts with
        // them cleared.
        CommonUtils.initialized = false
        CommonUtils.retryCount = 0
    }

    private fun cancelJobs() {
        refreshJob?.cancel()
        fetchJob?.cancel()
        countdownJob?.cancel()
        refreshJob = null
        fetchJob = null
        countdownJob = null
        // Clears the countdown text, since the job that updated it is gone.
        countLabel?.text = ""
    }

    /** Closes the room when the pay countdown ends unpaid: the host activity finishes, as after a failed payment. */
    fun closeRoom() {
        activity?.finish()
    }

    fun trackEvent(section: String, action: String) {
        val ec2 = EventReporter2(section)
        val ec = EventParams.putAndDecode("uvcvwu", ec2, action, "tqqoav{rg")
        // Rooms without roomParams report a room type of -1.
        val roomType = roomParams?.roomType ?: -1
        EventSender.putValueAndSend(roomType.toString(), ec2, ec, ec2, false, 3)
    }

    override fun observeLiveData() {
        if (!::viewModel.isInitialized) {
            // Scoped to the activity, so other controllers in the same activity see the same
            // ViewModel instance.
            viewModel = ViewModelProvider(activity!!).get(RechargeRewardViewModel::class.java)
        }
        viewModel.rewardState.observeNonNull(owner) { reward ->
            rewardInfo = reward
            if (!reward.enable || ClearTask.isFeatureEnabled()) return@observeNonNull

            // initialized is false until the first blocking prompt; after that each emission takes
            // the else branch and prompts again.
            if (!CommonUtils.initialized) {
                if (reward.displayTtl > 0) {
                    // Example: in a PK room with pkFlag true the banner is hidden. Otherwise, with
                    // gameInfo set and pendingPartyCheck still true, the first emission hides it
                    // and clears the flag, and the next emission shows it.
                    val shouldShow = if (!isPkRoom || roomViewModel!!.pkFlag.value != true) {
                        val gameInfo = roomParams?.gameInfo
                        gameInfo == null || !pendingPartyCheck
                    } else {
                        false
                    }
                    if (shouldShow) {
                        rewardContainer?.let { UiUtils.setVisibleOrGone(it, true) }
                    } else {
                        rewardContainer?.let { UiUtils.setVisibleOrGone(it, false) }
                        pendingPartyCheck = false
                    }

                    val ttl = reward.displayTtl
                    // Only the first positive TTL starts the visible countdown; later emissions
                    // reuse it rather than restart it.
                    if (countdownJob == null) {
                        countdownJob = CountdownFlows.launchCountdown(
                            ttl, app.internal.c4.getLifecycleScope(owner.lifecycle), TimerTextUpdater(this), HideBannerAction(this), 0
                        )
                    }
                } else {
                    rewardContainer?.let { UiUtils.setVisibleOrGone(it, false) }
                    // Resetting retryCount makes onGameStatusEvent ignore game-state events and
                    // sends showPayFragment down its logging branch.
                    CommonUtils.retryCount = 0
                }

                if (!reward.hadConsumed) {
                    trackEvent(MediaHelper.decodeText("tgejctigatgyctfagpvtcpeg"), MediaHelper.decodeText("ujqy"))
                    if (refreshJob == null) {
                        // The timeout is read through PrefsIntReader with 35 passed as the
                        // default.
                        val timeoutSec = PrefsIntReader.findIntOrZero(shiftChars("uvc{augeqpf"), PrefsAccess.prefs, 35)
                        refreshJob = CountdownFlows.launchCountdown(
                            timeoutSec, app.internal.c4.getLifecycleScope(owner.lifecycle), null, StartPlaybackAction(this), 4
                        )
                    }
                }

                // When the reward does not allow entry, initialized is set, a pay prompt is shown
                // unless the activity is in picture-in-picture, and the fetch countdown is
                // started.
                if (!reward.canEnter) {
                    trackEvent(MediaHelper.decodeText("tgejctigatgyctfagpvtcpeg"), MediaHelper.decodeText("ecpvGpvgt"))
                    CommonUtils.initialized = true
                    Reporter.log(TaggedEntry(4131, true))
                    if (!ActivityModeUtils.isInPipMode(activity)) {
                        RechargeDialogHelper.showPayFragment(
                            (owner as Fragment).childFragmentManager,
                            EventScene.LiveRoomPay
                        )
                    } else {
                        AppLog.logDebug(MediaHelper.decodeText("zju/TgejctigTgyctfEqpvtqnngt"), MediaHelper.decodeText("cev kp rkr pqv ujqy"))
                    }
                    requestRewardData(this)
                }
                UserSessionManager.setBooleanFlag(reward.hadConsumed)
            } else {
                Reporter.log(TaggedEntry(4131, true))
                val currentActivity = ActivityStack.currentActivity
                // A pay prompt over an unrelated activity is deferred: onResumed shows it when
                // this room returns.
                if (currentActivity != null && currentActivity !is BaseRoomActivity) {
                    shouldShowOnResume = false
                }
                if (shouldShowOnResume) {
                    if (!ActivityModeUtils.isInPipMode(activity)) {
                        // PK rooms with pkInfo set use the PartyPartOpen scene; every other case
                        // uses LiveRoomPay.
                        val scene = if (!isPkRoom || !roomViewModel!!.pkInfo) EventScene.LiveRoomPay else EventScene.PartyPartOpen
                        RechargeDialogHelper.showPayFragment((owner as Fragment).childFragmentManager, scene)
                    } else {
                        AppLog.logDebug(MediaHelper.decodeText("zju/TgejctigTgyctfEqpvtqnngt"), MediaHelper.decodeText("cev kp rkr pqv ujqy"))
                    }
                }
                requestRewardData(this)
            }
        }
        // Requested after the observer is attached, so the result is delivered to the handler
        // above.
        viewModel.loadRewards(0)
    }

    override fun bindView(itemView: View) {
        animView = itemView.findViewById(R.id.kcw)
        hintIcon = itemView.findViewById(R.id.jdh)
        countLabel = itemView.findViewById(R.id.kkc)
        rewardContainer = itemView.findViewById(R.id.k66)

        // The not-null assertions are reached only through the safe calls, so they apply only when
        // the view was found.
        hintIcon?.setOnClickListener(HintClickListener(hintIcon!!, this))
        rewardContainer?.setOnClickListener(RechargeClickListener(rewardContainer!!, this))

        rechargeActType = UserConfigStore.getActType()
        if (rechargeActType > 0) {
            // For act type 0 the animation is not loaded here; it loads only when a RechargeActCmd
            // changes the type.
            updateCountView()
        }
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {

    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: StateFlags) {
        val reward = rewardInfo ?: return
        // Ignores events until a visible reward exists and retryCount is nonzero, so game state
        // cannot reveal a banner that the observer hid.
        if (!reward.enable || reward.displayTtl <= 0 || CommonUtils.retryCount == 0) return
        if (ClearTask.isFeatureEnabled()) {
            rewardContainer?.let { UiUtils.setVisibleOrGone(it, false) }
            return
        }
        // The banner is shown while the game is not ready and hidden once it is.
        rewardContainer?.let { UiUtils.setVisibleOrGone(it, !event.isReady) }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPayActCmd(cmd: RechargeActCmd) {
        // Reloads the animation only when the act type actually changes, so repeated commands cost
        // nothing.
        if (rechargeActType != cmd.rechargeActType) {
            rechargeActType = cmd.rechargeActType
            updateCountView()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        if (event.success) {
            // The tracked action differs by whether the payment cleared a blocking prompt
            // (initialized) or was voluntary.
            if (CommonUtils.initialized) {
                trackEvent(MediaHelper.decodeText("tgejctigatgyctfarc{"), MediaHelper.decodeText("rc{UweeguuYkvjNkokv"))
            } else {
                trackEvent(MediaHelper.decodeText("tgejctigatgyctfarc{"), MediaHelper.decodeText("rc{Uweeguu"))
            }
            paySucceeded = true
            cancelJobs()
            // Reloads rewards after the jobs are cancelled and before initialized is cleared, so
            // the fresh state takes the first-time path.
            viewModel.loadRewards(0)
            CommonUtils.initialized = false
            rewardContainer?.let { UiUtils.setVisibleOrGone(it, false) }
            Reporter.log(TaggedEntry(4131, false))
        } else if (CommonUtils.initialized) {
            // A failed payment while the blocking prompt is active ends the room.
            activity!!.finish()
        }
    }

    override fun onResumed() {
        // Shows the prompt deferred by the observer, then re-arms the flag so the next deferral
        // works.
        if (!shouldShowOnResume) {
            val scene = if (!isPkRoom || !roomViewModel!!.pkInfo) EventScene.LiveRoomPay else EventScene.PartyPartOpen
            RechargeDialogHelper.showPayFragment((owner as Fragment).childFragmentManager, scene)
        }
        shouldShowOnResume = true
    }

    private fun updateCountView() {
        val svgaParser = com.opensource.svgaplayer.z(context!!)
        val resourceName: String
        if (rechargeActType > 0) {
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            countLabel?.setTextColor(-1)
            resourceName = String(shiftChars("uxic1cpkoarc{acev0uxic"))
        } else {
            countLabel?.setTextColor(context!!.getColor(R.color.cpk))
            resourceName = String(shiftChars("uxic1nkxgatqqoahktuvaejctig0uxic"))
        }

        animView?.let { view ->
            com.opensource.svgaplayer.z.i(
                svgaParser,
                resourceName,
                AnimationCallback(view)
            )
        }
    }

    /**
     * Debounces taps on the hint icon: it hides the banner and blocks further clicks for 600 ms.
     */
    class HintClickListener(
        private val view: View,
        private val holder: RechargeRewardHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val rewardView = view
            // Disabled before hiding, so a double tap cannot run the handler twice;
            // HintReenableTask restores it.
            rewardView.isClickable = false
            holder.rewardContainer?.let { UiUtils.setVisibleOrGone(it, false) }
            rewardView.postDelayed(HintReenableTask(rewardView), 600L)
        }

        private class HintReenableTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    class RechargeClickListener(
        private val view: View,
        private val holder: RechargeRewardHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val rewardView = view
            rewardView.isClickable = false
            // Reads the shared companion reward, so it reflects the latest emission from any
            // holder.
            val reward = rewardInfo
            if (reward != null) {
                val fm = (holder.owner as androidx.fragment.app.Fragment).childFragmentManager
                if (holder.rechargeActType > 0) {
                    Reporter.log(TaggedEntry(4116, EventSceneInfo(EventScene.LiveGiftBag, "")))
                } else {
                    // Throws when no RechargeDialogs implementation is registered with AppJoint,
                    // instead of failing silently.
                    val dialogs = AppJoint.Services.find(RechargeDialogs::class.java)
                        ?: throw IllegalStateException(
                            StringHelper.appendClassName(RechargeDialogs::class.java, StringBuilder("Need impl "), " interface").toString()
                        )
                    dialogs.showRechargeReward(fm, reward)
                }
                holder.trackEvent(MediaHelper.decodeText("tgejctigatgyctfagpvtcpeg"), MediaHelper.decodeText("enkem"))
            }
            // Re-enabled after 600 ms even when no reward was available.
            rewardView.postDelayed(RechargeReenableTask(rewardView), 600L)
        }

        private class RechargeReenableTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    class AnimationCallback(view: SVGAImageView) : com.opensource.svgaplayer.PostVideoItemCompletion(view)

    object RechargeDialogHelper {

        /**
         * Returns whether a prompt was shown. It refuses when the stored flag is true (the
         * default), for anchors or interviewees, or outside a live room, and when a non-room
         * activity is on top and retryCount is at most 0.
         */
        fun tryShowPay(
            activity: FragmentActivity,
            type: EventScene
        ): Boolean {
            val state = UserSessionManager.prefsStore.prefs
            val isFollowed = state.getBoolean(String(shiftChars("jcfaeqpuwogf")), true)
            if (isFollowed || app.internal.c4.isAnchorOrInterviewee() || !CommonUtils.isInLiveRoom()) return false
            val currentActivity = ActivityStack.currentActivity
            if (currentActivity != null && currentActivity !is BaseRoomActivity && CommonUtils.retryCount <= 0) {
                return false
            }
            showPayFragment(activity.supportFragmentManager, type)
            return true
        }

        fun canShowPay(activity: FragmentActivity): Boolean =
            tryShowPay(activity, EventScene.LiveRoomPay)

        fun showPayFragment(fm: FragmentManager, scene: EventScene) {
            // The reward dialog is used only when retryCount is positive, act type is 0 and the
            // ClearTask feature is off; any other case only logs event 4116 with the scene.
            if (CommonUtils.retryCount > 0 && UserConfigStore.getActType() == 0 && !ClearTask.isFeatureEnabled()) {
                // Without a stored reward, nothing is shown and nothing is logged.
                val reward = rewardInfo ?: return
                val dialogs = AppJoint.Services.find(RechargeDialogs::class.java)
                    ?: throw IllegalStateException(
                        StringHelper.appendClassName(RechargeDialogs::class.java, StringBuilder("Need impl "), " interface").toString()
                    )
                dialogs.showRechargeReward(fm, reward)
            } else {
                Reporter.log(TaggedEntry(4116, EventSceneInfo(scene, "")))
            }
        }
    }

    companion object {

        /**
         * Shared by every holder and the dialog helper; it is overwritten by each observed
         * emission.
         */
        var rewardInfo: RechargeRewardInfo? = null

        fun requestRewardData(h: RechargeRewardHolder) {
            h.trackEvent(MediaHelper.decodeText("tgejctigatgyctfarc{"), MediaHelper.decodeText("uvctv"))
            // Started once per holder; the fetch countdown runs until cancelJobs clears it after a
            // successful payment or on detach.
            if (h.fetchJob == null) {
                // The countdown length is read through PrefsIntReader with 60 passed as the
                // default.
                val defaultVal = PrefsIntReader.findIntOrZero(shiftChars("rc{augeqpf"), PrefsAccess.prefs, 60)
                h.fetchJob = CountdownFlows.launchCountdown(
                    defaultVal, app.internal.c4.getLifecycleScope(h.owner.lifecycle), null, RoomJoinAction(h), 4
                )
            }
        }

        // Undoes the rotation over printable ASCII (33..127) applied to the encoded literals.
        private fun shiftChars(encoded: String): CharArray {
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                // Characters outside 33..127, such as spaces, are copied unchanged.
                if (code <= 127 && code >= 33) {
                    // Example: '#' (35) gives 0 and maps to '!' (33). '!' (33) gives -2, which
                    // wraps to 92 and maps to '}' (125).
                    var shifted = (code - 33 - 2) % 94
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
}
