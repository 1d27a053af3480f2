/*
 * Shows the call screen for a remote user. It inflates a subclass-supplied layout into a
 * container, looks up the child views and wires two action buttons. It then fetches the user's
 * profile off the main thread and fills in the avatar, user card and status text. Both click
 * listeners follow one pattern: disable the button, log, report an event built from the call
 * model, then post a runnable that makes the button clickable again. The view fields are set in
 * onFinish and read in onStart's coroutine, so any that are still null there are skipped.
 */
package app.call.ui

import call.ui.UserCardBinder
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.account4.UserRepository
import app.analytics.EventReporter2
import app.call.state.CallState
import app.call4.CallController2
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.log.Reporter
import app.log.Untracked
import app.monitor.NetworkState
import app.ui.base.BaseLifecycleHandler
import strings.StringDecoder
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import app.internal.c4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MathUtils

@Untracked
abstract class CallFragment : BaseLifecycleHandler<CallState>() {
    /**
     * Ignores the drawable and returns whatever the shared in-call flag holds at the moment of
     * each call.
     */
    object AvatarDrawableProvider : (Drawable) -> Boolean {
        override operator fun invoke(drawable: Drawable): Boolean {
            return NetworkState.Holder.instance.inCall.get()
        }
    }

    class FirstActionClickListener(val button: View, val fragment: CallFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            // Ignores further taps until re-enabled 600 ms later
            button.isClickable = false
            AppLog.logInfo(fragment.tag, StringDecoder.decode("cpuygt"))
            val activity = fragment.activity
            // The toast and all three event reports run only when there is no activity or the
            // check returns false. When the check returns true the tap reports nothing, but the
            // button is still re-enabled below.
            if (activity == null || !c4.showLowPriceRechargeIfNeeded(activity, fragment.userInfo?.getAvatarUrl())) {
                ToastUtil.showShortToastResource(R.string.h2x)
                val str1 = StringDecoder.decode("eqppgevanqcfkpiaeof")
                val str2 = StringDecoder.decode("ujqyEqppgevNqcfkpi")
                fragment.recordEvent(str1, str2, true)
                fragment.recordEvent(StringDecoder.decode("cnn"), StringDecoder.decode("cpuygt"), true)
                val event = EventReporter2(StringDecoder.decode("kpeqokpiacpuygt"))
                // Each value passed is null when the model, or its extra info for the tag id, is
                // null; the event is sent either way.
                event.putParam(StringDecoder.decode("ejcvakf"), fragment.model?.callId)
                event.putParam(StringDecoder.decode("vctigvawkf"), fragment.model?.remoteUid)
                event.putParam(StringDecoder.decode("ecnnavciakf"), fragment.model?.extraInfo?.callTagId)
                EventReporter2.sendDefault(event, false, 3)
            }
            button.postDelayed(ReenableFirstClickRunnable(button), 600L)
        }
    }

    /**
     * Posted with a 600 ms delay by the first listener. It only restores clickability and leaves
     * the listener as it was.
     */
    class ReenableFirstClickRunnable(val button: View) : Runnable {
        override fun run() {
            button.isClickable = true
        }
    }

    class SecondActionClickListener(val button: View, val fragment: CallFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            // Ignores further taps until re-enabled 600 ms later
            button.isClickable = false
            // Unlike the first listener there is no activity check, toast or extra event pair: it
            // logs at debug level, records one event and always sends the report.
            AppLog.logDebug(fragment.tag, StringDecoder.decode("jcpiwr"))
            fragment.recordEvent(StringDecoder.decode("cnn"), StringDecoder.decode("jcpiwr"), true)
            val event = EventReporter2(StringDecoder.decode("kpeqokpiajcpiwr"))
            event.putParam(StringDecoder.decode("ejcvakf"), fragment.model?.callId)
            event.putParam(StringDecoder.decode("vctigvawkf"), fragment.model?.remoteUid)
            event.putParam(StringDecoder.decode("ecnnavciakf"), fragment.model?.extraInfo?.callTagId)
            EventReporter2.sendDefault(event, false, 3)
            button.postDelayed(ReenableSecondClickRunnable(button), 600L)
        }
    }

    class ReenableSecondClickRunnable(val button: View) : Runnable {
        override fun run() {
            button.isClickable = true
        }
    }

    /**
     * Assigned once in the init block and used as the log tag by both click listeners.
     */
    @JvmField
    val tag: String

    /**
     * Obtained from the activity's ViewModelProvider, so fragments of the same activity get the
     * same instance.
     */
    @JvmField
    var viewModel: CallController2? = null

    /**
     * Written from the IO coroutine in onStart and read on the main thread and by the first click
     * listener. It stays null until the request returns.
     */
    @JvmField
    var userInfo: UserInfo? = null

    @JvmField
    var avatarView: ImageView? = null

    @JvmField
    var loadingView: View? = null

    @JvmField
    var statusView: TextView? = null

    @JvmField
    var callInfoView: View? = null

    @JvmField
    var firstActionButton: View? = null

    @JvmField
    var secondActionButton: View? = null

    init {
        // Decodes the shifted tag text
        val chars = CharArray(26)
        // Walks exactly 26 positions, which matches the literal's length. A longer literal would
        // be cut short and a shorter one would throw.
        for (index in 0 until 26) {
            var code = "DghqtgEqppgevEcnnEqorqpgpv"[index].code
            // Only characters from 33 to 127 are remapped; anything else is copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = MathUtils.sumRemainder(code, -33, -2, 94)
                // A negative result is raised by 94 before the 33 offset is added back, so the
                // code lands at 33 or above.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        tag = String(chars)
    }

    /**
     * Final, so subclasses cannot override the reporting and content inflation; they supply only
     * layoutId.
     */
    final override fun onInit() {
        super.onInit()
        Reporter.INSTANCE.reportIfAnnotated(this)
        val inflater = InflaterProvider.getInflater(activity)
        // Inflated with a null parent, so the root's own layout params are dropped and the
        // MATCH_PARENT params below decide its size.
        val contentView = inflater.inflate(layoutId, null)
        val container = view?.findViewById<ViewGroup>(R.id.jsn)
        // Nothing is added if the fragment view or the R.id.jsn container is missing.
        container?.addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    final override fun onDestroy() {
        super.onDestroy()
        Reporter.INSTANCE.reportIfEnabled(this)
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if the fragment has no activity at this point.
        this.viewModel = ViewModelProvider(activity!!).get(CallController2::class.java)
        val owner = activity
        if (owner != null) {
            c4.getLifecycleScope(owner.lifecycle).launch(Dispatchers.IO) {
                // An absent remote uid is requested as an empty string rather than skipped.
                userInfo = UserRepository.requestUser(model?.remoteUid ?: "")
                withContext(Dispatchers.Main) {
                    val info = userInfo
                    if (info != null) {
                        // Skipped silently if onFinish has not bound the avatar yet. The card
                        // below is bound even when the lookup returned null.
                        avatarView?.let { UserCardBinder.loadAvatar(it, info, AvatarDrawableProvider) }
                    }
                    val cardView = callInfoView
                    if (cardView != null) {
                        UserCardBinder.bindUserCard(cardView, userInfo, model?.remoteUid)
                    }
                    val state = model
                    var statusText: String? = null
                    if (state != null) {
                        val label = state.callConfig
                        if (label != null) {
                            // Needs both the model and its call config. When either is missing, or
                            // statusText returns null, the view keeps its previous text.
                            statusText = label.statusText(state.extraInfo?.callType, model?.statusFlag)
                        }
                    }
                    if (statusText != null) {
                        statusView?.text = statusText
                    }
                }
            }
        }
    }

    override fun onFinish() {
        super.onFinish()
        // Every child view is looked up before any listener is attached. A missing id leaves its
        // field null and that part of the screen unbound.
        this.avatarView = view?.findViewById(R.id.jcq)
        this.loadingView = view?.findViewById(R.id.ir3)
        this.firstActionButton = view?.findViewById(R.id.jjt)
        this.secondActionButton = view?.findViewById(R.id.jjx)
        this.callInfoView = view?.findViewById(R.id.ird)
        this.statusView = view?.findViewById(R.id.kw6)
        val firstButton = this.firstActionButton
        if (firstButton != null)
            firstButton.setOnClickListener(FirstActionClickListener(firstButton, this))
        val secondButton = this.secondActionButton
        if (secondButton != null)
            secondButton.setOnClickListener(SecondActionClickListener(secondButton, this))
        // Made visible here, and nothing in this class hides it again.
        this.loadingView?.visibility = View.VISIBLE
    }
}
