package app.call.ui2

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.account4.UserRepository
import app.analytics.EventReporter2
import app.call.state.CallState
import app.crypto.decodeText
import app.monitor.NetworkState
import app.ui.base.BaseLifecycleHandler
import app.ui4.AppLog
import call.ui.UserCardBinder
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.UserInfo
import app.chars.CharArrays
import unnamed.ImageCaptureHelper

/**
 * Lifecycle overrides here are final. Subclasses supply only the layout, through layoutId.
 */
abstract class CallStatusPanel : BaseLifecycleHandler<CallState>() {

    val logTag11: String = String(decodeChars("EqppgevNqcfkpiEcnnEqorqpgpv"))

    @JvmField protected var hintView: View? = null
    @JvmField protected var cancelButton: View? = null
    private var avatarView: ImageView? = null
    private var nameView: View? = null

    final override fun onFinish() {
        super.onFinish()
        avatarView = view?.findViewById(R.id.j_c)
        nameView = view?.findViewById(R.id.ir7)
        hintView = view?.findViewById(R.id.irb)
        // The hint starts hidden. Only the show command in handleEvent makes it visible.
        hintView?.visibility = View.GONE
        cancelButton = view?.findViewById(R.id.jr8)
        cancelButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The button is disabled at once so repeated taps cannot dispatch and report
                // twice. postDelayed re-enables it after 600 ms.
                v.isClickable = false
                AppLog.debugTag
                AppLog.logDebug(logTag11, "jcpiwr".decodeText())
                recordEvent("cnn".decodeText(), "jcpiwr".decodeText(), true)
                EventReporter2("ecnnadcemajcpiwr".decodeText()).apply {
                    // model may be null. The params are then put with null values.
                    putParam("ejcvakf".decodeText(), model?.callId)
                    putParam("vctigvawkf".decodeText(), model?.remoteUid)
                    putParam("ecnnavciakf".decodeText(), model?.extraInfo?.callTagId)
                }.send()
                v.postDelayed({ v.isClickable = true }, 600L)
            }
        })
    }

    override fun onRefresh() {
        super.onRefresh()
        // This is a cache lookup only. Without a cached user the avatar is left untouched, but the
        // name card is still bound with null info and the uid.
        val info: UserInfo? = UserRepository.getCachedUser(model?.remoteUid ?: "")
        info?.let { avatarView?.let { view -> UserCardBinder.loadAvatar(view, it, CallBackgroundProvider) } }
        nameView?.let { UserCardBinder.bindUserCard(it, info, model?.remoteUid) }
    }

    final override fun handleEvent(module: String?, command: String?, data: Any?): Boolean {
        logEvent3(module, command, data)
        // Only commands for this module or for "all" are handled. Anything else returns false so
        // the caller can pass it on.
        if ("connect_loading_cmd" == module || "all" == module) {
            // Commands are matched by hash first, then by their decoded text.
            when (command.hashCode()) {
                -1833741612 -> if (CharArrays.equalsText(decodeChars("jkfgEqppgevNqcfkpi"), command)) {
                    // The hash only narrows the choice. The full text match guards against a
                    // different command sharing the same hash.
                    hintView?.visibility = View.GONE
                    return true
                }

                -1224725169 -> if (CharArrays.equalsText(decodeChars("ujqyEqppgevNqcfkpi"), command)) {
                    hintView?.visibility = View.VISIBLE
                    return true
                }

                -912956487 -> if (CharArrays.equalsText(decodeChars("eqppgevUweeguu"), command)) {
                    hintView?.visibility = View.GONE
                    return true
                }
            }
        }

        return false
    }

    final override fun onInit() {
        super.onInit()
        val inflater = InflaterProvider.from(activity)
        val layout = layoutId
        // The view is inflated without a parent, so its root params are dropped. They are replaced
        // by match_parent (-1) on both axes when it is added.
        val parentView = inflater.inflate(layout, null)
        val container = view?.findViewById<ViewGroup>(R.id.jsr)
        // If the container id is absent from the view, the content is never attached.
        container?.addView(parentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private object CallBackgroundProvider : (Drawable) -> Boolean {

        override fun invoke(drawable: Drawable): Boolean {
            // The drawable is ignored. The result only reflects whether a call is in progress.
            return NetworkState.Holder.instance.inCall.get()
        }

    }
}

// Restores text that is kept in shifted form.
private fun decodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in 0 until encoded.length) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}
