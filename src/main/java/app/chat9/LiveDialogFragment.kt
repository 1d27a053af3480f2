package app.chat9

import activity.StringHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.account.model.ChatScreenHolder
import app.chat.ui2.ChatFragmentProvider
import app.log.Reporter
import app.telemetry3.ViewUtils
import app.ui4.setSafeClickListener
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import app.internal.c4
import unnamed.CharShift

// Decodes an obfuscated string key.
private fun decodeKey(encoded: String): String {
    // Only codes 33 to 127 are remapped; spaces, control characters and non-ASCII characters are
    // copied unchanged.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.offset(code, -33, -2, 94)
            // A negative offset wraps by adding 94, so the result stays at or above 33; for
            // example -2 becomes 92, giving code 125.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

class LiveDialogFragment : Fragment() {
    /**
     * Resolved when the fragment is constructed, so creating it with no registered
     * ChatFragmentProvider throws at once.
     */
    private val service =
        AppJoint.instance.service(ChatFragmentProvider::class.java)
            ?: error(
                StringHelper.appendClassName(
                    ChatFragmentProvider::class.java,
                    StringBuilder("Need impl "),
                    " interface"
                )
            )

    fun getArgumentIndex(): Int {
        // Returns -1 when there are no arguments or the key is absent.
        return arguments?.getInt(decodeKey("tqqoav{rg"), -1) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.d7b, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty click listener makes the root clickable, so taps are consumed here instead of
        // reaching views underneath.
        view.setOnClickListener {
        }

        val updateControl5 = view.findViewById<View>(R.id.jgb)
        updateControl5?.let {
            // Shown only when c4.isAnchorOrInterviewee() is false, the same case in which the chat-state child below
            // is used.
            ViewUtils.setVisibleOrGoneSafe(it, !c4.isAnchorOrInterviewee())
            updateControl5.setSafeClickListener {
                Reporter.log(
                    ChatScreenHolder(ChatScreenType.LiveDialog(getArgumentIndex()))
                )
            }
        }
        val progress = view.findViewById<View>(R.id.iw8)
        progress?.let {
            ViewUtils.setVisibleOrGoneSafe(it, !c4.isAnchorOrInterviewee())
        }

        // Both branches pass the same LiveDialog index, so the child and the holder logged above
        // refer to one screen.
        val fragment: Fragment = if (c4.isAnchorOrInterviewee()) {
            service.getConfig(ChatScreenType.LiveDialog(getArgumentIndex()))
        } else {
            service.getChatState(ChatScreenType.LiveDialog(getArgumentIndex()))
        }
        if (savedInstanceState == null) childFragmentManager.commit {
            this.add(R.id.j6m, fragment, decodeKey("ejcvankuv"))
        }
    }
}
