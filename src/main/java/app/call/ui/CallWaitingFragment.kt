package app.call.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui4.getDrawable
import com.meldedor.videocall.R
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.opensource.svgaplayer.SVGAImageView
import app.analytics.EventReporter2
import app.crypto.interpolate
import app.ringer.RingtonePlayer
import app.ui4.ToastUtil as ToastUtils
import java.util.concurrent.atomic.AtomicBoolean
import app.internal.c4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shifts every printable ASCII character back by two, wrapping inside the printable range.
private inline fun decodeShifted(encoded: String): String {
    val cs = CharArray(encoded.length)
    for (i in encoded.indices) {
        var charAt = encoded[i].code
        if (charAt <= 127 && charAt >= 33) {
            // Subtracting 33 and then 2 gives an offset that % 94 wraps, but Kotlin's % keeps the
            // sign of the dividend, so a negative result is raised by 94: for '!' (33) the offset
            // is -2, which becomes 92 and then 125.
            var shifted = (charAt - 33 - 2) % 94
            if (shifted < 0) {
                shifted += 94
            }
            charAt = shifted + 33
        }
        cs[i] = charAt.toChar()
    }
    return String(cs)
}

/**
 * A call screen fragment that binds its views in onFinish, starts the ringtone, reporting and user
 * loading in onRefresh, and switches its views in handleEvent according to the type strings it
 * receives.
 */
class CallWaitingFragment : CallFragment() {
    var containerLayout: ConstraintLayout? = null
    var randomMatchIcon: ImageView? = null
    var actionIcon: ImageView? = null
    var statusText: TextView? = null
    var avatarView2: ImageView? = null
    var svgaView: SVGAImageView? = null
    var actionButton: View? = null
    var titleText: TextView? = null

    override val layoutId: Int
        get() = R.layout.dcv

    init {
        decodeShifted("CpejqtHcegFgvgevkqpKEEcnnEqorqpgpv")
    }

    /**
     * Starts false and is set only by the branch at 155. After that, the branch at 131 returns
     * early, so the background and buttons keep their last state for the rest of this fragment's
     * life.
     */
    val handled = AtomicBoolean(false)
    /**
     * Holds the view it was built for and acts on that view, not on the v passed to onClick.
     */
    private inner class ThrottledClickListener(private val view: View) : View.OnClickListener {

        private inner class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(v: View) {
            // Turning off clickability stops further taps from reaching this listener until
            // ReenableClickRunnable runs.
            view.isClickable = false
            ToastUtils.showShortToast(activity?.getString(R.string.q69) ?: "");
            EventReporter2("cpuygtarcig".interpolate()).apply{putParam("v{rg".interpolate(), decodeShifted("cpuygtawpcnnqycdng"))}.send()
            // Clickability comes back 600 ms later on the view's own message queue, so a burst of
            // taps yields one toast and one report.
            view.postDelayed(ReenableClickRunnable(view), 600)
        }
    }

    override fun onFinish() {
        super.onFinish()
        // The fragment's root view must already exist here. If view is null, every lookup below
        // leaves its field null, and the later ?. calls then do nothing.
        actionButton = view?.findViewById<View>(R.id.ijk)
        // The !! throws if view is null or the id is missing, so the layout must contain this
        // view.
        actionButton?.setOnClickListener(ThrottledClickListener(actionButton!!))

        statusText = view?.findViewById(R.id.ijn)
        avatarView2 = view?.findViewById(R.id.ijp)
        titleText = view?.findViewById(R.id.ijs)
        actionIcon = view?.findViewById(R.id.ijr)
        svgaView = view?.findViewById(R.id.ijt)
        containerLayout = view?.findViewById(R.id.ije)
        randomMatchIcon = view?.findViewById(R.id.ijm)
    }

    override fun onClose() {
        super.onClose()
        recordEvent("xkfgq".interpolate(),"uykvejXkfgqRtgxkgyXkgy".interpolate(), true)
    }

    override fun onRefresh() {
        super.onRefresh()
        // The ringtone is keyed by the call id, which may be null when model is null.
        RingtonePlayer.playRingtone(
            model?.callId,
            AVChatSoundPlayer.RingerTypeEnum.RING
        )
        EventReporter2("dghqtgaeqppgevaecnnaeqorqpgpv".interpolate())
            .apply {
                putParam("ejcvakf".interpolate(), model?.callId)
                putParam("ecnnavciakf".interpolate(), model?.extraInfo?.callTagId)
                putParam("kuakpeqokpi".interpolate(), "vtwg".interpolate())
                putParam("kuacpejqt".interpolate(), "vtwg".interpolate())
            }
            .send()
        activity?.let {
            // UserInfoLoader2 is cast to a suspend block and launched in the activity's lifecycle
            // scope, so it is tied to the activity rather than to this fragment. If activity is
            // null, no load is started.
            c4.getLifecycleScope(it.lifecycle).launch(block = UserInfoLoader2(this@CallWaitingFragment, null) as suspend CoroutineScope.() -> Unit)
        }

        EventReporter2("cpuygtarcig".interpolate()).apply{putParam("v{rg".interpolate(), "ujqy".interpolate())}.send()
        // A null model or null extraInfo counts as not random, which hides the icon.
        randomMatchIcon?.visibility = if(model?.extraInfo?.randomMatch == true) View.VISIBLE else View.GONE
    }

    override fun handleEvent(event: String?, type: String?, event_value: Any?): Boolean {
        logEvent3(event, type, event_value)
        // Every event is logged first. Only the three listed event names go on to the type
        // dispatch, and a false return tells the caller the event was not consumed here.
        if(!("incoming" == event || "before_connect" == event || "all" == event)) {
            return false
        }
        when (type) {
            "jcpiwr".interpolate() -> {
                EventReporter2("cpuygtarcig".interpolate()).apply{putParam("v{rg".interpolate(), "jcpiawr".interpolate())}.send()
                return true
            }
            "cpuygt".interpolate() -> {
                loadingView?.visibility = View.GONE
                EventReporter2("cpuygtarcig".interpolate()).apply{putParam("v{rg".interpolate(), "cpuygtacnnqy".interpolate())}.send()
                return true
            }
            decodeShifted("jcpfngHcegFgvgevkqpTguwnv") -> {
                if (handled.get()) {
                    // once handled is set, the background and buttons are no longer switched
                    return true;
                }
                containerLayout?.visibility = View.VISIBLE
                // event_value is compared with true and with false, so null or any non-Boolean
                // value only makes the container visible and leaves buttons and texts unchanged.
                if (event_value == true) {
                    firstActionButton?.visibility = View.VISIBLE
                    actionButton?.visibility = View.INVISIBLE
                    containerLayout?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.ejs) }
                    svgaView?.visibility = View.GONE
                    statusText?.text = activity?.getString(R.string.q4u)
                    // A left drawable is set only while the activity's resources can be reached,
                    // and null otherwise.
                    statusText?.setCompoundDrawablesWithIntrinsicBounds(if (activity?.resources != null) getDrawable(R.mipmap.nwt) else null, null, null, null)
                } else if (event_value == false) {
                    firstActionButton?.visibility = View.INVISIBLE
                    actionButton?.visibility = View.VISIBLE
                    containerLayout?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.ejr) }
                    svgaView?.visibility = View.VISIBLE
                    statusText?.text = activity?.getString(R.string.q68)
                    statusText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                return true
            }
            decodeShifted("eqppgevUweeguu") -> {
                loadingView?.visibility = View.GONE
                // Blocks any later switching by the branch at 131 (see handled).
                handled.set(true)
                return true
            }
            decodeShifted("jkfgDghqtgEqppgev") -> {
                loadingView?.visibility = View.GONE
                return true
            }
        }
        // Also reached when a listed event arrives with a type that matches no branch.
        return false
    }
}
