package app.dialogs

import android.view.View
import android.widget.TextView
import app.crypto.decodeText
import app.ui4.getString2
import com.meldedor.videocall.R
import kotlin.jvm.internal.Ref

/**
 * The female row of the profile gender dialog (ProfileSettingsFragment builds it with action 1);
 * app.chat.list.ClickHandler's last branch is the male row. The action number decides which types
 * host, listener and payload must have.
 */
class ClickHandler(val host: Any?, val action: Int, val listener: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            1 -> {
                val stageRef = host as Ref.ObjectRef<Any?>
                val view1 = listener as TextView
                val view2 = payload as TextView
                // The same encoded gender code that UserProperties.isFemale compares against.
                stageRef.element = decodeText("H")
                DialogHelper.showPair(view1, view2, getString2(R.string.qck))
            }
        }
    }
}
