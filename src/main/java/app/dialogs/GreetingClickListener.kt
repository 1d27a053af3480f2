package app.dialogs

import android.animation.AnimatorSet
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.msg.MessageFrom
import app.upload.SayHiRequest
import com.meldedor.videocall.lib_commons.model.GreetingData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.launch

/**
 * The greet button of FreeCardGuide's greeting dialog: sends the greeting to each of the shown
 * users (SayHiRequest, as the chat's say-hi does), shows [progress] while the button is locked,
 * stops the pulse animation and closes the dialog.
 */
class GreetingClickListener(
    private val progress: View?,
    private val data: GreetingData,
    private val button: TextView,
    private val view: View,
    private val animator: AnimatorSet,
    private val pulseView: View?,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = view.context as? FragmentActivity ?: return
        button.isClickable = false
        progress?.visibility = View.VISIBLE
        for (user in data.users.orEmpty()) {
            val uid = user.getUid() ?: continue
            activity.lifecycleScope.launch(block = SayHiRequest(MessageFrom.FromGreeting, uid, activity, EventScene.InfoGreeting, null))
        }
        animator.cancel()
        dialog.dismiss()
    }
}
