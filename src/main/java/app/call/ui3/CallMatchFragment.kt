/*
 * Shows a matching screen that waits for one of two view models to deliver a matched user and then
 * places a call to that user. initViews binds the views, reads the event scene from the arguments
 * and registers the observers. startCall sets the shared isCalling flag, plays the slide-in
 * animation, launches two lifecycle-scoped coroutines and loads the signed-in user's avatar. A
 * meet-match result goes to CallManager.startCall. A random-match result goes to CallStarter for a
 * pre-recorded video or to CallManager.startCallFull, and dismissFragment hides whichever host
 * container is showing.
 */
package app.call.ui3

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.call.session2.CallManager
import app.call.session2.CallStarter
import app.chat10.MeetMatchViewModel
import app.chat10.RandomMatchViewModel
import app.core3.CallScene
import app.events.AppEventBus
import app.game.web.ExperienceCallActivity
import kotlinx.coroutines.Job
import app.home.HomeFragment
import app.home.MatchHomeFragment
import app.im.filter.AbstractAppFragment
import app.match.PropertyAnimatorUpdateListener
import app.monitor.HostConfig
import app.status2.UserSessionManager
import app.crypto.decodeText
import app.telemetry3.UiUtils
import app.ui4.ToastUtil
import app.upload.ImageLoader
import app.upload.MatchFragmentHelper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.MeetMatchAnchorData
import com.meldedor.videocall.lib_commons.model.RandomMatchAnchorData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.opensource.svgaplayer.SVGAImageView
import app.internal.c4
import unnamed.IntMath
import kotlinx.coroutines.launch

// Shifts printable ASCII characters back to restore an encoded literal.
private fun decodeShifted(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only character codes 33 to 127 are transformed; spaces, control characters and anything
        // above 127 are copied unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = IntMath.sumRemainder(code, -33, -2, 94)
            // A negative intermediate value is lifted by 94 before 33 is added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

class CallMatchFragment : AbstractAppFragment() {
    /**
     * Played by startCall when matching begins.
     */
    var svgaView: SVGAImageView? = null
    var avatarView: ImageView? = null
    var rootLayout: ConstraintLayout? = null
    var closeButton: ImageView? = null
    /**
     * Created in initViews from a ViewModelProvider scoped to this fragment; its results start a
     * call.
     */
    var matchViewModel: MeetMatchViewModel? = null
    var randomMatchViewModel: RandomMatchViewModel? = null
    /**
     * Read from the arguments in initViews and again in startCall. It is force-unwrapped when a
     * match arrives, so a missing argument throws in the observers.
     */
    var eventScene: EventScene? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance; startCall sets it and
         * cancelJobs clears it.
         */
        var isCalling = false

        /**
         * Posts a matching-stopped event and resets translationY to 20dp, the animator's start
         * value. It then hides only the container of the parent type that is currently visible.
         */
        fun dismissFragment(fragment: CallMatchFragment) {
            AppEventBus.post(MatchingStateEvent(false))
            fragment.rootLayout?.translationY = UiUtils.dpToPx(20f)
            val parentFragment = fragment.parentFragment
            if (parentFragment is CallHostFragment) {
                val overlay = parentFragment.callOverlayView
                if (overlay != null && overlay.visibility == View.VISIBLE) {
                    parentFragment.setCallOverlayVisible(false)
                    // Only the CallHostFragment branch also clears
                    // MatchFragmentHelper.isOverlayShown.
                    MatchFragmentHelper.isOverlayShown = false
                }
            } else if (parentFragment is MatchHomeFragment) {
                val card = parentFragment.fragmentContainer
                if (card != null && card.visibility == View.VISIBLE) {
                    parentFragment.updateMatchContainer(false)
                }
            } else if (parentFragment is HomeFragment) {
                val overlay = parentFragment.overlayView
                if (overlay != null && overlay.visibility == View.VISIBLE) {
                    parentFragment.showCallOverlay(false, EventScene.ExperienceCall)
                }
            }
            // Checked for every parent type, so a fragment hosted by ExperienceCallActivity also
            // closes that activity.
            val activity = fragment.activity
            if (activity is ExperienceCallActivity) {
                activity.finish()
            }
        }
    }

    /**
     * Runs from 20dp down to 0 over 200 ms after the 50 ms delay set in initViews; setupListeners
     * attaches the listener that receives its values.
     */
    val translateAnimator = ValueAnimator.ofFloat(UiUtils.dpToPx(20f), 0f).setDuration(200L)
    /**
     * Replaced on every startCall and cancelled by cancelJobs, like statusJob.
     */
    var greetingJob: Job? = null
    var statusJob: Job? = null

    override fun getLayoutId(): Int = R.layout.n4r

    override fun initViews() {
        svgaView = rootView?.findViewById(R.id.kcm)
        rootView?.findViewById<SVGAImageView>(R.id.kci)
        avatarView = rootView?.findViewById(R.id.jeq)
        rootLayout = rootView?.findViewById(R.id.j6a)
        rootView?.findViewById<ImageView>(R.id.jkx)
        rootView?.findViewById<SVGAImageView>(R.id.kcv)
        rootView?.findViewById<LinearLayout>(R.id.jit)
        rootView?.findViewById<TextView>(R.id.kzd)
        rootView?.findViewById<TextView>(R.id.kq1)
        rootView?.findViewById<SVGAImageView>(R.id.kcl)
        closeButton = rootView?.findViewById(R.id.jl1)

        val bundle = arguments
        // The key is built at run time with decodeShifted; startCall reads the same key.
        val key = decodeShifted("rc{Uegpg")
        // A missing bundle or key leaves eventScene null.
        eventScene = bundle?.getSerializable(key) as EventScene?

        val provider = ViewModelProvider(this)
        val meetVm = provider.get(MeetMatchViewModel::class.java)
        matchViewModel = meetVm
        val randomProvider = ViewModelProvider(this)
        val randomVm = randomProvider.get(RandomMatchViewModel::class.java)
        randomMatchViewModel = randomVm

        // Each meet-match anchor result starts a call immediately; eventScene!! throws if the
        // arguments carried no scene.
        meetVm.anchorData.observe(this, Observer<Any?> { obj ->
            val data = obj as MeetMatchAnchorData
            HostConfig.setHosts("oggvaocvej".decodeText())
            val activity = requireActivity()
            val target = data.target_uid
            CallManager.startCall(
                activity, target, null, eventScene!!,
                CallScene.MeetMatch, SvgaStopListener(this),
                0L,
                arguments?.getString("cpejqtVci".decodeText()) ?: "".decodeText(),
                648
            )
        })
        // A toast appears only for a non-empty message, but every error, empty or not, dismisses
        // the fragment.
        meetVm.anchorError.observe(this, Observer<Any?> { obj ->
            val message = obj as String
            if (message.isNotEmpty()) {
                ToastUtil.showLongToast(message)
            }
            dismissFragment(this)
        })

        randomVm.randomMatchAnchor.observe(this, Observer<Any?> { obj ->
            val data = obj as RandomMatchAnchorData
            // A result that arrives after the fragment is detached from its activity is dropped.
            val activity = activity ?: return@Observer
            HostConfig.setHosts("tcpfqoaocvej".decodeText())
            val caller = SvgaPauseListener(this)
            // isFakeCall selects the pre-recorded video path instead of a real call.
            val isExperience = data.isFakeCall
            if (isExperience) {
                // A duration of zero or less falls back to 30, so fakeVideoDuration 0 gives 30
                // while 45 stays 45.
                CallStarter.startCall(
                    activity,
                    data.target_uid,
                    caller,
                    data.fakeVideoUrl ?: "".decodeText(),
                    true,
                    if (data.fakeVideoDuration > 0) data.fakeVideoDuration else 30
                )
            } else {
                // Uses the same target and scene as the meet path, plus a flag that is true only
                // when the scene is ExperienceCall.
                CallManager.startCallFull(
                    activity, data.target_uid, null,
                    eventScene!!,
                    CallScene.MeetMatch,
                    caller,
                    0L, null,
                    eventScene == EventScene.ExperienceCall,
                    null, 0, 7560
                )
            }
        })
        translateAnimator.startDelay = 50L
    }

    override fun setupData() {
    }

    override fun bindViewModel() {
    }

    /**
     * Clears the shared flag and stops both coroutines from startCall; the safe calls skip a job
     * that was never started.
     */
    fun cancelJobs() {
        isCalling = false
        greetingJob?.cancel(null)
        statusJob?.cancel(null)
    }

    override fun setupListeners() {
        // Tapping the root only turns off its clickability for 600 ms before it is restored.
        rootLayout?.setOnClickListener { view ->
            view.isClickable = false
            view.postDelayed({ view.isClickable = true }, 600L)
        }
        closeButton?.setOnClickListener { view ->
            view.isClickable = false
            dismissFragment(this)
            view.postDelayed({ view.isClickable = true }, 600L)
        }
        translateAnimator.addUpdateListener(PropertyAnimatorUpdateListener(this, 2))
    }

    /**
     * Needs initViews to have run, because it uses the views, fields and animator delay set there.
     * A call made while the animation is still running does not restart it.
     */
    fun startCall() {
        AppEventBus.post(MatchingStateEvent(true))
        isCalling = true
        // Reads the scene again from the same key, overwriting the value taken in initViews.
        eventScene = arguments?.getSerializable(decodeShifted("rc{Uegpg")) as EventScene?
        svgaView?.ae()
        if (!translateAnimator.isRunning) {
            translateAnimator.start()
        }
        // Without an attached activity no coroutine is launched, and any earlier jobs keep
        // running.
        if (activity != null) {
            // Each earlier job is cancelled before its replacement starts, so repeated calls keep
            // at most one of each.
            greetingJob?.cancel(null)
            greetingJob = c4.getLifecycleScope(lifecycle).launch(block = DelayedNavigation(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
            statusJob?.cancel(null)
            statusJob = c4.getLifecycleScope(lifecycle).launch(block = TimeoutCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        }
        // The avatar loads only when both a signed-in user and a context exist.
        val userInfo = UserSessionManager.getUserInfo()
        if (userInfo != null) {
            val ctx = context
            if (ctx != null) {
                avatarView?.let { view ->
                    ImageLoader.load(ctx, view, userInfo.getAvatarUrl(), UiUtils.dpToPx(1f), 0, 48)
                }
            }
        }
    }
}
